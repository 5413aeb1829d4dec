/*
 * Backs the step that shows the two-factor secret so the user can add it to an authenticator app.
 * clear() copies wizardData.secret into the bound code field. setupWizard must be assigned before
 * clear(), and listener before a copy click, or the lateinit access throws. If the weakly held
 * listener has been collected, a copy click does nothing.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class EnterCodeViewModel @Inject constructor(private val navigator: Navigator) : BaseAndroidViewModel() {

    lateinit var listener : WeakReference<CodeCopyListener>

    lateinit var setupWizard: TwoFaWizard

    override fun clear() {
        val wizardData = setupWizard.wizardData

        wizardData?.secret?.let {
            code.set(it)
        }
    }


    val code = ObservableField<String>()


    fun onNextClick(view: View) {
        setupWizard.proceed()
    }

    fun onCopyClick(view: View){
        listener.get()?.copyCode()
    }

    fun onOpenAuthenticatorClick(view: View){
        navigator.openUrl("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2")
    }
}
