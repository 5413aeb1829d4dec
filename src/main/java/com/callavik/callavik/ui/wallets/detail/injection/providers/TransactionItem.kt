/*
 * Wraps a CryptoTransaction as a list item reporting view type 1.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import com.callavik.callavik.data.model.CryptoTransaction

class TransactionItem(val transaction: CryptoTransaction) : ItemViewType() {

    override val viewType get() = 1

}
