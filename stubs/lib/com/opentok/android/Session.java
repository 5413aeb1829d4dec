package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for OpenTok's Session (com.opentok.android:opentok-android-sdk, not served). No video
 * travels and no server is reached: sessions with the same id in this process see each other's
 * published streams, and the callbacks run on the main thread.
 */
public class Session {
    private static final Map<String, List<Session>> SESSIONS = new HashMap<>();

    private final String sessionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Publisher> published = new ArrayList<>();
    private SessionListener listener;
    private boolean connected;

    private Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    /**
     * Joins the session; the streams already published in it are received after onConnected.
     */
    public void connect(String token) {
        synchronized (SESSIONS) {
            List<Session> members = SESSIONS.computeIfAbsent(sessionId, id -> new ArrayList<>());
            connected = true;
            post(() -> listener.onConnected(this));
            for (Session other : members) {
                for (Publisher publisher : other.published) {
                    post(() -> listener.onStreamReceived(this, publisher.getStream()));
                }
            }
            members.add(this);
        }
    }

    public void disconnect() {
        synchronized (SESSIONS) {
            for (Publisher publisher : new ArrayList<>(published)) {
                unpublish(publisher);
            }
            List<Session> members = SESSIONS.get(sessionId);
            if (members != null) {
                members.remove(this);
            }
            if (connected) {
                connected = false;
                post(() -> listener.onDisconnected(this));
            }
        }
    }

    /**
     * The session ends on the server's side, as when the vendor closes the call: every member is
     * disconnected and hears of it through onDisconnected. Called by the vendor stand-in.
     */
    public static void end(String sessionId) {
        synchronized (SESSIONS) {
            for (Session member : new ArrayList<>(SESSIONS.getOrDefault(sessionId, new ArrayList<>()))) {
                member.disconnect();
            }
        }
    }

    public void publish(Publisher publisher) {
        synchronized (SESSIONS) {
            if (!connected || published.contains(publisher)) {
                return;
            }
            published.add(publisher);
            for (Session other : others()) {
                other.post(() -> other.listener.onStreamReceived(other, publisher.getStream()));
            }
        }
    }

    public void unpublish(Publisher publisher) {
        synchronized (SESSIONS) {
            if (published.remove(publisher)) {
                for (Session other : others()) {
                    other.post(() -> other.listener.onStreamDropped(other, publisher.getStream()));
                }
            }
        }
    }

    /**
     * The subscriber shows the stream; no frames arrive in this stand-in.
     */
    public void subscribe(Subscriber subscriber) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    private List<Session> others() {
        List<Session> others = new ArrayList<>(SESSIONS.getOrDefault(sessionId, new ArrayList<>()));
        others.remove(this);
        return others;
    }

    private void post(Runnable call) {
        handler.post(() -> {
            if (listener != null) {
                call.run();
            }
        });
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);
    }

    public static class Builder {
        private final String sessionId;

        /**
         * The api key is not checked by the stand-in.
         */
        public Builder(Context context, String apiKey, String sessionId) {
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(sessionId);
        }
    }
}
