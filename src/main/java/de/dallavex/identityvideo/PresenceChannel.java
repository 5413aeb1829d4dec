/*
 * Keeps one process-wide Pusher connection that joins a presence channel and reports the outcome
 * to a single listener on the main thread. getInstance creates the instance once and afterwards
 * only swaps the listener. subscribe disconnects any earlier connection, then builds a new Pusher
 * from the current AppConfig environment, reusing PusherChannel's options but giving them a new
 * authorizer. Connection state, membership and plain events are only logged. Errors,
 * authentication failures and subscription success are posted through the main-looper handler, and
 * the listener is read only when the posted call runs.
 */
package de.dallavex.identityvideo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import java.util.Collections;
import java.util.Set;

import de.dallavex.identityvideo.config.AppConfig;

/**
 * Shows the agent that the user is present, as a member of the identification's Pusher presence
 * channel. This is a singleton.
 */
public class PresenceChannel implements PresenceChannelEventListener, ConnectionEventListener {

    public interface Listener {
        void onPresenceConnected(String presenceChannelName);

        void onPresenceAuthenticationFailure(String presenceChannelName, Exception e);

        void onPresenceError(String presenceChannelName, String errorCode, Exception e);
    }

    /**
     * Shared by every getInstance caller and created on the first call.
     */
    private static PresenceChannel instance;

    /**
     * Bound to the main looper, so listener calls run on the UI thread whatever thread the Pusher
     * callbacks come from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private Pusher pusher;
    private String channelName;

    private PresenceChannel(Listener listener) {
        this.listener = listener;
    }

    /**
     * The listener replaces the one given before.
     */
    public static PresenceChannel getInstance(Listener listener) {
        if (instance == null) {
            instance = new PresenceChannel(listener);
        } else {
            // A later caller takes over, and calls already posted but not yet run reach the new
            // listener, because post reads the field at run time.
            instance.listener = listener;
        }
        return instance;
    }

    /**
     * Joins the channel; the session id goes to the auth endpoint in the header p2p-session-id, so
     * the server knows which member joins.
     */
    public void subscribe(String presenceChannelName, String p2pSessionId) {
        // Disconnects any earlier connection first, so repeated subscribe calls keep only one
        // connection open.
        release();
        channelName = presenceChannelName;
        AppConfig.Environment environment = AppConfig.getInstance().getEnvironment();
        PusherOptions options = PusherChannel.createOptions(environment);
        HttpAuthorizer authorizer = new HttpAuthorizer(environment.getPusherAuthBaseUrl() + "pusher/auth");
        authorizer.setHeaders(Collections.singletonMap("p2p-session-id", p2pSessionId));
        // This replaces the authorizer set by createOptions with one that also sends the session
        // header.
        options.setAuthorizer(authorizer);
        pusher = new Pusher(environment.getPusherKey(), options);
        // ConnectionState.ALL sends every state change to onConnectionStateChange, where it is
        // only logged.
        pusher.connect(this, ConnectionState.ALL);
        pusher.subscribePresence(presenceChannelName, this);
    }

    public void release() {
        if (pusher != null) {
            pusher.disconnect();
            pusher = null;
        }
    }

    @Override
    public void onConnectionStateChange(ConnectionStateChange change) {
        Log.i("PresenceChannel", "pusher state change: " + change.getCurrentState());
    }

    @Override
    public void onError(String message, String code, Exception e) {
        // A null exception is replaced by one made from Pusher's message, so the listener always
        // gets an exception object.
        post(() -> listener.onPresenceError(channelName, code, e != null ? e : new Exception(message)));
    }

    @Override
    public void onSubscriptionSucceeded(String channel) {
        // Passes the channel name Pusher reports, while the failure callbacks pass the stored
        // channelName.
        post(() -> listener.onPresenceConnected(channel));
    }

    @Override
    public void onAuthenticationFailure(String message, Exception e) {
        post(() -> listener.onPresenceAuthenticationFailure(channelName, e));
    }

    @Override
    public void onUsersInformationReceived(String channel, Set<User> users) {
        Log.i("PresenceChannel", "members of " + channel + ": " + users);
    }

    @Override
    public void userSubscribed(String channel, User user) {
        Log.i("PresenceChannel", "member joined " + channel + ": " + user);
    }

    @Override
    public void userUnsubscribed(String channel, User user) {
        Log.i("PresenceChannel", "member left " + channel + ": " + user);
    }

    @Override
    public void onEvent(String channel, String event, String data) {
        Log.i("PresenceChannel", "event " + event + " on " + channel);
    }

    private void post(Runnable call) {
        handler.post(() -> {
            // Calls are dropped when getInstance has set a null listener by the time they run.
            if (listener != null) {
                call.run();
            }
        });
    }
}
