/*
 * Callbacks the SMS verification view model uses to reach its fragment.
 */
package com.callavik.callavik.ui.savingsPlan

import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData

interface SmsVerificationView {
	fun showShakeAnimation()
	fun onSavingsPlanDataReady(savingsPlanData: SavingsPlanData?)
}
