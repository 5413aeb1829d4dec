/*
 * Fragment for the SMS code step. When its view is created, it starts the platform SMS retriever
 * and shows the keyboard, and it hides the keyboard again on detach. It shakes the code field when
 * the view model asks it to after a failed confirmation.
 */
package com.callavik.callavik.ui.trade.deposit

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SmsVerificationBinding
import com.callavik.callavik.ui.trade.base.BaseTradeFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import timber.log.Timber

class SmsVerificationFragment :
    BaseTradeFragment<SmsVerificationBinding, SmsVerificationViewModel>(),
    SmsVerificationContract.SmsVerificationView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before the keyboard is shown; once the retriever starts successfully, the
        // keyboard is hidden again.
        startSmsRetriever()
        UIUtil.showKeyboard(context, binding.codeInput)
    }

    override fun onDetach() {
        super.onDetach()
        UIUtil.hideKeyboard(activity)
    }

    override fun showShakeAnimation() {
        val animShake = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.codeInput.startAnimation(animShake)
    }

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    private fun startSmsRetriever() {
        // The context is non-null here because this runs from onViewCreated, while the fragment is
        // attached.
        val client = SmsRetriever.getClient(context!!)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            Timber.d("started sms retriever")
            UIUtil.hideKeyboard(activity)
        }
        // A failure is only logged, which leaves the code to be typed by hand.
        task.addOnFailureListener(SmsRetrieverFailureListener)
    }

    override fun getLayoutId() = R.layout.fragment_sms_verification

    override fun shouldConfirmCancel() = true
}
