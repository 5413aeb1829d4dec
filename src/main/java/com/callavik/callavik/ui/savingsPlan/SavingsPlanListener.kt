/*
 * Callbacks to confirm or cancel a savings plan step and to hand over its plan data, which may be
 * null.
 */
package com.callavik.callavik.ui.savingsPlan

import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData

interface SavingsPlanListener {
    fun onConfirm()
    fun onCancel()
    fun setPlanData(savingsPlanData: SavingsPlanData?)
}
