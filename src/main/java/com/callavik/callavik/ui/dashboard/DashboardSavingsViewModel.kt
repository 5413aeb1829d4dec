/*
 * Loads the user's savings plans when clear() runs, caches the full list in the data repository,
 * and exposes only the active plans through savingsPlans, sorted by nextAt. The request is added
 * to a CompositeDisposable that onCleared clears.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.MutableLiveData
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.enums.SavingsPlanState
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class DashboardSavingsViewModel @Inject constructor(
        private val api : CallavikApi,
        private val alerter: MessageDisplay,
        val dataRepo: DataRepository,
        private val profileRepo: ProfileRepository,
        private val formatter: AmountFormatter,
        private val navigator: Navigator
)
    : BaseAndroidViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    val savingsPlans: MutableLiveData<List<SavingsPlan>> = MutableLiveData<List<SavingsPlan>>()

    /**
     * Each call issues a fresh request and adds another subscription to disposables.
     */
    override fun clear() {
        api
                .getSavingsPlans()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The repository receives every plan, inactive ones included, before any
                    // filtering happens.
                    dataRepo.setSavingsPlans(it)
                    // Example: plans ACTIVE with a later nextAt, one non-ACTIVE, and ACTIVE with
                    // an earlier nextAt give a two-item list with the earlier one first.
                    savingsPlans.value = it.filter { savingsPlan ->
                        savingsPlan.state == SavingsPlanState.ACTIVE
                    }
                            .sortedBy {
                                savingsPlan -> savingsPlan.nextAt
                            }
                }, Consumer<Throwable> {
                    // Failures are only logged at debug level; no error is shown, and savingsPlans
                    // keeps its previous value.
                    Timber.d(it, "Error getting savings plan")
                })
                .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes a pending request so its callback cannot touch dataRepo or savingsPlans after
        // the view model is cleared.
        disposables.clear()
    }

}
