/*
 * Drives one asset card that shows either a single crypto wallet or a stack of wallets of one
 * asset. setWallets chooses the mode. A single wallet goes through
 * AssetWalletViewModel.updateWallet, while a longer list is stored with wallet cleared and asset
 * taken from the first entry. Overriding getWalletBalance lets the inherited
 * getFormattedCryptoBalance format the stack's summed balance, and the other getters branch on
 * whether the list is set. The filter, pending and default switches are plain state, read by
 * matchesFilter, hasPendingTransactions and isDefaultWallet.
 */
package com.callavik.callavik.ui.wallets.adapter

import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.wallets.viewmodel.AssetWalletViewModel
import com.callavik.callavik.ui.wallets.viewmodel.WalletCardContract

import javax.inject.Inject

class StackedWalletViewModel @Inject constructor(
        resourceProvider: ResourceProvider,
        formatter: AmountFormatter,
        priceConverter: CurrencyConverter,
        dataRepo: DataRepository
) : AssetWalletViewModel<BaseView>(resourceProvider, formatter, priceConverter, dataRepo), WalletCardContract<BaseView>, StackedWalletContract.View2 {

    /**
     * Null means every card matches.
     */
    var filter: ((BaseWallet) -> Boolean)? = null
        private set

    override fun setFilter(filter: ((BaseWallet) -> Boolean)?) {
        this.filter = filter
    }

    private var wallets: List<BaseWallet>? = null

    // A single wallet is shown on its own card; several wallets are stacked into one.
    override fun setWallets(wallets: List<BaseWallet>) {
        // An empty list takes the else branch, where first() throws NoSuchElementException.
        if (wallets.size == 1) {
            // Cleared first, so that when updateWallet calls notifyChange the getters already see
            // single mode.
            this.wallets = null
            updateWallet(wallets.first())
        } else {
            // With wallet null, super.isDefaultWallet() returns false and matchesFilter tests the
            // list instead.
            wallet = null
            this.wallets = wallets
            asset = wallets.first().asset
            notifyChange()
        }
    }

    var isPendingEnabled = true
        private set

    override fun setPendingEnabled(value: Boolean) {
        this.isPendingEnabled = value
    }

    var isDefaultEnabled = true
        private set

    override fun setDefaultEnabled(value: Boolean) {
        this.isDefaultEnabled = value
    }

    /**
     * Goes through the overridden getWalletBalance, so a stack shows its summed balance formatted
     * in the asset's units.
     */
    override fun getBalanceText() = getFormattedCryptoBalance()

    /**
     * The symbols line of this card carries the fiat value of the balance.
     */
    override fun getSymbolsText() = getFormattedFiatBalance()

    override fun getBackgroundColor() = resourceProvider.getColor(R.color.cardBgColor)

    /**
     * A stacked card is never the default, because wallet is null there and the base check returns
     * false.
     */
    override fun isDefaultWallet(): Boolean {
        return isDefaultEnabled && super.isDefaultWallet()
    }

    override fun hasMultipleWallets(): Boolean {
        // Checks the size rather than only null, so the card counts as multiple only with more
        // than one wallet.
        return wallets?.size?.let { size ->
            size > 1
        } ?: false
    }

    /**
     * No filter, or no data, matches. A stack matches when any of its wallets passes, and a single
     * wallet must pass itself.
     */
    override fun matchesFilter(): Boolean {
        return filter?.let { filter ->
            val wallets = this.wallets
            val wallet = this.wallet

            if (wallets != null) {
                wallets.any { wallet -> filter(wallet) }
            } else if (wallet != null) {
                filter(wallet)
            } else true
        } ?: true

    }

    override fun getAccentColor() = resourceProvider.getColor(R.color.colorAccent)

    override fun getSecondaryTextColor() = resourceProvider.getColor(R.color.textGrey)

    override fun getPrimaryTextColor() = resourceProvider.getColor(R.color.textDark)

    override fun getTitle(): String {
        val asset = this.asset
        return when {
            // A stacked title formats stacked_card_view_title with the wallet count and the asset
            // name, for example 3 and that name. It is empty while no asset is set.
            wallets != null -> if (asset != null) resourceProvider.getStringFormatted(R.string.stacked_card_view_title, wallets!!.size, (asset.name)) else ""
            else -> super.getWalletName()
        }
    }

    /**
     * Sums the stacked balances, so 1.5 and 0.25 give 1.75; single mode uses the wallet's own
     * balance.
     */
    override fun getWalletBalance(): Double? = wallets?.map { wallet -> wallet.balance }?.sum() ?: super.getWalletBalance()

    override fun getFormattedFiatBalance(): String {
        // Converts the summed balance once through formatBalanceAsFiat, which gives an empty
        // string if the conversion fails.
        return if (wallets == null) super.getFormattedFiatBalance() else {
            val balance = wallets!!.map { it.balance }.sum()
            formatBalanceAsFiat(balance)
        }
    }

    /**
     * Mutated before tinting with colorAccent, so other users of the same resource drawable keep
     * their look.
     */
    override fun getFavoriteIcon(): Drawable = resourceProvider.getDrawable(R.drawable.ic_card_fav).run {
        mutate().apply { DrawableCompat.setTint(this, resourceProvider.getColor(R.color.colorAccent)) }
    }

    override fun getPendingTransactionCountText(): String = "${getPendingTransactionCount()}"

    override fun hasPendingTransactions(): Boolean = isPendingEnabled && getPendingTransactionCount() > 0

    override fun getPendingTransactionCount(): Int {
        val wallets = this.wallets

        // Stacked mode adds the counts of all wallets, and single mode takes the wallet's count,
        // or 0.
        return if (wallets != null) {
            wallets.map { it.pendingTransactionCount }.sum()
        } else {
            super.getPendingTransactionCount()
        }
    }
}
