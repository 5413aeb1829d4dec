/*
 * Backs the confirmation-code step of both wizards. After setupWizard is assigned, clear() sets
 * the button texts from the wizard code and starts tracking whether the typed code is valid. A
 * click sends activate2Fa with the stored secret or deactivate2Fa with the stored password.
 * Success calls proceed on the wizard. On success or failure the button is enabled again.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.Activate2FaRequest
import com.callavik.callavik.data.remote.json.requests.Deactivate2FaRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class ConfirmCodeViewModel @Inject constructor(private val navigator: Navigator,
                                               private val api: ApiService,
                                               val alerter: MessageDisplay,
                                               private val resources: ResourceProvider,
                                               private val profileRepo: ProfileRepository
) : BaseAndroidViewModel() {

    /**
     * Must be set before clear(); its code picks the request to send and the button texts.
     */
    lateinit var setupWizard: TwoFaWizard

    private val disposables = CompositeDisposable()

    override fun clear() {
        // Removing earlier subscriptions first means a repeated clear() leaves only one observer
        // on verificationCode. It also cancels any activate or deactivate request still in flight.
        disposables.clear()
        if(setupWizard.code == "activate")
            buttonText.set(resources.getString(R.string.two_fa_enable_button))
        else{
            // The lost-access text is set only for non-activate wizards, so in activation it keeps
            // its null start value.
            lostAccessText.set(resources.getString(R.string.two_fa_lost_access_link))
            buttonText.set(resources.getString(R.string.twofa_disable))
        }
        // The code must be exactly six characters, with no check on which characters. For example
        // "12345" gives false and "123456" gives true.
        verificationCode.observe()
                .subscribe(Consumer<String> { t ->
                    if (!t.isNullOrEmpty() && t.length == 6) {
                        isCodeValid.set(true)
                    } else {
                        isCodeValid.set(false)
                    }
                }, Consumer<Throwable> { Timber.e(it) })
                .addTo(disposables)

    }

    val isCodeValid = ObservableField(false)
    val verificationCode = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val lostAccessText = ObservableField<String>()

    fun onConfirmClick(view: View) {
        if(isCodeValid.get() == true){
            verificationCode.get()?.let {
                // If wizardData is null, or during activation the secret is null, the click
                // silently does nothing.
                setupWizard.wizardData?.let { wizardData ->
                    if(setupWizard.code == "activate"){
                        wizardData.secret?.let { secret ->
                            activate(it, secret)
                        }
                    }else{
                        // Any wizard code other than "activate" takes this branch. It uses the
                        // password that EnterPasswordViewModel stored earlier.
                        deactivate(wizardData.password, it)
                    }
                }
            }
        }else{
            alerter.showMessage(resources.getString(R.string.password_is_required))
        }
    }


    // region LOADING
    fun activate( authCode: String , secretCode: String){
        // Clearing the flag during the request sends a second tap to the error branch of
        // onConfirmClick. Both callbacks set it back to true.
        isCodeValid.set(false)
        // Results come back on the main thread because proceed() performs fragment transactions.
        api.activate2Fa(Activate2FaRequest(authCode, secretCode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Profile> {

                    isCodeValid.set(true)

                    setupWizard.proceed()

                }, Consumer<Throwable> {
                    isCodeValid.set(true)
                    Timber.e(it)
                    alerter.showError(it)
                })
                .addTo(disposables)
    }

    fun deactivate( password: String , authCode: String){
        isCodeValid.set(false)

        val code = setupWizard.code

        // The request takes the auth code first and the password second, the reverse of this
        // method's parameter order. It also sends the wizard code.
        api.deactivate2Fa(Deactivate2FaRequest(authCode, password, code))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Profile> {
                    isCodeValid.set(true)

                    setupWizard.proceed()
                }, Consumer<Throwable> {
                    isCodeValid.set(true)
                    alerter.showError(it)
                    Timber.d(it, "error deactivating 2fa")
                })
                .addTo(disposables)
    }

    /**
     * Opens an external help article through the navigator.
     */
    fun onHelpClick(view: View){
        navigator.openUrl("https://support.example/hc/en-us/articles/360000828665-How-do-I-reset-my-Two-Factor-Authentication-2FA-")
    }
}
