/*
 * Supplies the IEO details screen with two LiveData streams: live stock figures taken from
 * IeoStockUpdate events on the app event bus, and best-affiliate earnings paired with a coin
 * picked from the repository. Both subscriptions are started by clear() and observed on the main
 * thread. They all live in one CompositeDisposable that clear() and clearDisposables() empty.
 */
package com.callavik.callavik.ui.ieoInvestments.details

import android.arch.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.ieo.IeoStockUpdate
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class IeoDetailsScreenViewModel @Inject constructor(
        private val rxBus: EventBus, private val dataRepo: DataRepository,
        private val alerter : MessageDisplay,
        private val userManager: PreferencesStore,
        private val api: ApiService) : BaseAndroidViewModel(), IeoDetailsScreenActions {

    /**
     * Set by clear() before the affiliate request starts. It stays null if the repository has no
     * coin with that id, and then no affiliate info is published.
     */
    var selectedCryptocoin: Cryptocoin? = null
        private set

    private val disposables = CompositeDisposable()

    val availableStock = MutableLiveData<Double?>()
    val bestAffiliateStats = MutableLiveData<BestAffiliateInfo?>()

    /**
     * Calling clear() on a CompositeDisposable disposes its contents but leaves it usable, so
     * clear() can subscribe again afterward.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    override fun clear() {
        disposables.clear()
        selectedCryptocoin = dataRepo.cryptocoins.find { it.id == "33" }
        disposables.add(rxBus.getBus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Other event types arriving on the bus are ignored.
                    if (it is IeoStockUpdate) {
                        // set stock for IEO here
                        availableStock.value = it.availableStock
                    }
                }, LogErrorHandler)
                .addTo(disposables))

        loadBestAffiliateStats()
    }

    fun loadBestAffiliateStats() {
        // Without a PIN the request is skipped and bestAffiliateStats stays unset. Request
        // failures are swallowed the same way.
        if (!userManager.isPinSet()) {
            return
        }
        api.getBestAffiliateStats()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    selectedCryptocoin?.let { btc ->
                        bestAffiliateStats.value = BestAffiliateInfo(it.earned, btc)
                    }
                }, IgnoreErrorHandler)
                .addTo(disposables)
    }
}
