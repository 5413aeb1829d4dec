package de.dallavex.identityvideo.queue;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import de.dallavex.identityvideo.config.AppConfig;

/**
 * The one Volley queue of the SDK, created on first use with the context given to AppConfig.init.
 */
public class NetworkQueue {
    private static NetworkQueue instance;

    private final RequestQueue requestQueue;

    private NetworkQueue() {
        requestQueue = Volley.newRequestQueue(AppConfig.getInstance().getContext());
    }

    public static synchronized NetworkQueue getInstance() {
        if (instance == null) {
            instance = new NetworkQueue();
        }
        return instance;
    }

    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return requestQueue.add(request);
    }

    public void cancelAll(Object tag) {
        requestQueue.cancelAll(tag);
    }
}
