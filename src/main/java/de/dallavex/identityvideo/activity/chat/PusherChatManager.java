/*
 * Keeps one process-wide Pusher client for receiving agent chat messages on a private channel.
 * connect only builds the client; subscribe builds it if needed, opens the connection and
 * subscribes to the chat_message event on the given channel. Pusher callbacks arrive on the
 * library's thread. Subscription success, auth failures and chat events are reposted to a Handler
 * created with the manager, while errors reach the listener directly. Event data is parsed into
 * agent-type ChatMessage objects.
 */
package de.dallavex.identityvideo.activity.chat;

import android.os.Handler;
import android.util.Log;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import de.dallavex.identityvideo.PusherChannel;
import de.dallavex.identityvideo.config.AppConfig;

/**
 * Wraps chat functionality of Pusher for own purpose.<br>
 * This is a singleton.
 */
public class PusherChatManager implements PrivateChannelEventListener, ConnectionEventListener {

    /**
     * Interface to handle Pusher chat messages.<br>
     * Except for {@link #onPusherError}, callbacks are posted to the handler
     * of the thread that created the manager.
     */
    public interface ChatListener {

        /**
         * Receive event after successful subscription to a channel.
         *
         * @param channelName name of the subscribed channel
         */
        void onSubscribed(final String channelName);

        void onChatMessage(final ChatMessage newChat);

        void onSubscriptionError(final String channelName, final Exception exception);

        void onPusherError(final String message, final String code, final Exception e);
    }

    //static class members
    private static PusherChatManager instance;

    /**
     * Get the singleton instance of {@link PusherChatManager}.
     *
     * @param listener chat listener, optional
     * @return the singleton {@link PusherChatManager} instance
     */
    public static PusherChatManager getInstance(final ChatListener listener) {
        // The first call fixes which thread the Handler belongs to; later calls replace the
        // listener only when a non-null one is passed.
        if (instance == null) {
            instance = new PusherChatManager(listener);
        } else if (listener != null) {
            instance.setListener(listener);
        }
        return instance;
    }

    //end static parts

    //members
    private Pusher pusherClient = null;

    private ConnectionState connectionState = null;

    private ChatListener listener;

    /**
     * Bound to the looper of the thread that first called getInstance, so that thread must have
     * one; every posted callback runs there.
     */
    private Handler handler;

    /**
     * Name of the current channel; subscribe compares it with the requested one to decide whether
     * to switch.
     */
    private String channelName;

    // list of events to subscribe for
    private String[] chatEvents = {"chat_message"};

    private PusherChatManager(final ChatListener mListener) {
        listener = mListener;
        handler = new Handler();
    }

    /**
     * Set the chat listener.
     *
     * @param listener new listener
     */
    public void setListener(final ChatListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a new client from the environment's key and options without opening a connection;
     * subscribe does that.
     */
    public void connect() {
        final AppConfig.Environment enviroment = AppConfig.getInstance().getEnvironment();

        final PusherOptions pusherOptions = PusherChannel.createOptions(enviroment);
        pusherClient = new Pusher(enviroment.getPusherKey(), pusherOptions);
    }

    /**
     * After closing the connection, a fresh unconnected client replaces the old one, so the next
     * subscribe takes the DISCONNECTED path.
     */
    public void disconnect() {
        if (pusherClient != null) {
            pusherClient.disconnect();
            connect();
        }
    }

    /**
     * Subscribe to pusher chat channel.
     *
     * @param channel channel name
     * @throws Exception if an pusher error takes place
     */
    public void subscribe(final String channel) throws Exception {
        Log.i("PusherChatManager", "Subscribing to chat channel: " + channel);
        if (pusherClient == null) {
            connect();
        }

        // The action depends on the state. While connecting or connected, the same channel does
        // nothing, and a different one unsubscribes, disconnects, reconnects and subscribes anew.
        // While disconnecting, the old channel is dropped first. While disconnected, the client
        // simply connects and subscribes.
        switch (pusherClient.getConnection().getState()) {
            case CONNECTING:
            case CONNECTED:
                if (!this.channelName.equals(channel)) {
                    pusherClient.unsubscribe(this.channelName);
                    pusherClient.disconnect();
                    channelName = channel;
                    pusherClient.connect(this);
                    pusherClient.subscribePrivate(channel, this, chatEvents);
                }
                break;
            case DISCONNECTING:
                pusherClient.unsubscribe(this.channelName);
                channelName = channel;
                pusherClient.connect(this);
                pusherClient.subscribePrivate(channel, this, chatEvents);
                break;
            case DISCONNECTED:
                channelName = channel;
                pusherClient.connect(this);
                pusherClient.subscribePrivate(channel, this, chatEvents);
                break;
            case ALL:
                Log.e("PusherChatManager", "Unexpected pusher connection state: ALL");
                break;
            default:
                break;
        }
    }

    // pusher connection and channel event callbacks

    @Override
    public void onConnectionStateChange(final ConnectionStateChange change) {
        // The state is only recorded and logged; no reconnect is triggered here.
        connectionState = change.getCurrentState();
        Log.i("PusherChatManager", "pusher state change: " + connectionState.name());
    }

    /**
     * Unlike the other callbacks this one is not posted, so the listener runs on Pusher's thread.
     */
    @Override
    public void onError(final String message, final String code, final Exception exception) {
        Log.e("PusherChatManager", message, exception);
        if (listener != null) {
            listener.onPusherError(message, code, exception);
        }
    }

    @Override
    public void onSubscriptionSucceeded(final String channel) {
        Log.i("PusherChatManager", "Subscribed to channel: " + channel);
        handler.post(new Runnable() { @Override public void run() {
            if (listener != null) { listener.onSubscribed(channel); }
        }});
    }

    @Override
    public void onEvent(final String channel, final String event, final String data) {
        Log.i("PusherChatManager", "Pusher chat event: " + event + "\n" + data);
        // Other events are only logged. Parsing runs inside the posted runnable on the handler's
        // thread, and its result, which can be null, is passed on unchanged.
        if ("chat_message".equals(event)) {
            handler.post(new Runnable() { @Override public void run() {
                if (listener != null) { listener.onChatMessage(parseChatMessage(data)); }
            }});
        }
    }

    @Override
    public void onAuthenticationFailure(final String channel, final Exception exception) {
        handler.post(new Runnable() { @Override public void run() {
            if (listener != null) { listener.onSubscriptionError(channel, exception); }
        }});
    }

    /**
     * A missing key among message, published, chat_side and actor.image.url raises JSONException,
     * which is logged and yields null.
     */
    private ChatMessage parseChatMessage(final String jsonString) {
        ChatMessage chatMessage = null;
        try {
            final JSONObject json = new JSONObject(jsonString);
            final String message = json.getString("message");
            final String date = json.getString("published");
            final String sideString = json.getString("chat_side");
            int side = 0;
            final JSONObject actor = json.getJSONObject("actor");
            final JSONObject image = actor.getJSONObject("image");
            final String avatarUrl = image.getString("url");
            // only agent messages are converted, client messages yield null
            if ("agent".equals(sideString)) {
                side = ChatMessage.TYPE_AGENT;
                chatMessage = new ChatMessage(message, parseDate(date), side, avatarUrl);
            }
        } catch (final JSONException e) {
            Log.e("PusherChatManager", "Problem with converting chat message", e);
        }
        return chatMessage;
    }

    /**
     * Starts from the current time so that a parse failure falls back to now. The pattern is read
     * in the default time zone, and text after the milliseconds, such as a zone suffix, is not
     * checked.
     */
    private Date parseDate(final String dateString) {
        Date result = new Date();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        try {
            result = dateFormat.parse(dateString);
        } catch (final ParseException e) {
            Log.e("PusherChatManager", "Date parsing exception", e);
        }
        return result;
    }

}
