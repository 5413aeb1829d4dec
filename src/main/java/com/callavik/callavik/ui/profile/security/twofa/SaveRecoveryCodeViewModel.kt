/*
 * Backs the step that shows the secret as a recovery code to save. clear() copies
 * wizardData.secret into the bound code field. Next advances the wizard. Copy goes to the weakly
 * held listener if it still exists. setupWizard and listener must be set before use.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class SaveRecoveryCodeViewModel @Inject constructor(private val navigator: Navigator) : BaseAndroidViewModel() {

    lateinit var setupWizard: TwoFaWizard
    lateinit var listener: WeakReference<CodeCopyListener>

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
}
