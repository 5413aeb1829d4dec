/*
 * Holds the password-change form and sends it to the API. On attach, each edit of newPassword is
 * scored with zxcvbn off the main thread and turned into a strength level for the view.
 * changePassword runs passwordValidator, sends the old and new passwords, and navigates up on
 * success. The class implements PasswordView, so the validator reads the new password through
 * password and reports a message through setPassword into errorMessage. Every subscription goes
 * into disposables, which detach clears.
 */
package com.callavik.callavik.ui.profile.security

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.extensions.toObservable
import com.callavik.callavik.commons.injection.PasswordValidator
import com.callavik.callavik.commons.injection.PasswordView
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.ChangePasswordRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.nulabinc.zxcvbn.Zxcvbn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(private val resourceProvider: ResourceProvider,
                                                  val callavikApi: ApiService,
                                                  private val passwordValidator: PasswordValidator,
                                                  val navigator: Navigator,
                                                  val alerter: MessageDisplay): BaseViewModel<ChangePasswordContract.ChangePasswordView>(),
        PasswordView {

    private val disposables = CompositeDisposable()

    val oldPassword = ObservableField<String>()

    val newPassword = ObservableField<String>()

    val submitEnabled = ObservableField<Boolean>()

    val errorMessage = ObservableField<String>()

    private val zxcvbn = Zxcvbn()

    override fun attach(view: ChangePasswordContract.ChangePasswordView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        // Scoring runs on the computation scheduler, and the results come back on the main thread
        // before they reach the view.
        newPassword
                .toObservable()
                .subscribeOn(Schedulers.computation())
                .map{ Pair(it, zxcvbn.measure(it).score)}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Every new edit clears any message left from an earlier validation.
                    clearErrorMessage()
                    // blank input shows no strength, anything else at least the weakest level
                    val passwordStrength = if (it.first.isBlank()) {
                        0
                    } else {
                        // zxcvbn scores run from 0 to 4. Blank text such as "" or "  " gives 0, a
                        // non-blank password scored 0 is raised to 1, and a score of 3 stays 3.
                        maxOf(it.second, 1)
                    }
                    view.showPasswordStrength(passwordStrength)
                }, PasswordStrengthErrorHandler)
                .addTo(disposables)

    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }


    fun changePassword(v: View) {
        // The API call is made only after the validator succeeds; a validator error is only logged
        // by ChangePasswordErrorHandler.
        passwordValidator.validate(this).subscribe ({
            // Null fields are sent as empty strings.
            val newPass = newPassword.get() ?: ""
            val oldPass = oldPassword.get() ?: ""
            // The result is handled on the main thread: success leaves the screen, and failure
            // shows the error through alerter and keeps the form open.
            callavikApi.changePassword(ChangePasswordRequest(oldPass, newPass))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        navigator.navigateUp()
                    }, {
                        alerter.showError(it)
                    }).addTo(disposables)
        }, ChangePasswordErrorHandler).addTo(disposables)
    }

    private object PasswordStrengthErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.d(t, "error while measuring password strength")
        }
    }

    private object ChangePasswordErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t)
        }
    }

    private fun clearErrorMessage() {
        errorMessage.set(null)
    }

    /**
     * The validator checks the new password, not the old one.
     */
    override val password get() = newPassword

    /**
     * The message stays in errorMessage until the next edit clears it.
     */
    override fun setPassword(error: String) {
        errorMessage.set(error)
    }
}
