/*
 * Marks a list row as a new-style crypto transaction and carries that transaction for binding.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import com.callavik.callavik.data.model.CryptoTransaction

class CryptoItemViewType(val transaction: CryptoTransaction) : ItemViewType() {

    override val viewType: Int
        get() = TYPE_CRYPTO_NEW
}
