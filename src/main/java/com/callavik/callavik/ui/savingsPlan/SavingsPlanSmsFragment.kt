/*
 * Drives the SMS verification step of the savings plan wizard. It passes the wizard data to the
 * view model and registers itself as the view model's view callback. It then starts the SMS
 * Retriever from Google Play services and opens the keyboard on the code input. The view model
 * reports back through showShakeAnimation and through onSavingsPlanDataReady, which forwards the
 * plan data to the wizard listener.
 */
package com.callavik.callavik.ui.savingsPlan

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.callavik.callavik.R
import com.callavik.callavik.databinding.FragmentSavingsPlanSmsVerificationBinding
import com.callavik.callavik.ui.savingsPlan.cancel.SavingsPlanBaseFragment
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import timber.log.Timber

class SavingsPlanSmsFragment :
    SavingsPlanBaseFragment<FragmentSavingsPlanSmsVerificationBinding, SavingsPlanSmsViewModel>(), SmsVerificationView {
    override fun getLayoutId() = R.layout.fragment_savings_plan_sms_verification

    override fun hasCancelConfirmation() = true

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.listener = this
        viewModel.savingsPlanData = arguments?.getParcelable("wizard_data")

        // The retriever starts before the keyboard is shown, and the task's success listener hides
        // that keyboard again.
        startSmsRetriever2()

        // Library helper applied to the code input
        UIUtil.showKeyboard(context, binding.codeInput)
    }

    fun startSmsRetriever2() {
        val task = SmsRetriever.getClient(activity as Activity).startSmsRetriever()
        task.addOnSuccessListener {
            Timber.d("started sms retriever")
            UIUtil.hideKeyboard(activity)
        }
        // A failure is only logged, and the code input stays available for typing the code by
        // hand.
        task.addOnFailureListener(SmsFailureListener)
    }

    override fun showShakeAnimation() {
        binding.codeInput.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
    }

    /**
     * One stateless instance is shared by every task that registers it.
     */
    object SmsFailureListener: OnFailureListener {
        override fun onFailure(e: Exception) {
            Timber.e(e, "starting sms retriever failed")
        }
    }

    override fun onSavingsPlanDataReady(savingsPlanData: SavingsPlanData?) {
        listener?.setPlanData(savingsPlanData)
    }

    companion object
}
