/*
 * Posts a chat message from the client to the chat/client endpoint under the configured API base
 * URL. The body carries the session id and a chat_info object with a fixed nickname and the text.
 * The request goes onto a shared queue, and its outcome is only logged, with nothing returned to
 * the caller.
 */
package de.dallavex.identityvideo.activity.chat;

import android.util.Log;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.network.BaseRequest;
import de.dallavex.identityvideo.network.JsonObjectRequest;
import de.dallavex.identityvideo.network.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager for sending chat messages to agent.
 */

public class ChatMessagesManager {

    /**
     * One queue shared by every send for the lifetime of the class.
     */
    private static RequestQueue requestQueue = new RequestQueue();

    public static void sendChatMessage(final String p2pSessionId, final String message) {
        final String apiBase = AppConfig.getInstance().getEnvironment().getApiBaseUrl() + "api/v1/app/";
        Log.i("ChatMessagesManager", "p2p_session_id: " + p2pSessionId);
        Log.i("ChatMessagesManager", "text: " + message);
        JsonObjectRequest result = new JsonObjectRequest(apiBase + "chat/client", 1, new JsonObjectRequest.Listener() {
            @Override
            public void onResponse(final int responseCode, final JSONObject response, final BaseRequest<JSONObject> request) {
                // Any code other than 200 is routed to onError, which only logs.
                if (responseCode == 200) {
                    Log.i("ChatMessagesManager", "Result ok");
                } else {
                    onError(responseCode, new Exception("Unexpected statusCode"), request);
                }
            }

            @Override
            public void onError(final int responseCode, final Exception exception, final BaseRequest<JSONObject> request) {
                Log.e("ChatMessagesManager", "Summary Confirmation failed", exception);
            }
        });
        try {
            result.setJsonBody(buildMessageJson(p2pSessionId, message));
        } catch (final JSONException e) {
            Log.e("ChatMessagesManager", "JSON conversion problem", e);
        }
        requestQueue.add(result);
    }

    /**
     * A failed put is logged and the partly filled object is still returned, so the caller always
     * receives a non-null body.
     */
    private static JSONObject buildMessageJson(final String p2pSessionId, final String message) {
        final JSONObject result = new JSONObject();
        try {
            result.put("p2p_session_id", p2pSessionId);
            final JSONObject chatInfo = new JSONObject();
            chatInfo.put("nickname", "Example customer");
            chatInfo.put("text", message);
            result.put("chat_info", chatInfo);
        } catch (final JSONException e) {
            Log.e("ChatMessagesManager", "JSON conversion problem", e);
        }
        return result;
    }
}
