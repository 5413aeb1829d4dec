/*
 * Reuses TransactionAdapter unchanged except for the row layout resource,
 * row_activity_transaction.
 */
package com.callavik.callavik.ui.dashboard

import com.callavik.callavik.R
import com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter

class TransactionActivityRow : TransactionAdapter() {
    override fun getTransactionLayout(): Int = R.layout.row_activity_transaction
}
