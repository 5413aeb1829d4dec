/*
 * Drives the wallet-picking step of a trade wizard. On attach it gives the WalletsAdapter a
 * listener and an eligibility filter for the current trade kind. loadData streams wallets from the
 * repository through a chain of filters and turns them into a list of wallet groups for the
 * adapter. When a wallet is tapped and allowed, it is stored in the wizard's trade data and the
 * step is replaced. When a group is tapped and allowed, a new wizard fragment opens with the
 * group's asset id as an argument. A disallowed tap shows the reason from TradeEligibility, or a
 * default string if there is none.
 */
package com.callavik.callavik.ui.trade.base

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.groupAndSort
import com.callavik.callavik.data.model.sortByDefaultAndBalance
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Presenter for selecting which wallet to eventually trade on.
 */
open class SelectWalletPresenter @Inject constructor(
        private val adapter: WalletsAdapter,
        private val resourceProvider: ResourceProvider,
        val dataRepo: DataRepository,
        private val navigator: Navigator,
        val wizard: WizardViewModel,
        val alerter: MessageDisplay,
        private val tradeHelper: TradeEligibility,
        private val priceConverter: CurrencyConverter
) : TradeSelectionViewModel<WizardFragmentHost.Listener>(wizard), WalletsAdapter.WalletActionListener {

    override fun getAdapter(): WalletsAdapter = adapter

    /**
     * When true and no filterId is set, loadData drops groups that hold only one wallet. The flag
     * is read on each emission, so changing it affects the next emission.
     */
    var pendingRefresh: Boolean = false

    override fun attach(view: WizardFragmentHost.Listener, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        setupWalletSelection()
    }

    /**
     * Sets up wallet selection.
     */
    open fun setupWalletSelection() {
        // Taps on single wallets or groups come back through onWalletSelected and
        // onWalletsSelected below.
        adapter.listener = this
        adapter.showBalance = false
        // BUY checks the wallet's asset rather than the wallet itself. Any other kind leaves the
        // adapter's existing walletFilter untouched.
        when (wizard.tradeData.type) {
            TradeKind.SELL -> adapter.walletFilter = { wallet ->
                tradeHelper.checkSellWallet(wallet).allowed
            }
            TradeKind.SEND -> adapter.walletFilter = { wallet ->
                tradeHelper.checkWithdrawWallet(wallet).allowed
            }
            TradeKind.BUY -> adapter.walletFilter = { wallet ->
                tradeHelper.checkBuyAsset(wallet.asset).allowed
            }
            TradeKind.TRANSFER -> adapter.walletFilter = { wallet ->
                tradeHelper.checkTransferWallet(wallet).allowed
            }
            TradeKind.INVEST -> adapter.walletFilter = { wallet ->
                tradeHelper.checkPurchaseWallet(wallet).allowed
            }
            else -> {
            }
        }
    }

    override fun loadData() {
        // Values are shown only when the list is narrowed to a single cryptocoin.
        adapter.showValues = filterId != null
        // Deleted wallets are removed first. If filterId is set, only that coin is kept. For kinds
        // other than SELL, SEND and TRANSFER, wallets whose asset fails checkBuy are dropped. For
        // SEND, wallets whose asset has withdraw disabled are dropped, but a null asset is kept.
        // Without filterId the wallets are grouped; with it, each sorted wallet is wrapped in its
        // own one-element list. Either way the adapter receives a list of lists.
        dataRepo.observeAllWallets()
                .map { list -> list.filterNot { it.deleted } }
                .map { list -> list.filter { filterId == null || it.cryptocoinId == filterId } }
                .map { list -> list.filter { wizard.tradeData.type in listOf(TradeKind.SELL, TradeKind.SEND, TradeKind.TRANSFER) || tradeHelper.checkBuy(it.asset).allowed } }
                .map { list -> list.filter { wizard.tradeData.type != TradeKind.SEND || it.asset == null || it.asset!!.withdrawEnabled } }
                .map { if (filterId == null) it.groupAndSort() else it.sortByDefaultAndBalance().map { listOf(it) } }
                .map { if (filterId == null && pendingRefresh) it.filter { it.size > 1 } else it } // while a refresh is pending, only groups of more than one wallet are shown
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The whole list is replaced and redrawn. Errors are only logged, so the
                    // adapter keeps its last contents.
                    adapter.cryptoWallets = it
                    adapter.notifyDataSetChanged()
                }, { throwable ->
                    Timber.e(throwable, "error while loading crypto wallets")
                })
                .addTo(disposables)
    }

    override fun onWalletSelected(wallet: BaseWallet, enabled: Boolean) {
        if (enabled) {
            // Trade data is updated before replaceStep, so the step that follows sees the chosen
            // wallet.
            wizard.tradeData.updateAssetWallet(wallet)
            wizard.replaceStep(this)
        } else {
            alerter.showMessage(message = getErrorMessage(wallet = wallet))
        }
    }

    override fun onWalletsSelected(wallets: List<BaseWallet>, enabled: Boolean) {
        if (enabled) {
            // Holds the first wallet's asset id under "args_filter_id". If the list is empty or
            // that asset is null, the bundle stays empty.
            val args = Bundle().apply {
                wallets.firstOrNull()?.asset?.also { putString("args_filter_id", it.id) }
            }
            navigator.replaceFragmentAndAddToBackStack(R.id.trade_wizard_fragment_container, BaseWizardFragment(), args = args, transitionType = Navigator.TransitionType.slide)
        } else {
            alerter.showMessage(message = getErrorMessage(wallets = wallets))
        }
    }

    /**
     * Returns the error reason for an action that was not allowed.
     */
    fun getErrorMessage(wallet: BaseWallet? = null, wallets: List<BaseWallet>? = null): String {
        val default = resourceProvider.getString(R.string.default_error_message)
        val asset = wallet?.asset ?: wallets?.firstOrNull()?.asset
        // Returns the default when no asset can be found, for example when both arguments are null
        // or the list is empty.
        asset ?: return default

        // If wallet is null here, the asset came from wallets, so wallets!! holds. For example,
        // SELL with a two-wallet group uses checkSellWallets. TRANSFER with a group and any null
        // reason both fall back to the default. INVEST checks only the single wallet.
        return when (wizard.tradeData.type) {
            TradeKind.SELL -> (if (wallet != null) tradeHelper.checkSellWallet(wallet) else tradeHelper.checkSellWallets(wallets!!)).reason
            TradeKind.SEND -> (if (wallet != null) tradeHelper.checkWithdrawWallet(wallet) else tradeHelper.checkWithdrawWallets(wallets!!)).reason
            TradeKind.BUY -> tradeHelper.checkBuyAsset(asset).reason
            TradeKind.TRANSFER -> if (wallet != null) tradeHelper.checkTransferWallet(wallet).reason else null
            TradeKind.INVEST -> tradeHelper.checkPurchaseWallet(wallet).reason
            else -> null
        } ?: default
    }

    /**
     * Sends an analytics event only for SELL, SEND and BUY; any other kind records nothing.
     */
    fun trackWalletSelect() {
        when (wizard.tradeData.type) {
            TradeKind.SELL -> AnalyticsTracker.trackEvent(AnalyticsEvent("sell_wallet_select"))
            TradeKind.SEND -> AnalyticsTracker.trackEvent(AnalyticsEvent("send_wallet_select"))
            TradeKind.BUY -> AnalyticsTracker.trackEvent(AnalyticsEvent("buy_wallet_select"))
            else -> {
            }
        }
    }
}
