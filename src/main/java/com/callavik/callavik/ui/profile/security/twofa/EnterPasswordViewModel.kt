/*
 * Backs the password step that both wizards share. clear() watches the password field; onNextClick
 * then shows an error or passes the password on to verifyPassword. For deactivation the password
 * is only stored in wizardData, and the confirm step sends it later. For activation, verify2Fa
 * checks it and the returned secret is stored before the wizard proceeds. setupWizard must be
 * assigned before either method runs.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.SecurityResponse
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.Verify2FaRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class EnterPasswordViewModel @Inject constructor(private val navigator: Navigator,
                                                 private val api: ApiService,
                                                 val alerter: MessageDisplay,
                                                 private val resources: ResourceProvider) :
        BaseAndroidViewModel() {

    lateinit var setupWizard: TwoFaWizard

    private val disposables = CompositeDisposable()

    override fun clear() {
        password.observe()
                .subscribe(Consumer<String> { t ->
                    isPasswordError.set(false)
                    // The password needs six or more characters, for example "abcde" is invalid
                    // and "abcdef" is valid.
                    if (!t.isNullOrEmpty() && t.length >= 6) {
                        isPasswordValid.set(true)
                    } else {
                        isPasswordValid.set(false)
                    }
                }, Consumer<Throwable> { Timber.e(it) })
                .addTo(disposables)
    }

    val isInputEnabled = ObservableField(true)
    val password = ObservableField<String>()
    /**
     * This field starts as null, which onNextClick treats the same as invalid.
     */
    val isPasswordValid = ObservableField<Boolean>()
    val isPasswordError = ObservableField(false)
    val passwordError = ObservableField<String>()

    fun onNextClick(view: View) {
        if(isPasswordValid.get() == true){
            password.get()?.let {
                verifyPassword(it)
            }
        }else{
            passwordError.set(resources.getString(R.string.password_is_required))
            isPasswordError.set(true)
        }
    }

    fun verifyPassword(password: String) {
        // No server check is made here; ConfirmCodeViewModel sends this password together with the
        // auth code.
        if(setupWizard.code == "deactivate") {
            val wizardData = setupWizard.wizardData
            wizardData?.password = password
            setupWizard.proceed()
        }else {
            val code = setupWizard.code
            api.verify2Fa(Verify2FaRequest(null, password,code))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<SecurityResponse> {
                    val wizardData = setupWizard.wizardData
                        wizardData?.secret = it.secret
                    setupWizard.proceed()
                }, Consumer<Throwable> {
                    // On failure the user stays on this step and nothing is written to wizardData.
                    alerter.showError(it)
                        Timber.d(it, "error verifying password for 2fa setup")
                })
                .addTo(disposables)
        }
    }

    /**
     * Disposes the password subscription and any pending verify request when the view model is
     * destroyed.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
