/*
 * Runs the five-step flow that turns on two-factor login inside the R.id.root container. Each
 * proceed() call puts the shared wizardData into one reused Bundle, checks which fragment the
 * container holds now, and replaces it with the next step on the back stack: password, code,
 * confirmation, recovery code, then success. The step view models write into wizardData before
 * they call proceed, so the Bundle holds their latest values.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class ActivateTwoFaWizard @Inject constructor(private val navigator: Navigator) : BaseAndroidViewModel(),
        TwoFaWizard {
    /**
     * The step view models compare this value against "activate" to pick server calls and button
     * texts.
     */
    override val code: String
        get() = "activate"
    override var wizardData: TwoFaWizardData? = TwoFaWizardData()

    private val bundle = Bundle()

    fun enterPasswordFragment(): Fragment {
        return EnterPasswordFragment()
    }

    fun enterCodeFragment(): Fragment {
        return EnterCodeFragment()
    }

    fun confirmCodeFragment(): Fragment {
        return ConfirmCodeFragment()
    }

    fun saveRecoveryCodeFragment(): Fragment{
        return  SaveRecoveryCodeFragment()
    }

    fun twoFaSuccessFragment(): Fragment{
        return  TwoFaSuccessFragment()
    }

    fun currentFragment(): Fragment? {
        return navigator.findFragment(R.id.root)
    }

    override fun proceed() {
        bundle.putParcelable("arg_wizard_data", wizardData)
        // On the success screen, or with any other fragment, no branch matches and proceed does
        // nothing.
        if (currentFragment() is EnterPasswordFragment) {
            navigator.replaceFragmentAndAddToBackStack(R.id.root, enterCodeFragment(), bundle)
        } else if (currentFragment() is EnterCodeFragment) {
            navigator.replaceFragmentAndAddToBackStack(R.id.root, confirmCodeFragment(), bundle)
        } else if(currentFragment() is ConfirmCodeFragment) {
            navigator.replaceFragmentAndAddToBackStack(R.id.root, saveRecoveryCodeFragment(), bundle)
        } else if(currentFragment() is SaveRecoveryCodeFragment){
            navigator.replaceFragmentAndAddToBackStack(R.id.root, twoFaSuccessFragment(), bundle)
        }
    }

    override fun clear() {}

    companion object
}
