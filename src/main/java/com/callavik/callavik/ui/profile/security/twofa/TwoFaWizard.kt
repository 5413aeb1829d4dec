/*
 * Contract for the 2FA wizards: step data, a code, and proceed().
 */
package com.callavik.callavik.ui.profile.security.twofa

interface TwoFaWizard {
    var wizardData: TwoFaWizardData?
    val code: String

    fun proceed()

    companion object
}
