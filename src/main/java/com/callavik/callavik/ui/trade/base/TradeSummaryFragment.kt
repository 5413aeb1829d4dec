/*
 * Base fragment for the trade summary step, with a close icon as its up indicator. A touch
 * listener on the amount input blocks the enclosing scroll container from taking the gesture while
 * the user interacts with the field. When the checks fail, it scrolls to the bottom and shakes the
 * terms checkbox or the disabled terms slider. It also hides the keyboard on back and asks for
 * confirmation before cancelling.
 */
package com.callavik.callavik.ui.trade.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import com.callavik.callavik.R
import com.callavik.callavik.databinding.TradeSummaryBinding2
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

abstract class TradeSummaryFragment<VM : TradeModels.TradeItemViewModel<*>> : BaseTradeFragment<TradeSummaryBinding2, VM>(), TradeModels.ActionView {
    override fun getLayoutId() = R.layout.fragment_trade_summary

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHomeAsUpIndicator(R.drawable.ic_clear)
        // Keep the enclosing scroll container from intercepting touches until the gesture ends
        binding.amountInput.setOnTouchListener({ v, event ->
            v.parent.parent.requestDisallowInterceptTouchEvent(true)
            // Masking removes the pointer-index bits, so the comparison matches ACTION_UP.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event unconsumed, so the input still handles it normally.
            false
        })
    }

    override fun onShowCheckErrors() {
        // One animation instance is shared by both controls that may shake.
        val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
        // Scrolling down first brings the terms controls into view before they shake.
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
        if (!binding.tradeSummaryTerms.isChecked) {
            binding.tradeSummaryTerms.startAnimation(shake)
        }
        // The slider binding is optional, so a missing slider or item yields null rather than
        // false and skips the shake.
        if (viewModel.isTermsVisible && binding.termsSlider?.item?.enabled?.get() == false) {
            binding.termsSlider?.container?.startAnimation(shake)
        }
    }

    /**
     * The summary's loading bar shows while the step's content is not ready.
     */
    override fun showProgress() = viewModel.loading.set(false)

    override fun hideProgress() = viewModel.loading.set(true)

    fun onBackPressed() = UIUtil.hideKeyboard(activity)

    /**
     * Returning true requests a confirmation before the summary step is cancelled.
     */
    override fun shouldConfirmCancel(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
