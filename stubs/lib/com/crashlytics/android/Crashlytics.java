package com.crashlytics.android;

import android.util.Log;

/**
 * Plain stand-in for Fabric's Crashlytics, which no registry here serves. There is no crash
 * reporting service here: the user set for the reports is only logged, nothing is sent.
 */
public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** Sets the e-mail address that crash reports would carry; an empty string clears it. */
    public static void setUserEmail(String email) {
        Log.d(TAG, "user email " + (email == null || email.isEmpty() ? "cleared" : "set"));
    }
}
