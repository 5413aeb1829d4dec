package com.callavik.callavik.ui.trade.deposit

import com.google.android.gms.tasks.OnFailureListener
import e.a.a_2

/**
 * A single shared listener with no state; every fragment can reuse it.
 */
object SmsRetrieverFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        a_2.d(e, "starting sms retriever failed")
    }
}
