/*
 * Pairs the wizard's view model contract with its view, which only has to be able to show the eID
 * popup.
 */
package com.callavik.callavik.ui.verification

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface VerificationWizardContract {

    interface WizardViewModelContract : LifecycleViewModel<WizardView>

    interface WizardView : BaseView {

        fun showEidPopup()
    }

}
