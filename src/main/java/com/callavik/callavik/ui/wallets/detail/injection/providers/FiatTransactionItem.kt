/*
 * A list item that wraps one FiatTransaction and reports view type 2.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import com.callavik.callavik.data.model.FiatTransaction

class FiatTransactionItem(val transaction: FiatTransaction) : ItemViewType() {
    override val viewType get() = 2
}
