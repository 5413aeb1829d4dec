/*
 * Wraps a received push message and turns it into a PendingIntent that opens a screen chosen by
 * custom.room. showNotification gates display on the event type. getNotificationPendingIntent
 * reads custom.obj, so that object must be set before the call for the price alert asset or
 * profile extras to be added.
 */
package com.callavik.callavik.data.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.callavik.callavik.ui.dashboard.charts.ChartActivity
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.profile.MySavingsActivity

class Notification(val title: String,
                   val body: String,
                   val custom: NotificationCustom) {

    fun showNotification(): Boolean {
        return custom.event_type == "notification"
    }

    fun getNotificationPendingIntent(context: Context, savedId: String, requestCode: Int): PendingIntent {
        val intent: Intent?
        when (custom.room) {
            "price_alerts" -> {
                intent = Intent(context, ChartActivity::class.java)
                val data = Bundle()
                if (custom.obj is PriceAlert) {
                    // obj is a mutable property of another class, so Kotlin cannot smart-cast it
                    // and the explicit cast is needed; without a PriceAlert only the period is
                    // sent.
                    data.putParcelable("extra_cryptocoin", (custom.obj as PriceAlert).asset)
                }
                data.putString("extra_cryptocoin_price_data_period", "day")
                intent.putExtra("_args", data)
            }
            "wallets" -> {
                intent = Intent(context, MainActivity::class.java)
                // The wallet and fiat wallet rooms share the same target and pass savedId
                // unchanged.
                intent.putExtra("extra_wallet_id", savedId)
            }
            "fiat_wallets" -> {
                intent = Intent(context, MainActivity::class.java)
                intent.putExtra("extra_wallet_id", savedId)
            }
            "users" -> {
                intent = Intent(context, MainActivity::class.java)
                val bundle = Bundle()
                if (custom.obj is Profile) {
                    bundle.putParcelable("extra_profile", custom.obj as Profile)
                }
                intent.putExtra("_args", bundle)
            }
            "savings_plan" -> intent = Intent(context, MySavingsActivity::class.java)
            else -> intent = Intent(context, MainActivity::class.java)
        }

        // If the target activity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; Android 12 and later require
        // FLAG_IMMUTABLE or FLAG_MUTABLE.
        return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
