/*
 * Base view model for a crypto-asset wallet card. updateWallet stores a wallet and its asset and
 * notifies observers, and the formatting getters read both. Balances flow through the open
 * getWalletBalance, so a subclass can substitute a total. Each getter gives an empty string,
 * rather than failing, when data is missing.
 */
package com.callavik.callavik.ui.wallets.viewmodel

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import timber.log.Timber

abstract class AssetWalletViewModel<V: BaseView> constructor(
        val resourceProvider: ResourceProvider,
        private val formatter: AmountFormatter,
        private val priceConverter: CurrencyConverter,
        private val dataRepo: DataRepository
) : BaseViewModel<V>(), WalletsDetailViewModel<V> {

    open var asset: Asset? = null

    open var wallet: BaseWallet? = null

    open fun updateWallet(wallet: BaseWallet) {
        // Both fields are set before notifyChange, so observers read the new wallet and asset
        // together.
        this.wallet = wallet
        this.asset = wallet.asset
        notifyChange()
    }

    open fun getWalletBalance(): Double? = wallet?.balance

    fun getWalletName(): String = wallet?.name ?: ""

    open fun getTitle(): String {
        return wallet?.name ?: ""
    }

    override fun getFormattedCryptoBalance(): String {
        // Reads the open getWalletBalance, so an override, such as a stacked total, is what gets
        // formatted.
        val balance = getWalletBalance()
        return if (balance != null && asset != null) {
            formatter.formatAsset(balance, asset!!)
        } else ""
    }

    override fun getFormattedCryptoBalanceShort(): String {
        val balance = getWalletBalance()
        return if (balance != null && asset != null) {
            // Differs from the full version only by passing 8 to formatAsset.
            formatter.formatAsset(balance, asset!!, 8)
        } else ""
    }

    open fun getFormattedFiatBalance(): String {
        return wallet?.let { walletValue ->
            formatBalanceAsFiat(walletValue.balance)
        } ?: ""
    }

    fun formatBalanceAsFiat(balance: Double): String {
        // Gives an empty string when no asset is set. Any Throwable, including the
        // NullPointerException from dataRepo.fiat!! when no fiat is selected, is logged and turned
        // into an empty string, so this method never throws.
        return try {
            asset?.let { asset ->
                val valueInFiat = priceConverter.assetToFiat(balance, asset, dataRepo.fiat!!)
                formatter.formatFiat(valueInFiat, dataRepo.fiat!!)
            } ?: ""
        } catch (exception: Throwable) {
            Timber.e(exception, "error while converting and formatting crypto wallet balance to fiat value")
            ""
        }
    }

    open fun isDefaultWallet(): Boolean {
        // False when no wallet is set, which is the case for a stacked card.
        return wallet?.isDefault ?: false
    }

    override fun getLogoUrl(): String {
        return asset?.logoUrl ?: ""
    }

    @SuppressLint("RestrictedApi")
    override fun getPlaceholderDrawable(): Drawable = resourceProvider.getDrawable(R.drawable.circle).let {
        // Tinted with the asset's color only when an asset is set; otherwise the mutated circle
        // keeps its own color.
        it.mutate().apply { asset?.let { asset -> DrawableCompat.setTint(this, asset.color) } }
    }

    open fun getPendingTransactionCount() = wallet?.pendingTransactionCount ?: 0
}
