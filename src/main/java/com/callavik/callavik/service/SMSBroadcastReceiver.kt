/*
 * Handles the SMS Retriever broadcast. On a successful retrieval, it takes the first digit code
 * found in the message text and posts it on the event bus as a CurrencyCode. Other actions and
 * status codes are ignored.
 */
package com.callavik.callavik.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.transaction.CurrencyCode
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber
import java.util.regex.Pattern
import javax.inject.Inject

class SMSBroadcastReceiver : BroadcastReceiver() {
    companion object

    @Inject
    lateinit var rxBus: EventBus

    override fun onReceive(context: Context, intent: Intent) {
        CallavikApp.getAppComponent().inject(this)

        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras!!
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    Timber.d("got sms")

                    // The pattern matches one or more whole blocks of four digits. For example,
                    // "12345678" yields "12345678", "123456" yields "1234", and a run of only
                    // three digits gives no match.
                    val matcher = Pattern.compile("([0-9]{4})+").matcher(message)

                    if (matcher.find()) {
                        val code = matcher.group()
                        Timber.d("found code in sms, broadcasting")
                        rxBus.post(CurrencyCode(code))
                    }
                }
            }
        }
    }
}
