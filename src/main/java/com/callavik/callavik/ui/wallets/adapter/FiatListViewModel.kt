/*
 * Drives one fiat card in the wallets list, which shows either a single fiat wallet or a stack of
 * several. setWallets picks the mode. A single wallet goes through the base class's
 * updateFiatWallet, while a longer list is kept in fiatWallets with fiatWallet cleared. Each
 * getter then checks fiatWallets to choose between working over the list and deferring to
 * FiatWalletViewModel. The filter and pending switch are plain state, read by matchesFilter and
 * hasPendingTransactions.
 */
package com.callavik.callavik.ui.wallets.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.symbolsString
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.wallets.viewmodel.FiatWalletViewModel
import com.callavik.callavik.ui.wallets.viewmodel.WalletCardContract

import javax.inject.Inject

class FiatListViewModel @Inject constructor(
        resourceProvider: ResourceProvider,
        formatter: AmountFormatter,
        priceConverter: CurrencyConverter,
        dataRepo: DataRepository
) : FiatWalletViewModel<BaseView>(resourceProvider, formatter, priceConverter, dataRepo), WalletCardContract<BaseView>, FiatListContract.View2 {

    /**
     * Takes WalletCardContract's default, so secondary text uses getAccentColor(), which is
     * textOnAccent in this class.
     */
    override fun getSecondaryTextColor() = super<WalletCardContract>.getSecondaryTextColor()

    /**
     * Null means no filtering, and matchesFilter then reports true.
     */
    var filter: ((FiatWallet) -> Boolean)? = null
        private set

    override fun setFilter(value: ((FiatWallet) -> Boolean)?) {
        filter = value
    }

    private var fiatWallets: List<FiatWallet>? = null

    // A single wallet is shown on its own card; several wallets are stacked into one.
    override fun setWallets(wallets: List<FiatWallet>) {
        // The list must not be empty: an empty list takes the else branch, where first() throws
        // NoSuchElementException.
        if (wallets.size == 1) {
            // Cleared before updateFiatWallet notifies, so the getters already see single mode.
            this.fiatWallets = null
            updateFiatWallet(wallets.first())
        } else {
            // Clearing the single wallet makes matchesFilter test the list, and fiat is taken from
            // the first wallet so getLogoUrl still has a currency.
            this.fiatWallet = null
            this.fiatWallets = wallets
            this.fiat = wallets.first().fiat
            notifyChange()
        }
    }

    var isPendingEnabled = true
        private set

    override fun setPendingEnabled(value: Boolean) {
        this.isPendingEnabled = value
    }

    // Sum of all stacked wallets, converted into the user's selected fiat.
    override fun getBalanceText(): String {
        val wallets = this.fiatWallets

        // Single mode shows the wallet's balance in its own fiat, without conversion.
        return if (wallets != null) {
            // With no selected fiat the card shows an empty string, and each stacked wallet must
            // carry a fiat because the map applies !! to it.
            val fiat = dataRepo.fiat ?: return ""
            val balance = wallets.map { wallet ->
                priceConverter.convertFiat(wallet.balance, wallet.fiat!!, fiat)
            }.sum()

            formatter.formatFiat(balance, fiat)
        } else super.getFormattedFiatBalance()
    }

    override fun getSymbolsText(): String {
        val wallets = this.fiatWallets
        // Stacked mode passes each wallet's fiat to symbolsString with ", ". Single mode shows the
        // converted balance, which is empty when the wallet's fiat is the selected one.
        return if (wallets != null) {
            wallets.map { wallet -> wallet.fiat!! }.symbolsString(", ")
        } else super.getConvertedBalanceText()
    }

    override fun getBackgroundColor() = resourceProvider.getColor(R.color.cardBgColorDark)

    /**
     * Fiat cards are never reported as the default wallet.
     */
    override fun isDefaultWallet(): Boolean = false

    /**
     * True only in stacked mode, since fiatWallets is non-null only there.
     */
    override fun hasMultipleWallets(): Boolean = fiatWallets != null

    override fun matchesFilter(): Boolean {
        // No filter matches everything, and so does a card with neither a wallet nor a list. A
        // stack matches when any wallet passes: if one of three wallets passes, the card stays.
        return filter?.let { filter ->
            val wallets = this.fiatWallets
            val wallet = this.fiatWallet

            if (wallets != null) {
                wallets.any { wallet -> filter(wallet) }
            } else if (wallet != null) {
                filter(wallet)
            } else true
        } ?: true
    }

    override fun getAccentColor() = resourceProvider.getColor(R.color.textOnAccent)

    override fun getPrimaryTextColor() = resourceProvider.getColor(R.color.textOnAccent)

    /**
     * Single mode titles the card with the fiat's name, and stacked mode uses the fixed my_depots
     * string.
     */
    override fun getTitle(): String = if (fiatWallets == null) {
        super.getFiatName()
    } else {
        resourceProvider.getString(R.string.my_depots)
    }

    /**
     * mutate() gives this drawable its own state, so the white tint does not change other users of
     * the same drawable resource.
     */
    override fun getFavoriteIcon(): Drawable = resourceProvider.getDrawable(R.drawable.ic_card_fav).run {
        mutate().apply {
            DrawableCompat.setTint(this, Color.WHITE)
        }
    }

    override fun getPendingTransactionCountText(): String = "${getPendingTransactionCount()}"

    /**
     * Turning pending off hides the indicator even when wallets have pending transactions; the
     * count text is still computed.
     */
    override fun hasPendingTransactions(): Boolean = isPendingEnabled && getPendingTransactionCount() > 0

    override fun getPendingTransactionCount(): Int {
        val wallets = this.fiatWallets

        // Stacked mode sums the counts, so wallets with 2 and 3 pending give 5.
        return if (wallets != null) {
            wallets.map { it.pendingTransactionCount }.sum()
        } else {
            super.getPendingTransactionCount()
        }
    }

    /**
     * Uses the fiat's white logo variant, and is empty when no fiat is set.
     */
    override fun getLogoUrl(): String = fiat?.logoUrlWhite ?: ""
}
