/*
 * Lets the user pick a fiat wallet for the current trade in a step wizard. attach prepares the
 * wallets adapter: it hides balances, installs an eligibility filter chosen by trade type,
 * registers this presenter as listener and shows a title. loadData streams fiat wallets from the
 * repository into that adapter. Picking an allowed wallet writes it into the wizard's shared trade
 * data and replaces the step; picking a refused one shows the eligibility check's reason instead.
 */
package com.callavik.callavik.ui.trade.base

import android.os.Bundle
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardViewModel as StepWizardViewModel
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FiatSelectPresenter @Inject constructor(
        private val adapter: WalletsAdapter,
        private val resourceProvider: ResourceProvider,
        private val dataRepo: DataRepository,
        private val wizard: StepWizardViewModel,
        private val priceConverter: CurrencyConverter,
        private val alerter: MessageDisplay,
        val tradeHelper: TradeEligibility
) : TradeSelectionViewModel<TitledView.TitleView>(wizard), WalletsAdapter.WalletActionListener {

    override fun getAdapter(): WalletsAdapter = adapter

    var title = ""
    /**
     * Read once at construction, so the trade type must already be set in the wizard's trade data;
     * later changes are not seen.
     */
    private val isBuy = wizard.tradeData.type == TradeKind.BUY
    private val isInvest = wizard.tradeData.type == TradeKind.INVEST

    override fun attach(view: TitledView.TitleView, savedState: Bundle?) {
        super.attach(view, savedState)

        adapter.showBalance = false

        when {
            // With no asset wallet chosen yet, the filter answers false for every fiat wallet; for
            // types other than BUY, INVEST and WITHDRAW, the filter is left as it was.
            isBuy -> adapter.fiatWalletFilter = filter@{ tradeHelper.checkBuyWithWallet(wizard.tradeData.assetWallet?.asset ?: return@filter false, it).allowed }
            isInvest -> adapter.fiatWalletFilter = filter@{ tradeHelper.checkBuyWithFiat(wizard.tradeData.assetWallet?.asset ?: return@filter false, it).allowed }
            wizard.tradeData.type == TradeKind.WITHDRAW -> adapter.fiatWalletFilter = filter@{ tradeHelper.checkFiatWithdrawWallet(it).allowed }
        }

        adapter.listener = this
        wizard.tradeData.type

        // Formats the type's label resource with the asset name, or an empty name when no asset
        // wallet is set.
        title = StringBuilder().also { s ->
            val res = wizard.tradeData.type?.getLabelRes() ?: -1
            val text = resourceProvider.getStringFormatted(res, wizard.tradeData.assetWallet?.asset?.name ?: "")
            s.append(text)
        }.toString()

        view?.showTitle(title)

    }

    /**
     * Wallets are fetched on the io scheduler and delivered on the main thread; the subscription
     * joins the presenter's disposables.
     */
    override fun loadData() {
        val disposable = dataRepo.observeFiatWallets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("got %d listitems", it.size)
                    // Each wallet stands in a group of its own, in the same order.
                    adapter.fiatWallets = it.map { listOf(it) }
                    adapter.notifyDataSetChanged()
                }, WalletLoadErrorHandler)
        disposable.addTo(disposables)
    }

    /**
     * A refused pick uses the same check as the filter in attach, so the shown reason matches why
     * the wallet was refused; without an asset wallet nothing is shown.
     */
    override fun onFiatWalletSelected(fiatWallet: FiatWallet, selected: Boolean) {
        if (selected) {
            wizard.tradeData.fiatWallet = fiatWallet
            wizard.replaceStep(this@FiatSelectPresenter)
        } else if (isBuy)
            alerter.showMessage(message = tradeHelper.checkBuyWithWallet(wizard.tradeData.assetWallet?.asset
                    ?: return, fiatWallet).reason)
        else if (isInvest)
            alerter.showMessage(message = tradeHelper.checkBuyWithFiat(wizard.tradeData.assetWallet?.asset
                    ?: return, fiatWallet).reason)
        else if (wizard.tradeData.type == TradeKind.WITHDRAW)
            alerter.showMessage(message = tradeHelper.checkFiatWithdrawWallet(fiatWallet).reason)
    }

    /**
     * Only SELL, BUY and DEPOSIT trades send an event; other types are not tracked.
     */
    override fun onActionRequested() {
       
        if(wizard.tradeData.type == TradeKind.SELL)
            AnalyticsTracker.trackEvent(AnalyticsEvent("sell_fiat_select"))
        else if(wizard.tradeData.type == TradeKind.BUY)
            AnalyticsTracker.trackEvent(AnalyticsEvent("buy_fiat_select"))
        else if (wizard.tradeData.type == TradeKind.DEPOSIT)
            AnalyticsTracker.trackEvent(AnalyticsEvent("deposit_fiat_select"))
    }

    /**
     * Load errors are only logged, so the list stays as it was.
     */
    private object WalletLoadErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) = Timber.e(it, "error loading wallets")
    }
}
