package de.dallavex.identityvideo;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import de.dallavex.identityvideo.config.AppConfig;

/**
 * The video call with the agent over OpenTok: joins the session, publishes the user's camera and
 * shows the agent's stream.
 */
public class TokBoxSession implements Session.SessionListener {

    public interface Listener {
        void onTokBoxConnected();

        /**
         * The container that shows the agent's video.
         */
        ViewGroup getAgentContainer();

        /**
         * The session is joined and the own camera can be shown.
         */
        void onPreviewReady();

        /**
         * The agent's stream arrived.
         */
        void onStreamReady();

        void onTokBoxDisconnected();

        /**
         * A camera frame as NV21.
         */
        void onVideoFrame(byte[] imageBytes, int rotation, int width, int height);
    }

    private final Context context;
    private Listener listener;
    private Session session;
    private Publisher publisher;
    private Subscriber subscriber;
    private boolean flashOn;

    public TokBoxSession(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void connect(Context activityContext, String sessionId, String token) {
        session = new Session.Builder(activityContext, AppConfig.getInstance().getEnvironment().getTokBoxApiKey(), sessionId).build();
        session.setSessionListener(this);
        session.connect(token);
    }

    /**
     * Shows the own camera in container and publishes it; frames go to frameListener.
     */
    public void startPreview(ViewGroup container, Listener frameListener) {
        publisher = new Publisher.Builder(context).build();
        publisher.setFrameListener(frameListener::onVideoFrame);
        container.addView(publisher.getView());
        publish();
    }

    public void publish() {
        if (session != null && publisher != null) {
            session.publish(publisher);
        }
    }

    public void unpublish() {
        if (session != null && publisher != null) {
            session.unpublish(publisher);
        }
    }

    public void setVideoEnabled(boolean enabled) {
        if (publisher != null) {
            publisher.setPublishVideo(enabled);
        }
    }

    public boolean isFrontCamera() {
        return publisher == null || publisher.isFrontCamera();
    }

    public void swapCamera() {
        if (publisher != null) {
            publisher.cycleCamera();
        }
    }

    /**
     * The publisher offers no flash control, so the setting is only kept and logged.
     */
    public void toggleFlash() {
        flashOn = !flashOn;
        Log.d("TokBoxSession", "flash " + (flashOn ? "on" : "off"));
    }

    public void pause() {
        if (session != null) {
            session.onPause();
        }
    }

    public void resume() {
        if (session != null) {
            session.onResume();
        }
    }

    /**
     * Leaves the session; no listener call follows.
     */
    public void release() {
        listener = null;
        if (session != null) {
            session.disconnect();
            session = null;
        }
    }

    @Override
    public void onConnected(Session session) {
        if (listener != null) {
            listener.onTokBoxConnected();
        }
        if (listener != null) {
            listener.onPreviewReady();
        }
    }

    @Override
    public void onDisconnected(Session session) {
        if (listener != null) {
            listener.onTokBoxDisconnected();
        }
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        if (listener == null) {
            return;
        }
        subscriber = new Subscriber.Builder(context, stream).build();
        session.subscribe(subscriber);
        listener.getAgentContainer().addView(subscriber.getView());
        listener.onStreamReady();
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        if (subscriber != null && subscriber.getStream() == stream) {
            ((ViewGroup) subscriber.getView().getParent()).removeView(subscriber.getView());
            subscriber = null;
        }
    }
}
