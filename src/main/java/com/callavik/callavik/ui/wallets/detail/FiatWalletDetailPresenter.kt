/*
 * Drives the detail screen of one fiat wallet, identified by walletId, which must be set or
 * restored before attach. attach starts two subscriptions: wallet updates refresh the balance,
 * empty state and deposit/withdraw eligibility, and matching bus events trigger onRefresh.
 * onRefresh resets paging to the first page and calls onLoadMore, which zips repository lists with
 * one API page of transactions through TransactionsCombiner and hands the result to the adapter.
 * The page and isLoading fields are shared across these paths so that only one request runs at a
 * time. detach clears every subscription.
 */
package com.callavik.callavik.ui.wallets.detail

import android.databinding.ObservableBoolean
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.transaction.FiatTransactionHolder
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.profile.history.TransactionDetailsActivity
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity
import com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter
import com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailContract
import com.callavik.callavik.ui.wallets.viewmodel.FiatWalletViewModel
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject


class FiatWalletDetailPresenter @Inject constructor(private val rxBus: EventBus,
                                                 private val navigator: Navigator,
                                                 private val callavikApi: ApiService,
                                                 private val alerter: MessageDisplay,
                                                 val walletDetailAdapter: TransactionAdapter,
                                                 private val emptyWalletViewModel: EmptyWalletViewModel,
                                                 private val tradeEligibility: TradeEligibility,
                                                 dataRepository: DataRepository,
                                                 formatter: AmountFormatter,
                                                 priceConverter: CurrencyConverter,
                                                 resourceProvider: ResourceProvider) :
        FiatWalletViewModel<WalletDetailContract.WalletDetailView>(resourceProvider, formatter, priceConverter, dataRepository),
    WalletDetailContract.WalletDetailViewModel,
    TransactionAdapter.TransactionClickListener {

    /**
     * Read by attach, onLoadMore and saveState, so it must be assigned before any of them runs, or
     * an UninitializedPropertyAccessException is thrown.
     */
    lateinit var walletId: String
    /**
     * Set only through setLoading, so the adapter's loading row follows it; while true, onLoadMore
     * does nothing.
     */
    private var isLoading: Boolean = false
    /**
     * Recomputed from the most recently loaded page only, not from the whole list in the adapter.
     */
    override var isEmpty: Boolean = false
    var isFooterVisible: Boolean = false
        private set

    private val disposables = CompositeDisposable()
    /**
     * The next page to request: 1 after a refresh, then incremented per loaded page, and -1 once
     * the API reports no further page; onLoadMore ignores values of 0 or less.
     */
    private var page: Int = 1

    override val isRefreshing: Boolean = true

    override val isBuyVisible: Boolean = true

    override val buyText: String = resourceProvider.getString(R.string.deposit)

    // for deposit button
    override val buyState: ObservableBoolean = ObservableBoolean().apply { set(false) }

    // for withdraw button
    override val sellState: ObservableBoolean = ObservableBoolean().apply { set(false) }

    override val isSellVisible: Boolean = true

    override val sellText: String = resourceProvider.getString(R.string.withdraw)

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return walletDetailAdapter
    }

    /**
     * Both balance texts come from the base view model's formatting of the wallet set by
     * updateFiatWallet.
     */
    override val balanceText: String get() {
        return formattedFiatBalance
    }

    override val fiatBalanceText: String get() {
        return convertedBalanceText
    }

    override fun attach(view: WalletDetailContract.WalletDetailView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)

        emptyWalletViewModel.attach(view, savedInstanceState)
        // Requests a load of this wallet from the repository; the subscription below picks the
        // wallet out of the fiat wallet list by id.
        dataRepo.loadFiatWallet(walletId)

        // If no wallet in an emitted list has this id, the !! throws, ViewUpdateErrorHandler only
        // logs it, and this subscription ends.
        dataRepo.observeFiatWallets()
            .map { wallet -> wallet.find { it.id == walletId }!! }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wallet ->
                updateFiatWallet(wallet)
                emptyWalletViewModel.setFiatWallet(wallet)
                // Each wallet emission reloads page 1; if a load is still running, the isLoading
                // guard makes this call a no-op.
                onRefresh()
                // These eligibility snapshots are what the action click handlers read later.
                buyState.set(tradeEligibility.checkFiatDeposit().allowed)
                    sellState.set(tradeEligibility.checkFiatWithdrawWallet(wallet).allowed)

            }, ViewUpdateErrorHandler)
            .addTo(disposables)

        // Only FiatTransactionHolder events for this wallet refresh the list; a null transaction
        // never matches, because walletId is non-null.
        rxBus.getBus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                if (event is FiatTransactionHolder && event.getFiatTransaction()?.fiatWalletId == walletId) {
                    onRefresh()
                }
            }, BusErrorHandler)
            .addTo(disposables)
    }

    override fun getTitle(): String {
        // Empty until a wallet has been loaded.
        return fiatWallet?.name ?: ""
    }

    override fun getLogoUrl(): String {
        return fiat?.logoUrl ?: ""
    }

    override fun detach() {
        super.detach()

        // Clearing the flag here matters because clear() below cancels any in-flight request,
        // whose callbacks would otherwise have reset it.
        setLoading(false)

        emptyWalletViewModel.detach()
        disposables.clear()
    }

    override fun onRefresh() {
        // Also re-enables loading after page reached -1.
        page = 1
        onLoadMore()
    }

    override fun saveState(savedState: Bundle?) {
        savedState?.putString("sis_wallet_id", walletId)
    }

    override fun restoreState(savedState: Bundle?) {
        if (savedState != null) {
            // Falls back to an empty string when the key is missing.
            walletId = savedState.getString("sis_wallet_id") ?: ""
        }
    }

    override fun onLoadMore() {
        // Captured so the callbacks use the page that was actually requested, even if page changes
        // meanwhile.
        val currentPage = page
        if (!isLoading && currentPage > 0) {
            setLoading(true)

            // The API page emits at most once, so zip yields at most one result per call, pairing
            // it with the first value of each repository stream.
            Observable.zip(dataRepo.observeFiatWallets(),
                dataRepo.observeAllWallets(),
                dataRepo.observePaymentOptions(),
                dataRepo.observePayoutAccounts(),
                callavikApi.getFiatWalletTransactions(walletId, currentPage).toObservable(),
                TransactionsCombiner)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { transactions ->
                        // -1 marks that there are no more pages to load
                        page = if (transactions.paginationInfo.hasNextPage) {
                            // For example, a first page with hasNextPage yields page 2; a last
                            // page yields -1, and further onLoadMore calls do nothing until
                            // onRefresh.
                            currentPage + 1
                        } else {
                            -1
                        }
                        setLoading(false)
                        // The second argument is true only for the first page.
                        walletDetailAdapter.setTransactions(transactions.transactions, currentPage == 1, true)
                        // The adapter receives only a weak reference to this presenter.
                        walletDetailAdapter.setListener(WeakReference(this))
                        view?.setRefreshing(false)
                        // notifyChange follows so bound views re-read isEmpty and the other
                        // properties.
                        isEmpty = transactions.transactions.isEmpty()
                        notifyChange()
                    },
                    {
                        // page is left unchanged, so the next refresh or load more retries the
                        // same page once loading is cleared.
                        Timber.e(it, "Could not load transactions")
                        alerter.showError(it)
                        setLoading(false)
                        view?.setRefreshing(false)
                    }).addTo(disposables)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        walletDetailAdapter.setLoading(isLoading)
    }

    //action one is for deposit button
    override fun onActionOneClicked(view: View?) {
        // buyState holds deposit eligibility from the last wallet emission. When it is false,
        // the reason comes from a fresh check.
        if (buyState.get()) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("deposit_initiated"))
            navigator.openActivityConfigured(DepositWizardActivity::class.java) { intent ->
                intent.putExtra("extra_fiatwallet", fiatWallet)
            }
        } else {
            // When deposit is not allowed, the reason comes from a fresh check rather than from
            // buyState.
            alerter.showMessage(message = tradeEligibility.checkFiatDeposit().reason)
        }
    }


    /**
     * Action two is the withdraw button; its eligibility comes from sellState, set on the last
     * wallet emission.
     */
    override fun onActionTwoClicked(view: View?) {
        if (sellState.get()) {
            navigator.openActivityConfigured(WithdrawWizardActivity::class.java) { intent ->
                intent.putExtra("extra_fiatwallet", fiatWallet)
            }
        } else {
            // Before any wallet has loaded, the click shows nothing.
            fiatWallet?.let { wallet ->
                alerter.showMessage(message = tradeEligibility.checkFiatWithdrawWallet(wallet).reason)
            }
        }
    }

    override fun onTransactionClick(transaction: Transaction) {
        // Runs the interface's own implementation before opening the details screen.
        super<TransactionAdapter.TransactionClickListener>.onTransactionClick(transaction)

        val bundle = Bundle()
        // The transaction goes to the details screen as a Parcelable under that activity's extra
        // key.
        bundle.putParcelable(TransactionDetailsActivity.extraKey, transaction)
        navigator.openActivityWithExtras(TransactionDetailsActivity::class.java, bundle)
    }
}
