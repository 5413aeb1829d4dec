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
        override val adapter: WalletsAdapter,
        private val resourceProvider: ResourceProvider,
        private val dataRepo: DataRepository,
        private val wizard: StepWizardViewModel,
        private val priceConverter: CurrencyConverter,
        private val alerter: MessageDisplay,
        val tradeHelper: TradeEligibility
) : WizardViewModel<TitledView.TitleView>(wizard), WalletsAdapter.WalletActionListener {

    private var title = ""
    /**
     * Both flags are fixed from the trade kind when the presenter is built, so a later change to
     * the kind does not update them. Withdraw checks and analytics read the kind each time
     * instead.
     */
    private val isBuy = wizard.tradeData.kind == TradeKind.BUY
    private val isInvest = wizard.tradeData.kind == TradeKind.INVEST

    override fun attach(view: TitledView.TitleView, savedState: Bundle?) {
        super.attach(view, savedState)

        adapter.setShowBalance(false)

        // Kinds other than buy, invest and withdraw get no filter here.
        when {
            // When the trade has no wallet asset, the filter returns false for every fiat wallet.
            isBuy -> adapter.setFiatWalletFilter { tradeHelper.checkBuyWithWallet(wizard.tradeData.wallet?.asset ?: return@setFiatWalletFilter false, it).eligible }
            isInvest -> adapter.setFiatWalletFilter { tradeHelper.checkBuyWithFiat(wizard.tradeData.wallet?.asset ?: return@setFiatWalletFilter false, it).eligible }
            wizard.tradeData.kind == TradeKind.WITHDRAW -> adapter.setFiatWalletFilter { tradeHelper.checkFiatWithdrawWallet(it).eligible }
        }

        adapter.setListener(this)
        wizard.tradeData.kind

        title = StringBuilder().also { s ->
            val res = wizard.tradeData.kind?.labelRes ?: -1
            val text = resourceProvider.getStringFormatted(res, wizard.tradeData.wallet?.asset?.name ?: "")
            s.append(text)
        }.toString()

        getView()?.showTitle(title)

    }

    override fun loadData() {
        val disposable = dataRepo.observeFiatWallets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("got %d listitems", it.size)
                    // This builds a new list with the same wallets in the same order.
                    adapter.fiatWallets = it.map { listOf(it) }.flatten()
                    adapter.notifyDataSetChanged()
                }, WalletLoadErrorHandler)
        disposable.addTo(disposables)
    }

    /**
     * Selected wallets are stored and advance the wizard. Otherwise the reason for ineligibility
     * is shown. Buy and invest with no wallet asset show nothing.
     */
    override fun onFiatWalletSelected(fiatWallet: FiatWallet, selected: Boolean) {
        if (selected) {
            wizard.tradeData.fiatWallet = fiatWallet
            // The fiat wallet is stored before the step is replaced so that the next step reads
            // it.
            wizard.replaceStep(this@FiatSelectPresenter)
        } else if (isBuy)
            alerter.showMessage(message = tradeHelper.checkBuyWithWallet(wizard.tradeData.wallet?.asset
                    ?: return, fiatWallet).reason())
        else if (isInvest)
            alerter.showMessage(message = tradeHelper.checkBuyWithFiat(wizard.tradeData.wallet?.asset
                    ?: return, fiatWallet).reason())
        else if (wizard.tradeData.kind == TradeKind.WITHDRAW)
            alerter.showMessage(message = tradeHelper.checkFiatWithdrawWallet(fiatWallet).reason())
    }

    /**
     * Only sell, buy and deposit send an event; other kinds track nothing.
     */
    override fun onActionRequested() {
       
        if(wizard.tradeData.kind == TradeKind.SELL)
            AnalyticsTracker.track(AnalyticsEvent("sell_fiat_select"))
        else if(wizard.tradeData.kind == TradeKind.BUY)
            AnalyticsTracker.track(AnalyticsEvent("buy_fiat_select"))
        else if (wizard.tradeData.kind == TradeKind.DEPOSIT)
            AnalyticsTracker.track(AnalyticsEvent("deposit_fiat_select"))
    }

    /**
     * Load errors are only logged, so the adapter keeps its previous wallets.
     */
    private object WalletLoadErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) = Timber.e(it, "error loading wallets")
    }
}
