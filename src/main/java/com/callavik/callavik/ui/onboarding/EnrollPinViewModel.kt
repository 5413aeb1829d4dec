/*
 * Runs the PIN enrollment screen. On submit it disables the button, turns off the biometric
 * setting and runs the PIN validator. On success it stores a signature made from the entered PIN
 * and opens the main screen as a fresh task. Either way the button is re-enabled when validation
 * finishes. Pending subscriptions live in one disposable that detach clears.
 */
package com.callavik.callavik.ui.onboarding

import android.content.Intent
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.main.MainActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class EnrollPinViewModel @Inject constructor(private val validator: PinCodeValidator,
                                             private val pinCodeProvider: SignatureStore,
                                             private val navigator: Navigator,
                                             private val userManger: PreferencesStore)
    : BaseViewModel<BaseView>() {

    /**
     * Bound to the submit control: it is false from a submit until that validation completes or
     * errors.
     */
    val enabled = ObservableField<Boolean>()
    val email = ObservableField<String>()
    val pin = ObservableField<String>()

    private val disposables = CompositeDisposable()

    override fun attach(view: BaseView, bundle: Bundle?) {
        super.attach(view, bundle)
        enabled.set(true)
    }

    override fun detach() {
        super.detach()
        // Disposing here stops callbacks from a pending validation from navigating or touching
        // fields after the view has gone.
        disposables.clear()
    }

    fun onSubmitClick(v: View) {
        enabled.set(false)
        userManger.setBiometricEnabled(false)
        validator.validate(this@EnrollPinViewModel).subscribe(Action {
            enabled.set(true)

            // A null pin becomes an empty string before the signature is created.
            pinCodeProvider.createSignature(pin.get() ?: "")
            navigator.popBackStack()
            // NEW_TASK with CLEAR_TASK makes MainActivity the root of a new task, so the
            // onboarding activities are removed beneath it.
            navigator.openActivityConfigured(MainActivity::class.java) { intent -> intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        }, Consumer {
            enabled.set(true)
        }).addTo(disposables)
    }
}
