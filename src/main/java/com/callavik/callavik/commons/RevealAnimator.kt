package com.callavik.callavik.commons

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewAnimationUtils

/**
 * Opens a screen as a circle growing from the point the starter put into the intent, and closes
 * it the same way back before the activity finishes.
 */
class RevealAnimator {

    private var view: View? = null
    private var activity: Activity? = null
    private var centerX = 0
    private var centerY = 0

    /**
     * Reveals view from the centre stored in the intent under TradeExtrasKeys; without one the
     * view is simply shown.
     */
    fun startReveal(view: View, intent: Intent, activity: Activity) {
        this.view = view
        this.activity = activity
        if (!intent.hasExtra(TradeExtrasKeys.centerXKey()) || !intent.hasExtra(TradeExtrasKeys.centerYKey())) {
            view.visibility = View.VISIBLE
            return
        }
        centerX = intent.getIntExtra(TradeExtrasKeys.centerXKey(), 0)
        centerY = intent.getIntExtra(TradeExtrasKeys.centerYKey(), 0)
        view.visibility = View.INVISIBLE
        view.post {
            if (view.isAttachedToWindow) {
                view.visibility = View.VISIBLE
                ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0f, radius(view)).start()
            }
        }
    }

    /**
     * Shrinks the view back to the centre and then finishes the activity.
     */
    fun animateCloseReveal() {
        val view = view ?: return
        val activity = activity ?: return
        if (!view.isAttachedToWindow) {
            activity.finish()
            return
        }
        ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius(view), 0f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.INVISIBLE
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            })
        }.start()
    }

    private fun radius(view: View): Float = Math.hypot(view.width.toDouble(), view.height.toDouble()).toFloat()

    /**
     * The intent keys for the centre of the reveal.
     */
    object TradeExtrasKeys {
        @JvmStatic fun centerXKey() = "extra_reveal_center_x"
        @JvmStatic fun centerYKey() = "extra_reveal_center_y"
    }
}
