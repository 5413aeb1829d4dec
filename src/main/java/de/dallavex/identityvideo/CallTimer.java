package de.dallavex.identityvideo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Measures how long the user waited for the agent. The times are kept in the SDK's preferences, so
 * a new CallTimer reads the time measured by an earlier one.
 */
public class CallTimer {
    private SharedPreferences preferences;

    public CallTimer(Context context) {
        preferences = context.getSharedPreferences("de.dallavex.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    }

    public void start() {
        preferences.edit().putLong("call_timer_start", System.currentTimeMillis()).remove("call_timer_elapsed").apply();
    }

    public void stop() {
        preferences.edit().putLong("call_timer_elapsed", getElapsedTime()).apply();
    }

    /**
     * Milliseconds from start to stop; while running, up to now; 0 before the first start.
     */
    public long getElapsedTime() {
        if (preferences.contains("call_timer_elapsed")) {
            return preferences.getLong("call_timer_elapsed", 0);
        }
        long start = preferences.getLong("call_timer_start", 0);
        return start == 0 ? 0 : System.currentTimeMillis() - start;
    }

    public void release() {
        preferences = null;
    }
}
