/*
 * Base view model for a fiat wallet card. updateFiatWallet stores the wallet and its fiat and
 * notifies observers. The getters format the balance either in the wallet's own fiat or converted
 * into the user's selected fiat. fiat can be set publicly, apart from fiatWallet, so a subclass
 * can keep a currency with no single wallet.
 */
package com.callavik.callavik.ui.wallets.viewmodel

import android.graphics.Color
import android.support.v4.graphics.drawable.DrawableCompat

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

abstract class FiatWalletViewModel<V: BaseView> constructor(
        val resourceProvider: ResourceProvider,
        val formatter: AmountFormatter,
        val priceConverter: CurrencyConverter,
        val dataRepo: DataRepository
) : BaseViewModel<V>(), WalletsOverviewViewModel<V> {

    open var fiatWallet: FiatWallet? = null
        protected set

    var fiat: Fiat? = null

    open fun updateFiatWallet(fiatWallet: FiatWallet) {
        // Both fields are set before notifyChange, so observers see the wallet and its fiat
        // together.
        this.fiatWallet = fiatWallet
        this.fiat = fiatWallet.fiat
        notifyChange()
    }

    fun getFiatName() = fiat?.name ?: ""

    override fun getFormattedFiatBalance(): String {
        // Formats in the wallet's own fiat, and is empty without a wallet or its fiat.
        val wallet = fiatWallet ?: return ""
        val fiat = wallet.fiat ?: return ""
        return formatter.formatFiat(wallet.balance, fiat)
    }

    // Empty when the wallet already is in the user's selected fiat.
    override fun getConvertedBalanceText(): String {
        val wallet = fiatWallet ?: return ""
        val fiat = dataRepo.fiat ?: return ""
        val walletFiat = wallet.fiat ?: return ""

        // Currencies are compared by id: a wallet whose fiat shares the selected fiat's id gives
        // no second line. Otherwise the balance is converted into the selected fiat and formatted
        // in it.
        if (fiat.id == walletFiat.id) return ""

        val convertedBalance = priceConverter.convertFiat(wallet.balance, walletFiat, fiat)
        return formatter.formatFiat(convertedBalance, fiat)
    }

    override fun isDefaultWallet() = fiatWallet?.isDefault ?: false

    override fun getPendingTransactionCount(): Int = fiatWallet?.pendingTransactionCount ?: 0

    override fun getLogoUrl(): String = fiat?.logoUrl ?: ""

    /**
     * Mutated before the white tint, so other users of the circle resource keep their look.
     */
    override fun getPlaceholderDrawable() = resourceProvider.getDrawable(R.drawable.circle).mutate().apply {
        DrawableCompat.setTint(this, Color.WHITE)
    }
}
