/*
 * Drives the reset-password screen. While the view is attached, each change to newPassword is
 * scored with zxcvbn off the main thread, and the resulting level is pushed to the view through
 * selectCountry. On submit, the PasswordValidator must emit before a ResetPasswordRequest is sent
 * with the stored resetCode; the validator sees this object through PasswordView, whose password
 * maps to newPassword and whose setPassword writes errorMessage. Success opens LoginActivity and
 * pops the back stack, and failures are logged and shown by the alerter. All subscriptions share
 * one CompositeDisposable that detach clears.
 */
package com.callavik.callavik.ui.onboarding

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.injection.PasswordValidator
import com.callavik.callavik.commons.injection.PasswordView
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.ResetPasswordRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.nulabinc.zxcvbn.Zxcvbn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.max
import timber.log.Timber

/**
 * ViewModel for resetting passwords
 */
class ResetPasswordViewModel @Inject
constructor(private val resourceProvider: ResourceProvider,
            val callavikApi: ApiService,
            private val passwordValidator: PasswordValidator,
            val navigator: Navigator,
            val alerter: MessageDisplay) : BaseViewModel<RegisterContract.View2>(),
        PasswordView {

    // Holds the strength and submit subscriptions. It is cleared rather than disposed on detach,
    // so the view model can be attached again.
    private val disposables = CompositeDisposable()

    val newPassword: ObservableField<String> = ObservableField()
    val passwordValid: ObservableField<Boolean> = ObservableField()
    val errorMessage: ObservableField<String> = ObservableField()

    private val zxcvbn = Zxcvbn()

    // Supplies resetCode and extraCode for the request; when it is null, both are sent as empty
    // strings.
    var resetCode: ResetCode? = null

    override val password: ObservableField<String>
        get() = newPassword

    override fun setPassword(error: String) {
        errorMessage.set(error)
    }

    private fun clearErrorMessage() {
        errorMessage.set(null)
    }

    override fun attach(view: RegisterContract.View2, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        // Scoring runs on the computation scheduler, and results come back on the main thread
        // before they touch observable fields or the view.
        val strRx = newPassword.observe()
                .subscribeOn(Schedulers.computation())
                .map { Pair(it, zxcvbn.measure(it).score) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {

                            clearErrorMessage()

                            // blank input has no strength, anything else scores at least 1
                            val i: Int = when {
                                it.first.isNotBlank() -> max(it.second, 1)
                                else -> 0
                            }

                            // For example, a zxcvbn score of 0 on "abc" becomes 1, a score of 3
                            // stays 3, and "   " gives 0.
                            view.selectCountry(i)
                        },
                        ResetStrengthErrorHandler)
        strRx.addTo(disposables)
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    @SuppressWarnings("Unused")
    fun onSubmitClick(v: View) {
        val measureAndAdd = passwordValidator.validate(this).subscribe( {
            // Missing values fall back to empty strings, so the request is always built.
            val password = newPassword.get() ?: ""
            val code = resetCode?.resetCode ?: ""
            val extraCode = resetCode?.extraCode ?: ""

            val reset =
                    callavikApi.resetPassword(ResetPasswordRequest(extraCode, password, code))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        navigator.openActivity(LoginActivity::class.java)
                                        navigator.popBackStack()
                                    },

                                    {
                                        Timber.e(it, "error resetting password")
                                        alerter.showError(it)
                                    }
                            )

            // The request subscription joins the same composite, so detaching mid-request drops
            // its callbacks.
            reset.addTo(disposables)
        }, ResetErrorHandler)

        measureAndAdd.addTo(disposables)
    }
}
