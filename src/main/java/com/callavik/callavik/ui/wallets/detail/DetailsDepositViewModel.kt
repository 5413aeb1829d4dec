/*
 * Holds the bound state of the deposit detail screen: the status label, the call-to-action flag
 * and the secondary flag. The fragment fills in transaction and paymentUrl before it calls
 * scheduleUrlStart. The timer callback then sets urlStarted and enables ctaState. clear() reads
 * urlStarted to choose the label text. Clearing the disposables in onCleared cancels a timer that
 * has not fired yet.
 */
package com.callavik.callavik.ui.wallets.detail

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.remote.TradeApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class DetailsDepositViewModel @Inject constructor(private val dataRepo: DataRepository,
                                                  val navigator: Navigator,
                                                  private val tradeApi: com.callavik.callavik.data.remote.TradeApi,
                                                  private val resourceProvider: ResourceProvider,
                                                  private val alerter: MessageDisplay,
                                                  private val toaster: Toaster) : BaseAndroidViewModel(), WalletDetailBindings {

    /**
     * Changes only from false to true, and only inside the timer callback. Nothing here resets it.
     */
    var urlStarted = false
    var transaction: FiatTransaction? = null
    var paymentUrl: String? = null
    private val disposables = CompositeDisposable()

    override var ctaState = ObservableBoolean(false)

    override fun onCtaClick(v: View) {
    }

    override val secondaryState = ObservableBoolean(true)

    override fun onSecondaryClick(v: View) {
    }

    override val labelState = ObservableField<String>()

    /**
     * The banner and the footer are always hidden. Each read returns a new flag that is false.
     */
    override val bannerState: ObservableBoolean
        get() = ObservableBoolean(false)

    override val footerState: ObservableBoolean
        get() = ObservableBoolean(false)

    /**
     * Sets the label only when it is called; scheduleUrlStart does not call it. Before the URL has
     * started, a provider named "X" gives the forwarding text formatted with "X". If the
     * transaction, its provider or the provider's name is null, the default forwarding text is
     * used instead.
     */
    override fun clear() {
        if (!urlStarted) {
            labelState.set(transaction?.provider?.name?.let { resourceProvider.getStringFormatted(R.string.forwarding_to_payment_provider, it) }
                    ?: resourceProvider.getString(R.string.forwarding_to_payment_provider_default))
        }else {
            labelState.set(resourceProvider.getString(R.string.waiting_for_payment))
        }
    }

    // Opens the payment URL after a one-second delay
    fun scheduleUrlStart() {
        // urlStarted is set before the URL opens so the next label update shows the waiting text.
        // ctaState turns true even when paymentUrl is null and nothing was opened. A timer still
        // pending from an earlier view is dropped first, so two timers never open it twice.
        disposables.clear()
        // The timer emits off the main thread. observeOn moves the callback to the main thread, so
        // both opening the URL and changing ctaState happen there.
        Single.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            urlStarted = true
            paymentUrl?.let {
                navigator.openUrl(it)
            }
            ctaState.set(true)
        }, UrlStartErrorLogger).addTo(disposables)
    }

    /**
     * Clearing here drops a pending timer, so the URL is not opened after the view model has been
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Errors are only logged. urlStarted and ctaState keep their current values.
     */
    private object UrlStartErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t, "error while waiting for url start")
        }
    }

}
