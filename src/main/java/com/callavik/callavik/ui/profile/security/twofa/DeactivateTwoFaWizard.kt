/*
 * Runs the three-step flow that turns off two-factor login in R.id.root: password, confirmation
 * code, then a success screen. proceed() puts wizardData into one reused Bundle and, based on the
 * fragment shown now, replaces it with the next step on the back stack. On the last screen it does
 * nothing.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class DeactivateTwoFaWizard @Inject constructor(private val navigator: Navigator) : BaseAndroidViewModel(),
        TwoFaWizard {

    /**
     * With "deactivate", EnterPasswordViewModel only stores the password and makes no server call.
     */
    override val code: String
        get() = "deactivate"

    override var wizardData: TwoFaWizardData? = TwoFaWizardData()

    private val bundle = Bundle()

    fun enterPasswordFragment(): Fragment {
        return EnterPasswordFragment()
    }

    fun confirmCodeFragment(): Fragment {
        return ConfirmCodeFragment()
    }

    fun twoFaSuccessDeactivatedFragment(): Fragment {
        return TwoFaSuccessDeactivatedFragment()
    }

    fun currentFragment(): Fragment? {
        return navigator.findFragment(R.id.root)
    }

    override fun proceed() {
        bundle.putParcelable("arg_wizard_data", wizardData)
        if (currentFragment() is EnterPasswordFragment) {
            navigator.replaceFragmentAndAddToBackStack(R.id.root, confirmCodeFragment(), bundle)
        } else if (currentFragment() is ConfirmCodeFragment) {
            navigator.replaceFragmentAndAddToBackStack(R.id.root, twoFaSuccessDeactivatedFragment(), bundle)
        }
    }

    override fun clear() {}
}
