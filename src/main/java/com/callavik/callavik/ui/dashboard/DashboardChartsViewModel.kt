/*
 * Backs the charts dashboard. Once clear() runs, it subscribes to the profile relay, the event bus
 * and the asset stream, and delivers every result on the main thread into observable fields or
 * LiveData. Each asset emission triggers a daily OHLC request, and the returned prices get their
 * coin swapped for the matching local asset before being posted to coinPrices. Bus events are
 * routed by type into priceUpdates or commodityPriceUpdates. All subscriptions share one
 * CompositeDisposable that onCleared clears, and openChart packs a selected CoinPrice into a
 * Bundle to start ChartActivity.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.os.Parcelable
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.CoinPrice
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.CommodityPriceUpdates
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.dashboard.charts.ChartActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class DashboardChartsViewModel @Inject constructor(
        private val callavikApi : ApiService,
        val alerter: MessageDisplay,
        private val dataRepo: DataRepository,
        private val profileRepo: ProfileRepository,
        private val formatter: AmountFormatter,
        private val rxBus: EventBus,
        private val navigator: Navigator
)
    : BaseAndroidViewModel() {

    val loading = ObservableBoolean(true)
    private val disposables: CompositeDisposable = CompositeDisposable()
    val coinPrices: MutableLiveData<List<CoinPrice>> = MutableLiveData<List<CoinPrice>>()

    /**
     * Falls back to "eur" when the repository has no fiat; this value is sent as the currency of
     * the OHLC request and appears in its error log.
     */
    val currency = dataRepo.fiat?.symbol?:"eur"

    val priceUpdates = MutableLiveData<PriceUpdates>()

    val commodityPriceUpdates = MutableLiveData<CommodityPriceUpdates>()

    var assets: MutableList<Asset> = ArrayList()

    /**
     * Like currency, this is read once at construction, so a fiat set in the repository later is
     * not reflected here; the fallback is built from fixed values when none is set.
     */
    val fiat: Fiat = dataRepo.fiat ?: Fiat("", "euro", 2, "EUR", 1.0, minWithdrawEur = 0.0, hasWallets = false)

    /**
     * Starts all three subscriptions; every call adds new ones to disposables, and they are
     * released only in onCleared.
     */
    override fun clear() {
        observeProfile()
        subscribeToRxBus()
        loadAssets()
    }

    /**
     * Forwards price updates posted on the RxBus to [priceUpdates] and [commodityPriceUpdates].
     */
    fun subscribeToRxBus() {
        // Subscribers receive every bus event, and only the two price update types are acted on;
        // any other event type is ignored.
        rxBus.getBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { event ->

                    if (event is PriceUpdates) {
                        priceUpdates.value = event

                    }
                    if (event is CommodityPriceUpdates) commodityPriceUpdates.value = event
                }, Consumer<Throwable> {
                    Timber.e(it, "error in rxbus subscription")
                })
                .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops bus, profile, asset and OHLC callbacks from writing into LiveData
        // after the view model is gone.
        disposables.clear()
    }

    fun observeProfile() {
        profileRepo
                .getProfileRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( Consumer {
                    // loading is set from the profile's isFullyVerified flag on each profile
                    // emission, not from the progress of the asset or price requests.
                    loading.set(it.isFullyVerified)
                },
                        Consumer {
                            Timber.d(it)
                            // A relay error ends this subscription, so later profile changes no
                            // longer update loading.
                            alerter.showError(it)
                        }
                )
                .addTo(disposables)
    }

    private fun loadAssets() {
        dataRepo.observeAllAssets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // The list is replaced wholesale on each emission, and prices are then
                    // refetched, so every asset emission causes one OHLC request.
                    assets = it.toMutableList()

                    loadOhlcPrices()
                }, {
                    alerter.showError(it)
                    Timber.e(it, "Could not load crypto coins")
                })
                .addTo(disposables)
    }

    /**
     * Loads the daily OHLC prices and attaches the matching assets to them.
     */
    private fun loadOhlcPrices() {
        // Daily candles are requested in currency; the response is matched against assets as they
        // stand when it arrives, not when it was requested.
        callavikApi.getOhlcCandles(currency, "day", 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    Timber.d("got result: %s", data.toString())
                    // Each price's coin is swapped for the local asset with the same symbol; if
                    // several assets share a symbol the last one wins, and prices with no match
                    // keep the coin from the API. Example: 3 prices against 20 assets means 60
                    // comparisons.
                    for (ohlcPrice in data) {
                        for(asset in assets) {
                            if(asset.symbol == ohlcPrice.coin.symbol) {
                                ohlcPrice.coin = asset
                            }
                        }
                    }
                    coinPrices.value = data
                },
                        {
                            alerter.showError(it)
                            Timber.e(it, "Could not load all ohlc on charts dashboard. Message: ${it.message} Currency: $currency")
                        })
                .addTo(disposables)
    }

    fun openChart(coinPrice: CoinPrice) {
        val bundle = Bundle()
        // The cast requires the coin object to implement Parcelable; otherwise it throws
        // ClassCastException before any navigation happens.
        bundle.putParcelable("extra_cryptocoin", coinPrice.coin as Parcelable)
        bundle.putString("extra_cryptocoin_price_data_period", "day")
        // rates is copied into an ArrayList because putParcelableArrayList accepts only that type.
        bundle.putParcelableArrayList("extra_cryptocoin_price_data", ArrayList(coinPrice.rates))
        navigator.openActivityWithExtras(ChartActivity::class.java, bundle)
    }

}
