package de.dallavex.identityvideo.network;

import com.android.volley.Request;

import de.dallavex.identityvideo.queue.NetworkQueue;

/**
 * The requests of one owner. They go out through the shared NetworkQueue, tagged with this queue,
 * so cancelAll drops only them.
 */
public class RequestQueue {

    public void add(Request<?> request) {
        request.setTag(this);
        NetworkQueue.getInstance().addToRequestQueue(request);
    }

    public void cancelAll() {
        NetworkQueue.getInstance().cancelAll(this);
    }
}
