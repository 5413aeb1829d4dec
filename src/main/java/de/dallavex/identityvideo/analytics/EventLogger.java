package de.dallavex.identityvideo.analytics;

import android.util.Log;

/**
 * Records the user's steps through the identification in the log.
 */
public class EventLogger {

    public static void logEvent(String event) {
        Log.i("EventLogger", "event: " + event);
    }
}
