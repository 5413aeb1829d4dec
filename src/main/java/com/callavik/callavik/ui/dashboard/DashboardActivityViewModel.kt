/*
 * Loads the user's trades, crypto transactions and fiat transactions from the API and, on the main
 * thread, links each record to wallets, assets, fiats, payout accounts and providers held in
 * DataRepository by matching ids. It then publishes the empty and hasActivities flags and an
 * AdapterData holding the three lists. The resolve helpers write into the model objects in place,
 * and nested trades inside transactions go through the same trade routine. The request's
 * subscription lives in disposables until onCleared.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.profile.history.HistoryActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class DashboardActivityViewModel @Inject constructor(
        private val api: ApiService,
        val alerter: MessageDisplay,
        private val dataRepo: DataRepository,
        private val profileRepo: ProfileRepository,
        private val formatter: AmountFormatter,
        val navigator: Navigator) : BaseAndroidViewModel() {

    /**
     * Holds the activity request's subscription so onCleared can drop it and no result reaches a
     * view model that is gone.
     */
    private val disposables = CompositeDisposable()
    val hasActivities = ObservableField<Boolean>(false)
    val activities: MutableLiveData<AdapterData> = MutableLiveData()
    val loading = MutableLiveData<Boolean>()
    val empty = ObservableField<Boolean>(false)

    /**
     * Each call starts a new request, and a later success replaces the previous AdapterData;
     * loading is set false on both success and failure.
     */
    fun loadActivities() {
        api.getActivities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    loading.setValue(false)
                    val trades = data.trades
                    // The resolve steps run before activities is set because they fill in fields
                    // on the same objects the adapter will read.
                    resolveTradeWallets(trades)
                    val cryptoTx = data.walletTransactions
                    resolveCryptoTransactionWallets(cryptoTx)
                    val fiatTxs = data.fiatWalletTransactions
                    resolveFiatTransactionWallets(fiatTxs)
                    resolvePayoutTransactionAccounts(fiatTxs)
                    // The two flags are always opposites; for example one trade and no
                    // transactions gives empty false and hasActivities true.
                    empty.set(trades.isEmpty() && fiatTxs.isEmpty() && cryptoTx.isEmpty())
                    hasActivities.set(trades.isNotEmpty() || fiatTxs.isNotEmpty() || cryptoTx.isNotEmpty())
                    activities.setValue(AdapterData(trades, fiatTxs, cryptoTx))
                }, { throwable ->
                    loading.setValue(false)
                    // The failure is shown to the user and logged, and activities keeps whatever
                    // value it had before.
                    alerter.showError(throwable)
                    Timber.e(throwable)
                })
                .addTo(disposables)
    }

    override fun clear() {

    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onHistoryClick(view: View) {
        navigator.openActivity(HistoryActivity::class.java)
    }

    /**
     * Each lookup is a linear firstOrNull search, so an unmatched id leaves the field null and the
     * chained ?. assignments after it are skipped. A wallet must be set before its asset or fiat,
     * because that lookup reads the wallet's own cryptocoinId or fiatId.
     */
    private fun resolveTradeWallets(trades: List<Trade>) {
        for (trade in trades) {
            trade.assetWallet = dataRepo.allWallets.firstOrNull { it.id == trade.cryptoWalletId }
            trade.assetWallet?.asset = dataRepo.allAssets.firstOrNull { it.id == trade.assetWallet?.cryptocoinId }

            trade.fiatWallet = dataRepo.fiatWallets.firstOrNull { it.id == trade.fiatWalletId }
            trade.fiatWallet?.fiat = dataRepo.fiats.firstOrNull { it.id == trade.fiatWallet?.fiatId }

            trade.relatedTrade?.assetWallet = dataRepo.allWallets.firstOrNull { it.id == trade.relatedTrade?.cryptoWalletId }
            trade.relatedTrade?.assetWallet?.asset = dataRepo.allAssets.firstOrNull { it.id == trade.relatedTrade?.assetWallet?.cryptocoinId }
            // This runs only when a related trade exists and the step above left its fiat wallet
            // unset. The lookup matches on the currency id rather than the wallet id, so the first
            // wallet in that currency is picked.
            if (trade.relatedTrade?.fiatWallet == null) {
                // fall back to the fiat wallet matching the trade's fiat id
                trade.relatedTrade?.fiatWallet = dataRepo.fiatWallets.firstOrNull { it.fiatId == trade.fiatId }
            }
            // This comes after the fallback so that a wallet chosen by the fallback also gets its
            // fiat linked.
            trade.relatedTrade?.fiatWallet?.fiat = dataRepo.fiats.firstOrNull { it.id == trade.relatedTrade?.fiatWallet?.fiatId }
        }
    }

    private fun resolveFiatTransactionWallets(fiatTxs: List<FiatTransaction>) {
        for (fiatTransition in fiatTxs) {
            fiatTransition.fiatWallet = dataRepo.fiatWallets.firstOrNull { it.id == fiatTransition.fiatWalletId }
            fiatTransition.fiatWallet?.fiat = dataRepo.fiats.firstOrNull { it.id == fiatTransition.fiatWallet?.fiatId }
        }
        // mapNotNull skips transactions without a trade, and the trades that remain get the same
        // linking as top-level ones.
        resolveTradeWallets(fiatTxs.mapNotNull { it.trade })
    }

    /**
     * Both the transaction's own wallet and its counterparty wallet are linked, each together with
     * its asset.
     */
    private fun resolveCryptoTransactionWallets(walletTransactions: List<CryptoTransaction>) {
        for (walletTransition in walletTransactions) {
            walletTransition.cryptoWallet = dataRepo.allWallets.firstOrNull { it.id == walletTransition.walletId }
            walletTransition.cryptoWallet?.asset = dataRepo.allAssets.firstOrNull { it.id == walletTransition.cryptoWallet?.cryptocoinId }

            walletTransition.relatedWallet = dataRepo.allWallets.firstOrNull { it.id == walletTransition.relatedWalletId }
            walletTransition.relatedWallet?.asset = dataRepo.allAssets.firstOrNull { it.id == walletTransition.relatedWallet?.cryptocoinId }
        }
        resolveTradeWallets(walletTransactions.mapNotNull { it.trade })
    }

    /**
     * Only fiat transactions carry payout data. The payout account is set before its provider
     * because the provider lookup reads the account's payoutProviderId, while provider comes from
     * the payment options list.
     */
    private fun resolvePayoutTransactionAccounts(fiatTxs: List<FiatTransaction>) {
        fiatTxs
                .forEach { fiatTransition ->
                    fiatTransition.payoutAccount = dataRepo.payoutAccounts.firstOrNull { it.id == fiatTransition.payoutAccountId }
                    fiatTransition.payoutAccount?.payoutProvider = dataRepo.payoutProviders.firstOrNull { it.id == fiatTransition.payoutAccount?.payoutProviderId }
                    fiatTransition.provider = dataRepo.paymentOptions.firstOrNull {it.id == fiatTransition.providerId}
                }
    }
}
