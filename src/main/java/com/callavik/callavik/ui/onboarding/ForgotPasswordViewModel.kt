/*
 * Drives a password-reset form. It prefills the email from stored preferences, and on click it
 * runs three steps in order: validation, then the injected captcha Single, then the
 * forgot-password API call. Each step starts only after the previous one succeeds. Results are
 * observed on the Android main thread, and all subscriptions go into one CompositeDisposable that
 * is cleared on detach. The email survives recreation through the saved-state bundle.
 */
package com.callavik.callavik.ui.onboarding

import android.databinding.ObservableField
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.view.View
import io.reactivex.Single
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.ForgotPasswordRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(

    private val callavikApi: ApiService,
    private val emailValidator: EmailValidator,

    val navigator: Navigator,
    private val usermanager: PreferencesStore,
    val resourceProvider: ResourceProvider,
    val toaster: Toaster,
    val alerter: MessageDisplay,

    val recaptchaRequest: Single<String>

) : BaseViewModel<BaseView>() {


    val email = ObservableField<String>()
    val loading = ObservableField<Boolean>()
    val message = ObservableField<String>()
    val enabled = ObservableBoolean()

    /**
     * Resolved once from a string resource when the view model is constructed.
     */
    val withdrawWarning = ObservableField<String>(resourceProvider.getString(R.string.reset_password_withdraw_warning))
    val formVisible = ObservableField<Boolean>()

    private val disposables = CompositeDisposable()


    override fun attach(view: BaseView, savedState: Bundle?) {
        super.attach(view, savedState)

        if (email.get().isNullOrEmpty() && !usermanager.getEmail().isNullOrEmpty()) {
            email.set(usermanager.getEmail())
        }
        formVisible.set(true)
    }

    override fun detach() {
        super.detach()
        // clear() disposes pending subscriptions but keeps the container usable, so a later attach
        // can add new ones.
        disposables.clear()
    }


    fun onForgotPasswordClick(v: View) {
        // The validator receives this view model. The captcha request starts only on success, and
        // the empty error lambda means a failed validation raises no alert from this method.
        emailValidator.validate(this)
                .subscribe({
                    recaptchaRequest
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ requestPasswordReset(it) },
                                    {
                                        alerter.show(it)
                                    })
                            .addTo(disposables)
                }, {})
                .addTo(disposables)
    }

    private fun requestPasswordReset(captcha: String) {
        // A null email is sent as an empty string, and the captcha is the token emitted by
        // recaptchaRequest.
        callavikApi.forgotPassword(ForgotPasswordRequest(email.get() ?: "", captcha))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    toaster.showText(resourceProvider.getString(R.string.success))
                    // After the success toast, navigating back leaves the reset screen.
                    navigator.onBackPressed()
                }, {
                    alerter.show(it)
                }).addTo(disposables)
    }

    override fun restoreState(savedState: Bundle?) {
        super<BaseViewModel>.restoreState(savedState)

        if (savedState != null) {
            setIfNotEmpty(savedState.getString("EXTRA_EMAIL_ADDRESS"), email)
        }
    }

    override fun saveState(outState: Bundle?) {
        // This key must match the one read in restoreState. When outState is null, nothing is
        // saved.
        outState?.putString("EXTRA_EMAIL_ADDRESS", email.get())

        super<BaseViewModel>.saveState(outState)
    }

    companion object
}
