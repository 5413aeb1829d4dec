/*
 * Loads savings plans from the API, caches them in the data repository and publishes them, sorted,
 * to savingsPlans. It also decides whether the savings screen shows the verification or
 * maintenance fragment. clear is the reload entry point: it drops any pending request before
 * starting a new one, so only the latest response updates the list.
 */
package com.callavik.callavik.ui.profile

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceFragment
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

open class MySavingsViewModel @Inject constructor(private val api: CallavikApi, val dataRepo: DataRepository,
                                                  private val profileRepo: ProfileRepository, private val userManager: PreferencesStore,
                                                  private val navigator: Navigator, private val alerter: MessageDisplay) : BaseAndroidViewModel() {

    private val disposables = CompositeDisposable()
    private val loading = ObservableBoolean(true)

    val savingsPlans: MutableLiveData<List<SavingsPlan>> = MutableLiveData()

    /**
     * Errors are only logged, and savingsPlans keeps its last value.
     */
    override fun clear() {
        disposables.clear()
        api.getSavingsPlans().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataRepo.setSavingsPlans(it)
                    // grouped by state, newest first within each state
                    val plans = it.sortedWith(compareBy<SavingsPlan> { it.state }.thenByDescending { it.createdAt })
                    savingsPlans.value = plans
                }, {
                    Timber.d(it, "Error getting savings plan")
                }).addTo(disposables)

    }

    open fun onAddPlanClicked(view: View) {
        // Request code 42 tags the result that comes back from this launch.
        navigator.openActivityWithRequestCode(SavingsPlanActivity::class.java, 42)
    }

    fun isSavingsUnavailable(): Boolean {
        // Compared with false, so a missing settings object counts as available. Only an explicit
        // false returns true.
        return dataRepo.settings?.canCreateSavings == false
    }

    fun isProfileUnverified(): Boolean {
        // Likewise, a missing profile counts as verified. Only an explicit false returns true.
        return profileRepo.profile?.isFullyVerified == false
    }

    fun showSavingsPlanFragment() {
        navigator.replaceFragment(R.id.maintenance_root, SavingsMaintenanceFragment())
    }

    fun showVerificationFragment() {
        navigator.replaceFragment(R.id.maintenance_root, SavingsVerificationRequiredFragment())
    }

}
