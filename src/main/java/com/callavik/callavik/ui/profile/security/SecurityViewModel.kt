/*
 * Backs the security settings screen. It reads the user session to learn whether two-factor
 * authentication is on, then copies that into the stored profile, the view and twoFaEnabled.
 * Clicks open the password change screen, a web security page, or the two-factor setup or disable
 * screen, chosen by the current flag. passwordChangeAllowed is false whenever biometrics are
 * enabled and is re-read on each refresh. Subscriptions are gathered in disposables and cleared on
 * detach.
 */
package com.callavik.callavik.ui.profile.security

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class SecurityViewModel @Inject constructor(private val navigator: Navigator,
                                            private val resourceProvider: ResourceProvider,
                                            private val api: ApiService,
                                            private val alerter: MessageDisplay,
                                            private val userProfileRepo: ProfileRepository,
                                            private val userManager: PreferencesStore) : BaseViewModel<SecurityView>(),
        SecurityActions {

    private val disposables = CompositeDisposable()

    override val twoFaEnabled = ObservableField(false)

    /**
     * This is only the starting value; refreshTwoFaStatus reads the biometric setting again.
     */
    override val passwordChangeAllowed = ObservableField(!userManager.isBiometricEnabled)

    override fun attach(view: SecurityView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        refreshTwoFaStatus()
    }

    /**
     * Each call adds a new subscription. On success it updates the stored profile, then the view,
     * then the flag; if getProfile returns null, only the view and the flag change.
     */
    fun refreshTwoFaStatus() {
        passwordChangeAllowed.set(!userManager.isBiometricEnabled)
        api.getUserSession().observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    userProfileRepo.getProfile()?.twoFA = it.twoFA
                    view?.setTwoFaEnabled(it.twoFA)
                    twoFaEnabled.set(it.twoFA)
                }, {
                    Timber.d(it, "Error while checking session")
                    alerter.showError(it)
                }).addTo(disposables)
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    override fun onChangePasswordClicked(view: View?) {
        navigator.openActivity(ChangePasswordActivity::class.java)
    }

    override fun onTwoFaClicked(view: View?) {
        openTwoFaScreen()
    }

    override fun onWebSecurityClicked(view: View?) {
        navigator.openUrl("https://web.wallet.example/security")
    }

    /**
     * The toggle does not change the state itself; it opens the same screen as the row, and the
     * switch is corrected by the next refresh.
     */
    override fun onTwoFaToggleClicked(view: View?) {
        openTwoFaScreen()
    }

    fun openTwoFaScreen() {
        // A null flag opens nothing; true opens TwoFaDisableActivity and false opens
        // TwoFaSetupActivity.
        twoFaEnabled.get()?.let {
            val activityClass = if (it) TwoFaDisableActivity::class.java else TwoFaSetupActivity::class.java
            navigator.openActivity(activityClass)
        }
    }
}
