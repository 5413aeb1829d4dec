/*
 * Ends the whole app process on any broadcast it receives, whatever the action.
 */
package com.callavik.callavik.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SystemTimeChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        System.exit(0)
    }
}
