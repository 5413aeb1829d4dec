/*
 * Backs the onboarding screen. On attach it picks the fiat currency, falling back to a euro
 * default, and starts listening on the event bus for price updates. updateSelectedCoins takes the
 * first pageLimit coins, fetches daily OHLC candles in that fiat, and pairs each selected coin
 * with the candle rates whose symbol matches it. Results and price updates reach the view through
 * LiveData set on the main thread, and detach disposes every subscription. attach must run before
 * updateSelectedCoins, since the fetch reads the lateinit defaultFiat.
 */
package com.callavik.callavik.ui.onboarding

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CoinPrice
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.onboarding.OnboardingContract.OnboardingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class OnboardingViewModel @Inject constructor(
        private val callavikApi: ApiService,
        val alerter: MessageDisplay,
        private val resources: ResourceProvider,
        private val navigator: Navigator,
        private val rxBus: EventBus,
        private val dataRepo: DataRepository)
    : BaseViewModel<OnboardingView>() {

    private val subscriptions = CompositeDisposable()
    lateinit var defaultFiat: Fiat
    var pageLimit = 0

    /**
     * Used only when the repository has no fiat; its symbol EUR is then the currency the OHLC
     * request is made in.
     */
    private val euroFiat = Fiat("","euro",2,"EUR", 1.0,"","","",0.0,false)

    private val disposables = CompositeDisposable()
    val coinsWithOhlc = MutableLiveData<List<CoinPrice>>()
    var selectedCoins: List<Cryptocoin> = emptyList(); private set
    val priceUpdates = MutableLiveData<PriceUpdates>()

    override fun attach(view: OnboardingView, bundle: Bundle?) {
        super.attach(view, bundle)
        defaultFiat = dataRepo.fiat ?: euroFiat
        subscribeToRxBus()
    }

    fun subscribeToRxBus() {
        // Events other than PriceUpdates are dropped. Observing on the main thread lets the
        // LiveData value be set directly. Each attach adds a new subscription.
        rxBus.getBus().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { event ->
                    if (event is PriceUpdates) priceUpdates.value = event
                }, {
                    Timber.e(it, "error in rxbus subscription")
                }).addTo(subscriptions)
    }

    fun updateSelectedCoins() {
        // Clamped so that a pageLimit beyond the list size takes the whole list: with 5 coins and
        // pageLimit 8 this is subList(0, 5). A pageLimit of 0 gives an empty selection and so an
        // empty result.
        selectedCoins = dataRepo.cryptocoins.subList(0, pageLimit.coerceAtMost(dataRepo.cryptocoins.size))
        fetchOhlc()
    }


    fun onLoginClick(view: View?) {
        navigator.openActivity(LoginActivity::class.java)
    }

    fun onRegisterClick(view: View?) {
        AnalyticsTracker.trackEvent(AnalyticsEvent("registration_initiated"))
        navigator.openActivity(RegisterActivity::class.java)
    }

    private fun fetchOhlc() {
        callavikApi.getOhlcCandles(defaultFiat.symbol, "day", 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ohlcs ->
                    Timber.d("got result: %s", ohlcs.toString())
                    // Pair every selected coin with the rates whose coin symbol matches it
                    coinsWithOhlc.value = mutableListOf<CoinPrice>().apply {
                        // Symbols compare case-insensitively, so btc matches BTC. Output order
                        // follows selectedCoins, a coin without a match is left out, and a coin
                        // matched by two entries appears twice.
                        selectedCoins.forEach { cc ->
                            ohlcs.forEach { coinPrice ->
                                if (coinPrice.coin.symbol.lowercase(Locale.US) == cc.symbol.lowercase(Locale.US)
                                )
                                    add(CoinPrice(cc, coinPrice.rates))
                            }
                        }
                    }
                }, {
                    alerter.showError(it)
                    Timber.e(it, "Could not load all ohlc on onboarding screen. Message: ${it.message} currency: " + defaultFiat.toString())
                })
                .addTo(subscriptions)

    }

    override fun detach() {
        super.detach()
        // clear, unlike dispose, leaves the composite usable, so a later attach can subscribe
        // again.
        subscriptions.clear()
    }

}
