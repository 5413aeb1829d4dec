/*
 * Pairs one fiat wallet transaction's id and type with its attribute record.
 */
package com.callavik.callavik.data.model

data class FiatWalletTransaction(
    val type: String,
    val attributes: FiatWalletTransactionAttributes,
    val id: String
)
