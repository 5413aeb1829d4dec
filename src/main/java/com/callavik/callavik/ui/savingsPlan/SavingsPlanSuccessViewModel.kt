/*
 * Loads the savings plan named by planId when clear() runs and then replaces the root container
 * with one of two result screens. The request's result is delayed by one second and delivered on
 * the main thread. The screen is chosen from pendingPayment alone; the loaded plan is passed on
 * but not inspected. The loading flag is raised before the request and lowered on both success and
 * error. Errors are shown through alerter and logged. planId and pendingPayment must be set before
 * clear() is called.
 */
package com.callavik.callavik.ui.savingsPlan

import android.databinding.ObservableField
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.TradeApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedFragment
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanFragment
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SavingsPlanSuccessViewModel @Inject constructor(
        private val api: TradeApi,
        private val navigator: Navigator,
        private val dataRepo: DataRepository,
        private val resources: ResourceProvider,
        private val rxBus: EventBus,
        val alerter: MessageDisplay
) : BaseAndroidViewModel() {

    private val disposables = CompositeDisposable()

    var planId: String? = null
    val loading = ObservableField<Boolean>()
    var pendingPayment: Boolean? = null

    override fun clear() {
        // While planId is null no request is made, and loading keeps whatever value it had.
        planId?.let { planId ->
            loading.set(true)
            // The delay holds back each plan the request emits by one second before the UI reacts.
            api.getSavingsPlan(planId)
                    .delay(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ plan ->
                        loading.set(false)
                        onPlanLoaded(plan)
                    }, {
                        loading.set(false)
                        alerter.showError(it)
                        Timber.e(it, "error getting savings plan")
                    })
                    .addTo(disposables)
        }
    }

    override fun onCleared() {
        // Disposing the pending request here means a result that arrives after the view model is
        // gone cannot start navigation.
        disposables.clear()
        super.onCleared()
    }

    fun navigateToSuccessScreen() {
        navigator.replaceFragment(R.id.root, ProcessingPlanFragment())
    }

    fun onPlanLoaded(savingsPlan: SavingsPlan) {
        // Only an explicit false picks the failed screen. For example, null, like true, falls
        // through to the processing screen.
        if (pendingPayment == false) {
            navigateToFallbackScreen()
        } else {
            navigateToSuccessScreen()
        }
    }

    fun navigateToFallbackScreen() {
        navigator.replaceFragment(R.id.root, PlanDepositFailedFragment())
    }

}
