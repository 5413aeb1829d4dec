/*
 * Backs one IEO details card. bindIeo stores the IEO, builds an IeoInvestmentState from the app
 * start time, copies that state into the observable fields the layout reads, and then sets the buy
 * and swap button flags from trade checks. The two click handlers either hand the asset wallet to
 * the AirdropListener or, when the button flag is off, show a message saying why. A ticker running
 * once a second on the main thread rebinds the IEO whenever the app start time reaches the state's
 * referenceTime, and onDestroy clears that ticker.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.ieo.Ieo
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.ieoInvestments.IeoInvestmentState
import com.callavik.callavik.ui.ieoInvestments.IeoInvestmentStateFactory
import com.callavik.callavik.ui.ieoInvestments.IeoInvestmentsManagerImpl
import com.callavik.callavik.ui.ieoInvestments.IeoSoldOutChecker
import com.callavik.callavik.ui.ieoInvestments.IeoUIContext
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsBindings
import com.callavik.callavik.ui.trade.TradeEligibility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AirdropViewModel @Inject
constructor(private val tradeHelper: TradeEligibility,
            private val ieoHelper: IeoSoldOutChecker,
            private val alerter: MessageDisplay,
            override val resourceProvider: ResourceProvider,
            override val amountFormatter: AmountFormatter,
            private val priceConverter: CurrencyConverter,
            private val dataRepo: DataRepository) : BaseViewModel<BaseView>(), IeoDetailsBindings, IeoUIContext {

    // Set by the adapter through setListener; it may be null, and every call on it is null-safe.
    private var listener: AirdropAdapter.AirdropListener? = null

    private val disposables = CompositeDisposable()

    // Emits every 1000 ms on the Android main thread, which is where the rebinding in init then
    // runs.
    private val ticker = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())

    private val ieoDetailsFactory: IeoInvestmentStateFactory = IeoInvestmentsManagerImpl()

    private var ieoDetails: IeoInvestmentState? = null

    override val buyVisible = ObservableField<Boolean>()
    override val swapVisible = ObservableField<Boolean>()
    override val buyEnabled = ObservableField<Boolean>()
    override val swapEnabled = ObservableField<Boolean>()
    override val buyButtonEnabled = ObservableBoolean(false)
    override val swapButtonEnabled = ObservableBoolean(false)
    override val title = ObservableField<String>()
    override val subtitle = ObservableField<String>()
    override val availableText = ObservableField<String>()
    override val priceText = ObservableField<String>()
    private val readMoreText = ObservableField(resourceProvider.getString(R.string.ieo_details_read_more_button_text))
    override val descriptionText = ObservableField<String>()
    override val linkText = ObservableField<String>()
    val minInvestment = ObservableField<Long>()
    val maxInvestment = ObservableField<Long>()
    override val decimals = ObservableField<Int>()
    override val startDate = ObservableField<String>()
    val endDate = ObservableField<String>()
    // The adapter observes this to set the countdown end, and updateBindings sets it to the
    // state's referenceTime on each bind that has a non-null state.
    val countdownTarget = MutableLiveData<Long>()
    override val buyButtonText = ObservableField<String>()
    override val swapButtonText = ObservableField<String>()

    var ieo: Ieo? = null
        private set

    // Starts at 0 and is overwritten with the state's referenceTime on each bind that has a
    // non-null state.
    var lastUpdateTime: Long? = 0L
        private set

    val details: IeoInvestmentState?
        get() = ieoDetails

    // When the buy flag is on, this opens the invest wizard only if the IEO has an asset wallet
    // with a non-null asset. When the flag is off, it shows a message: the reason from the
    // buy-asset trade check if the IEO is sold out, otherwise the sold-out checker's title. If no
    // IEO is bound, nothing happens.
    override fun onFirstClick(view: View) {
        val asset = ieo?.assetWallet

        if (buyButtonEnabled.get()) {

            if (asset != null && asset.asset != null) {
                listener?.openInvestWizard(asset)
            }

        } else {
            val ieo = ieo

            if ( ieo != null) {
                val ieoState = ieoHelper.checkSoldOut(ieo)
                if (ieoState.isSoldOut) {
                    val tradeError = tradeHelper.checkBuyAsset(asset?.asset)
                    alerter.showMessage(message = tradeError.reason)

                } else {
                    alerter.showMessage(message = ieoState.title)
                }
            }
        }
    }

    // Works like onFirstClick but for swapping; when the IEO is sold out and there is no asset
    // wallet, the message passed is null.
    override fun onSecondClick(view: View) {
        val swap = ieo?.assetWallet

        if (swapButtonEnabled.get()) {

            if (swap != null) {
                listener?.openSwap(swap)
            }

        } else {
            val ieo = ieo

            if (ieo != null) {

                val ieoState = ieoHelper.checkSoldOut(ieo)
                if (ieoState.isSoldOut) {
                    val tradeError = swap?.let { tradeHelper.checkSwapWallet(it) }
                    alerter.showMessage(message = tradeError?.reason)
                } else {
                    alerter.showMessage(message = ieoState.title)
                }

            }

        }
    }

    fun setListener(listener: AirdropAdapter.AirdropListener?) {
        this.listener = listener
    }

    // The order matters: updateBalances runs last, so its buy and swap flags replace the ones
    // updateBindings just set. The one exception is the swap flag when stock is nonzero and there
    // is no asset wallet, which keeps the value from updateBindings.
    fun bindIeo(ieo: Ieo) {
        this.ieo = ieo
        createDetails(ieo)
        updateBindings()
        updateBalances(ieo)
    }

    private fun updateBalances(ieo: Ieo) {


        // Stock of exactly zero disables both buttons without running any trade check.
        if (ieo.cryptocoin.availableStock == 0.0) {
            buyButtonEnabled.set(false)
            swapButtonEnabled.set(false)

        } else {
            val buyStatus = tradeHelper.checkBuyAsset(ieo.cryptocoin)
            buyButtonEnabled.set(buyStatus.allowed)

            val wallet = ieo.assetWallet
            if (wallet != null) {
                val swapStatus = tradeHelper.checkSwapWallet(wallet)
                swapButtonEnabled.set(swapStatus.allowed)
            }
        }


    }

    private fun updateBindings() {
        val details = this.ieoDetails

        if (details != null) {

            buyVisible.set(details.isPhaseActive)
            buyEnabled.set(details.isSoldOut)
            swapEnabled.set(details.isCompleted)
            swapVisible.set(details.isEnabled)
            buyButtonEnabled.set(details.isError)
            swapButtonEnabled.set(details.isFinished)

            subtitle.set(details.title)
            priceText.set(details.countdownTitle)
            availableText.set(details.description)
            title.set(details.logoUrl)
            lastUpdateTime = details.referenceTime

            countdownTarget.value = details.referenceTime
            descriptionText.set(details.formattedTotal)
            linkText.set(details.formattedRemaining)
            minInvestment.set(details.available.toLong())
            maxInvestment.set(details.availableStock.toLong())
            decimals.set(details.remainingPercent)
            startDate.set(details.buttonText)
            endDate.set(details.subtitle)

            // A missing symbol becomes an empty string, so the buy text gets an empty argument and
            // the swap text ends in a single space.
            val symbol = details.symbol ?: ""

            buyButtonText.set(resourceProvider.getStringFormatted(R.string.buy_asset, symbol))
            swapButtonText.set(resourceProvider.getString(R.string.swap_button) + " " + symbol)


        } else {
            // If the factory returns a null state, every field keeps its old value and the
            // listener is asked to close the screen.
            listener?.closeScreen()
        }
    }

    private fun createDetails(ieo: Ieo) {
        this.ieoDetails = ieoDetailsFactory.createState(CallavikApp.getStartTime(), ieo, this)
    }


    // Clearing the disposables stops the ticker, so no further automatic rebinds happen.
    fun onDestroy() {
        disposables.clear()
        detach()
    }

    // This subscribes at construction, before any IEO is bound; until then referenceTime is null
    // and each tick does nothing.
    init {
        disposables.add(ticker.subscribe({
            val startTime = CallavikApp.getStartTime()

            val referenceTime = ieoDetails?.referenceTime
            if (referenceTime != null && startTime >= referenceTime) {
                val ieo = ieo

                if (ieo != null) {
                    // Push the next refresh one hour ahead and rebind the IEO
                    ieoDetails?.referenceTime = CallavikApp.getStartTime() + 60 * 1000 * 60

                    bindIeo(ieo)
                }
            }

        }, NoOpErrorConsumer, NoOpCompletionAction))

    }


    // Errors and completion from the ticker are both ignored.
    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {

        }
    }

    private object NoOpCompletionAction : Action {
        override fun run() {

        }
    }

}
