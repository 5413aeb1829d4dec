/*
 * Base for list row kinds; each subclass returns one of the companion's integer codes.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

abstract class ItemViewType {
    abstract val viewType: Int

    companion object {

        const val TYPE_TRADE = 3
        const val DEFAULT = 4
        const val TYPE_CRYPTO_NEW = 5
    }
}
