/*
 * Lists what a wallet card's view model supplies to the card: colors, texts, icons, and flags for
 * default, filter, pending and multiple wallets.
 */
package com.callavik.callavik.ui.wallets.viewmodel

import android.graphics.drawable.Drawable

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface WalletCardContract<V: BaseView>: LifecycleViewModel<V> {
    fun isDefaultWallet(): Boolean

    fun matchesFilter(): Boolean

    fun getLogoUrl(): String

    fun getPlaceholderDrawable(): Drawable

    fun getTitle(): String

    /**
     * Defaults to the accent color unless an implementer overrides it.
     */
    fun getSecondaryTextColor() = getAccentColor()

    fun getBackgroundColor(): Int

    fun getPrimaryTextColor(): Int

    fun getAccentColor(): Int

    fun getBalanceText(): String

    fun getSymbolsText(): String

    fun getPendingTransactionCountText(): String

    fun getFavoriteIcon(): Drawable

    fun hasPendingTransactions(): Boolean

    fun hasMultipleWallets(): Boolean


}
