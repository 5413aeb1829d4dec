/*
 * Connects to Pusher with the current AppConfig environment's key, subscribes to one private
 * channel for a fixed set of event names, and turns its callbacks into Listener calls posted to
 * the main thread. The subscribed flag is set on subscription success and cleared on a
 * DISCONNECTED state. It decides whether an error counts as a chat error or a connection failure,
 * and whether a disconnect is reported at all. Event payloads are parsed as JSON and dispatched by
 * name, and payloads that fail to parse and unknown names are dropped. release clears the
 * listener, so runnables still queued or posted later do nothing.
 */
package de.dallavex.identityvideo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import org.json.JSONException;
import org.json.JSONObject;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.view.instruction.Instruction;

/**
 * The identification's private Pusher channel. It connects, subscribes, and turns the agent's
 * events into listener calls on the main thread.
 */
public class PusherChannel implements ConnectionEventListener, PrivateChannelEventListener {

    public interface Listener {
        /**
         * The channel is subscribed, so no event of the agent is missed from here on.
         */
        void onPusherConnected(String socketId);

        void onPusherDisconnected();

        /**
         * The channel could not be reached.
         */
        void onPusherFailure(Exception e);

        void onChatAuthenticationFailure(String channelName, Exception e);

        void onChatError(String channelName, String errorCode, Exception e);

        void onInstructionUpdate(Instruction instruction);

        void onShowSecondInstruction(Instruction instruction);

        void onShowTanInstruction(Instruction instruction);

        void onShowUserDataConfirm(JSONObject userData);

        void onTanStatusChanged(boolean isSuccess);

        void onAsyncTanConfirmed(boolean isConfirmed);

        void onImageCaptured(String imageName, String imageFormat, long imageTimestamp, String capturedInstruction);
    }

    /**
     * These names are passed to subscribePrivate, and each one has its own case in onEvent's
     * switch.
     */
    private static final String[] EVENTS = {"instruction", "second_instruction", "tan_instruction",
            "user_data_confirm", "tan_status", "async_tan_confirmed", "capture_image"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private Pusher pusher;
    private String channelName;
    /**
     * True from subscription success until the next DISCONNECTED state.
     */
    private boolean subscribed;

    public PusherChannel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Connects with the environment's Pusher key and subscribes to the channel of that name.
     */
    public void connectPusher(String channelName) {
        // Kept so the error and authentication-failure callbacks can name the channel.
        this.channelName = channelName;
        AppConfig.Environment environment = AppConfig.getInstance().getEnvironment();
        pusher = new Pusher(environment.getPusherKey(), createOptions(environment));
        pusher.connect(this, ConnectionState.ALL);
        pusher.subscribePrivate(channelName, this, EVENTS);
    }

    /**
     * Encrypted, with private and presence channels authorized at pusher/auth of the environment.
     * The system property identityvideo.pusher.host (host:port) points the connection at another
     * Pusher server over plain ws (e.g. the stand-in in stubs/api).
     */
    public static PusherOptions createOptions(AppConfig.Environment environment) {
        PusherOptions options = new PusherOptions();
        // TLS is on unless the host property below turns it off.
        options.setEncrypted(true);
        // PresenceChannel replaces this authorizer with one that also sends its session header.
        options.setAuthorizer(new HttpAuthorizer(environment.getPusherAuthBaseUrl() + "pusher/auth"));
        String host = System.getProperty("identityvideo.pusher.host");
        if (host != null) {
            // Expects host:port, e.g. myhost:6001 gives host myhost and ws port 6001. A value
            // without a colon makes hostAndPort[1] throw ArrayIndexOutOfBoundsException, and a
            // non-numeric port throws NumberFormatException.
            String[] hostAndPort = host.split(":");
            options.setEncrypted(false);
            options.setHost(hostAndPort[0]);
            options.setWsPort(Integer.parseInt(hostAndPort[1]));
        }
        return options;
    }

    /**
     * No listener call follows a release.
     */
    public void release() {
        // Cleared before disconnecting, so runnables posted by callbacks during the disconnect
        // find no listener and do nothing.
        listener = null;
        if (pusher != null) {
            pusher.disconnect();
            pusher = null;
        }
    }

    @Override
    public void onConnectionStateChange(ConnectionStateChange change) {
        Log.i("PusherChannel", "pusher state change: " + change.getCurrentState());
        // A disconnect is reported once per subscription, and only after one succeeded. A drop
        // before subscribing produces no call here.
        if (change.getCurrentState() == ConnectionState.DISCONNECTED && subscribed) {
            subscribed = false;
            post(() -> listener.onPusherDisconnected());
        }
    }

    @Override
    public void onError(String message, String code, Exception e) {
        // A null exception is built from the message, so listeners never receive null.
        Exception error = e != null ? e : new Exception(message);
        // Before the subscription succeeds, any error means the channel could not be reached.
        // After it, the error is reported as a chat error.
        if (subscribed) {
            post(() -> listener.onChatError(channelName, code, error));
        } else {
            post(() -> listener.onPusherFailure(error));
        }
    }

    @Override
    public void onSubscriptionSucceeded(String channel) {
        subscribed = true;
        // Read now, while the connection still exists. If pusher was already released, the
        // listener gets null.
        String socketId = pusher != null ? pusher.getConnection().getSocketId() : null;
        post(() -> listener.onPusherConnected(socketId));
    }

    @Override
    public void onAuthenticationFailure(String message, Exception e) {
        post(() -> {
            // listener is read again before the second call, because the first call may lead to
            // release, which clears it.
            listener.onChatAuthenticationFailure(channelName, e);
            if (listener != null) {
                listener.onPusherFailure(e);
            }
        });
    }

    @Override
    public void onEvent(String channel, String event, String data) {
        Log.i("PusherChannel", "Pusher event: " + event + "\n" + data);
        final JSONObject json;
        try {
            // Each payload must be a JSON object. Anything else is logged and the event dropped.
            json = new JSONObject(data);
        } catch (JSONException e) {
            Log.e("PusherChannel", "Problem with converting event " + event, e);
            return;
        }
        // Parsing happens on the calling thread, but Instruction.fromJson runs inside the posted
        // runnable on the main thread.
        switch (event) {
            case "instruction":
                post(() -> listener.onInstructionUpdate(Instruction.fromJson(json)));
                break;
            case "second_instruction":
                post(() -> listener.onShowSecondInstruction(Instruction.fromJson(json)));
                break;
            case "tan_instruction":
                post(() -> listener.onShowTanInstruction(Instruction.fromJson(json)));
                break;
            case "user_data_confirm":
                post(() -> listener.onShowUserDataConfirm(json));
                break;
            case "tan_status":
                // optBoolean gives false when the key is missing or not convertible, so a missing
                // success value is reported as failure.
                post(() -> listener.onTanStatusChanged(json.optBoolean("success")));
                break;
            case "async_tan_confirmed":
                post(() -> listener.onAsyncTanConfirmed(json.optBoolean("confirmed")));
                break;
            case "capture_image":
                // Missing fields arrive as empty strings and 0 through optString and optLong.
                post(() -> listener.onImageCaptured(json.optString("name"), json.optString("format"),
                        json.optLong("timestamp"), json.optString("instruction")));
                break;
            // Names outside EVENTS are ignored.
            default:
                break;
        }
    }

    /**
     * Runs the call on the main thread, unless the channel has been released by then.
     */
    private void post(Runnable call) {
        handler.post(() -> {
            // Checked when the runnable runs, so calls queued before release are dropped as well.
            if (listener != null) {
                call.run();
            }
        });
    }
}
