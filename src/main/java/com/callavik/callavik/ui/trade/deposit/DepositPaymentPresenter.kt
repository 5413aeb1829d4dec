/*
 * Lists payment providers for the deposit wizard's payment step and records the chosen one in the
 * shared trade data. loadData observes payment options from the repository, orders them, drops
 * vouchers and disabled providers, and pushes the result into the adapter on the main thread. The
 * adapter reports taps back through the ProviderSelectionListener callbacks, so attach must run
 * first to set the listener and the wallet fiat.
 */
package com.callavik.callavik.ui.trade.deposit

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.MessageDisplay.MessageStyle
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.trade.base.TradeSelectionViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter
import com.callavik.callavik.ui.trade.provider.adapter.ProviderSelectionListener
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class DepositPaymentPresenter @Inject constructor(
        private val tradeWizard: WizardViewModel,
        val providerAdapter: ProviderAdapter,
        private val dataRepo: DataRepository,
        private val resourceProvider: ResourceProvider,
        private val alerter: MessageDisplay) : TradeSelectionViewModel<BaseView>(tradeWizard), WizardStep, ProviderSelectionListener {

    override fun getAdapter(): RecyclerView.Adapter<*> = providerAdapter

    override fun attach(baseView: BaseView, bundle: Bundle?) {
        super.attach(baseView, bundle)
        providerAdapter.listener = this
        // Requires a fiat wallet with a fiat already chosen in the wizard; either being null
        // throws here.
        val fiat = tradeWizard.tradeData.fiatWallet!!.fiat
        providerAdapter.fiat = fiat!!
    }

    override fun loadData() {
        val d = dataRepo.observePaymentOptions()
                .map { paymentProviders ->
                    paymentProviders.sortedWith(Comparator { paymentProvider1, paymentProvider2 ->
                        val sort = paymentProvider1.sort - paymentProvider2.sort
                        // Providers without details for the wallet's fiat sort after those that
                        // have them; among providers with details, the sort field decides in
                        // ascending order. The extreme return values matter only for their sign.
                        val pp1 = paymentProvider1.fiatProviderDetails.firstOrNull { it.fiatId == tradeWizard.tradeData.fiatWallet!!.fiatId }
                        val pp2 = paymentProvider2.fiatProviderDetails.firstOrNull { it.fiatId == tradeWizard.tradeData.fiatWallet!!.fiatId }
                        when {
                            pp1 == null && pp2 == null -> 0
                            pp1 == null -> Int.MAX_VALUE
                            pp2 == null -> Int.MIN_VALUE
                            else -> sort
                        }
                    })
                }
                .map(EnabledProviderFilter::filterEnabledProviders)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentProviders ->
                    Timber.d("got %d listitems", paymentProviders.size)
                    // Replaces the whole list each time the repository emits.
                    providerAdapter.providers = paymentProviders
                    providerAdapter.notifyDataSetChanged()
                }, ProviderErrorHandler)
        // Cleared in detach, which stops further emissions from reaching the adapter.
        d.addTo(disposables)
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    override fun onProviderSelected(position: Int) {
        val provider = providerAdapter.providers[position]
        val tradeData = tradeWizard.tradeData
        // Switching to a different provider clears the entered amount, since fees and limits on
        // the amount step depend on the provider; picking the same one again, or the first pick,
        // keeps it.
        if (tradeData.provider != null && tradeData.provider!!.id != provider.id)
            tradeWizard.tradeData.amount = 0.0
        val fiat = tradeWizard.tradeData.fiatWallet?.fiat
        if (fiat != null) {
            // The provider is stored and the step replaced only if it supports the wallet's fiat;
            // otherwise an error message is shown and nothing is stored. Without a wallet fiat the
            // tap does nothing further.
            if (provider.supportsFiat(fiat)) {
                tradeWizard.tradeData.provider = provider
                tradeWizard.replaceStep(this)
            } else {
                alerter.showMessage(null, resourceProvider.getString(R.string.payment_provider_error_message), MessageStyle.ERROR, false)
            }
        }
    }

    override fun onProviderClicked() {
        // Only deposit trades send the analytics event.
        if (tradeWizard.tradeData.type === TradeKind.DEPOSIT) {
            AnalyticsTracker.trackEvent(AnalyticsEvent(
                    "deposit_payment_select"))
        }
    }

    override fun onAddClicked() {}

    private object ProviderErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error loading paymentprovider")
        }
    }

    private object EnabledProviderFilter {

        fun filterEnabledProviders(list: List<PaymentProvider>): List<PaymentProvider> {
            // Keeps only providers that are enabled and are not vouchers.
            return list.filter { paymentProvider -> !paymentProvider.isVoucher && paymentProvider.isEnabled }
        }
    }

}
