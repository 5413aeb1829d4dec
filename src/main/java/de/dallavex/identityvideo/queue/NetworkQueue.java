package de.dallavex.identityvideo.queue;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import de.dallavex.identityvideo.config.AppConfig;

/**
 * The one Volley queue of the SDK, created on first use with the context given to AppConfig.init.
 */
public class NetworkQueue {
    private static NetworkQueue instance;

    private final RequestQueue requestQueue;

    /**
     * Built from its parts rather than with Volley.newRequestQueue, which also links the Apache
     * HTTP client that current Android no longer has.
     */
    private NetworkQueue() {
        File cacheDir = new File(AppConfig.getInstance().getContext().getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        requestQueue.start();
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
