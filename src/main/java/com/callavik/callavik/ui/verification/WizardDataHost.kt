/*
 * Lets wizard steps ask navigateTo for the next step and share one VerificationWizardData.
 */
package com.callavik.callavik.ui.verification

import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.verification.data.VerificationWizardData

interface WizardDataHost {

    fun navigateTo(viewModel: BaseViewModel<*>)

    val data: VerificationWizardData
}
