/*
 * Pairs a list of crypto transactions with its pagination info.
 */
package com.callavik.callavik.data.model

class CryptoTransactions(val transactions: List<CryptoTransaction>,
                         val paginationInfo: PaginationInfo)
