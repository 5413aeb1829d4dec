package de.dallavex.identityvideo.config;

import android.app.Activity;
import android.content.Context;

import com.android.volley.VolleyLog;

import de.dallavex.identityvideo.activity.IdentificationActivity;
import de.dallavex.identityvideo.activity.verification.IdentificationRequests;
import de.dallavex.identityvideo.queue.NetworkQueue;

/**
 * Entry of the identity-video SDK. It holds the application context, the theme and the server
 * environment, and starts an identification or a login against that server. init must run once
 * before getInstance.
 */
public class AppConfig {
    private static AppConfig instance;
    private static Environment environment = Environment.PRODUCTION;

    private final Context context;
    private ThemeConfig themeConfig = new ThemeConfig.Builder().build();

    private AppConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Throws IllegalStateException when called a second time.
     */
    public static void init(Context context) {
        if (instance != null) {
            throw new IllegalStateException("AppConfig is already initialized");
        }
        instance = new AppConfig(context);
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppConfig is not initialized, call AppConfig.init first");
        }
        return instance;
    }

    /**
     * Switches Volley's debug logging on or off, then returns the instance.
     */
    public static AppConfig getInstance(boolean debugLogging) {
        VolleyLog.DEBUG = debugLogging;
        return getInstance();
    }

    public static void setEnvironment(Environment environment) {
        AppConfig.environment = environment;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setTheme(ThemeConfig themeConfig) {
        this.themeConfig = themeConfig;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Opens the identification for the given hash. Its SessionState comes back to the activity in
     * onActivityResult under requestCode, in the extra "IDENTIFICATION_RESULT".
     */
    public void start(Activity activity, int requestCode, String identificationHash) {
        activity.startActivityForResult(IdentificationActivity.createIntentWithHash(activity, identificationHash), requestCode);
    }

    /**
     * A code shorter than the theme's pin length is refused through loginListener without a
     * request. Otherwise the identification is looked up by surname and code, and callback gets
     * the data or an error code; the activity and request code are the caller's own.
     */
    public void login(Activity activity, int requestCode, String lastName, String code,
                      LoginListener loginListener, IdentificationRequests.IdentificationCallback callback) {
        if (code.length() < themeConfig.getPinLength()) {
            loginListener.onShortCodeError();
            return;
        }
        NetworkQueue.getInstance().addToRequestQueue(new IdentificationRequests().requestByName(lastName, code, callback));
    }

    public interface LoginListener {
        void onShortCodeError();
    }

    /**
     * The servers of the SDK. The system property identityvideo.url points both at another server
     * (e.g. the stand-in in stubs/api).
     */
    public enum Environment {
        TEST("https://test.identityvideo.example/"),
        PRODUCTION("https://identityvideo.example/");

        private final String root;

        Environment(String root) {
            this.root = root;
        }

        private String root() {
            return System.getProperty("identityvideo.url", root);
        }

        /**
         * Ends with '/'; the identification routes are appended to it.
         */
        public String getBaseUrl() {
            return root() + "api/";
        }

        public String getApiBaseUrl() {
            return root();
        }

        public String getPusherAuthBaseUrl() {
            return root();
        }

        public String getPusherKey() {
            return System.getProperty("identityvideo.pusher.key", "IDTM_PUSHER_KEY");
        }

        public String getTokBoxApiKey() {
            return System.getProperty("identityvideo.tokbox.key", "IDTM_TOKBOX_API_KEY");
        }
    }
}
