package de.idnow.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the IDnow video identification SDK (de.idnow.sdk), which no registry here
 * serves. There is no IDnow service here: the settings are kept, the transaction token is stored in
 * the app's preferences and read back, and start only logs the identification it would open.
 */
public final class IDnowSDK {

    private static final String TAG = "IDnowSDK";
    private static final String PREFS = "idnow_sdk";
    private static final String KEY_TOKEN = "transaction_token";

    private static IDnowSDK instance;
    private static Server environment = Server.LIVE;
    private static boolean loggingEnabled = true;

    private Activity activity;
    private String companyId;

    /** The IDnow servers the SDK can talk to. */
    public enum Server {
        TEST,
        LIVE
    }

    private IDnowSDK() {
    }

    public static synchronized IDnowSDK getInstance() {
        if (instance == null) {
            instance = new IDnowSDK();
        }
        return instance;
    }

    public void initialize(Activity activity, String companyId) {
        this.activity = activity;
        this.companyId = companyId;
    }

    public static void setTransactionToken(String token, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getTransactionToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, null);
    }

    public static void setShowVideoOverviewCheck(boolean show, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("show_video_overview_check", show).apply();
    }

    public static void setShowErrorSuccessScreen(boolean show, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("show_error_success_screen", show).apply();
    }

    public static void setEnvironment(Server server) {
        environment = server;
    }

    public static void disableLogging() {
        loggingEnabled = false;
    }

    /**
     * Throws IllegalStateException when initialize has not run or the token is empty.
     */
    public void start(String token) {
        if (activity == null || companyId == null) {
            throw new IllegalStateException("IDnowSDK is not initialized, call initialize first");
        }
        if (token == null || token.isEmpty()) {
            throw new IllegalStateException("no transaction token");
        }
        if (loggingEnabled) {
            Log.d(TAG, "identification " + token + " for " + companyId + " on " + environment);
        }
    }
}
