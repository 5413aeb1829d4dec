/*
 * Declares the waiting screen's contract: a view with no extra methods, and a lifecycle-bound view
 * model whose only added member is a click handler for the screen's action.
 */
package com.callavik.callavik.ui.verification.flow

import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

/**
 * Contract for VerificationWaiting screen.
 */
interface VerificationWaitingContract {

    interface VerificationWaitingView : BaseView

    interface VerificationWaitingViewModel : LifecycleViewModel<VerificationWaitingContract.VerificationWaitingView> {

        fun onActionClicked(view: View)

    }

}
