/*
 * Stateless failure listener that logs the exception when the SMS retriever task fails to start.
 */
package com.callavik.callavik.ui.trade.deposit

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

object SmsRetrieverFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.e(e, "starting sms retriever failed")
    }
}
