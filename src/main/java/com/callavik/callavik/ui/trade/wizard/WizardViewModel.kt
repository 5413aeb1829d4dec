/*
 * Contract for a trade wizard's view model: shared trade data, the step fragments, and navigation
 * between steps.
 */
package com.callavik.callavik.ui.trade.wizard

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import com.callavik.callavik.ui.trade.data.WizardData

interface WizardViewModel : LifecycleViewModel<BaseView> {

    val tradeData: WizardData
    val firstStepFragment: Fragment
    val previousStepFragment: Fragment
    val summaryFragment: Fragment
    val title: String
    val fragmentArgs: Bundle

    /**
     * The step defaults to null; a null result means no fragment, and BaseWizardActivity then
     * shows nothing.
     */
    fun getCurrentStepFragment(step: WizardStep? = null): Fragment?

    fun navigateTo(step: WizardStep)

    fun setEditMode(editMode: Boolean)

    fun replaceStep(step: WizardStep)

    fun addStep(step: WizardStep)
}
