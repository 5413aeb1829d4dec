/*
 * Creates the request that tells the server the client is ready, posting the identification hash
 * and video session id as JSON to identifications/ready. The success and failure paths both end in
 * dispatchStatus, so the status code alone decides the callback. 202 means ready, and every other
 * status becomes an error code.
 */
package de.dallavex.identityvideo.activity.verification;

import android.util.Log;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.network.BaseRequest;
import de.dallavex.identityvideo.network.VoidRequest;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

class SignalReadyRequest {
    VoidRequest createRequest(String hash, String sessionId, final ReadyCallback callback) {
        VoidRequest request = new VoidRequest(
                AppConfig.getInstance().getEnvironment().getBaseUrl() + "identifications/ready",
                0,
                new VoidRequest.SimpleListener() {
                    @Override
                    public void onSuccess(int statusCode, Void value, BaseRequest<Void> sourceRequest) {
                        // Even a delivered response is judged by its status. For example, 200 is
                        // not 202 and becomes error 3.
                        dispatchStatus(statusCode, callback);
                    }

                    @Override
                    public void onAnyFailure(int statusCode, Exception error, BaseRequest<Void> sourceRequest) {
                        handleFailure(statusCode, error, callback);
                    }
                }
        );
        try {
            sendPayload(hash, sessionId, request);
        } catch (JSONException e) {
            Log.e("SignalReadyRequest", "JSON conversion problem", e);
        }
        return request;
    }

    private void handleFailure(int statusCode, Exception error, ReadyCallback callback) {
        Log.e("SignalReadyRequest", "Failed to signal ready", error);
        // The failure's status code goes through the same mapping as a success's.
        dispatchStatus(statusCode, callback);
    }

    /**
     * Mapping: 202 calls onReady, 400 gives 6, 404 gives 0, 500 or above gives 2, and anything
     * else gives 3. For example, 401 gives 3.
     */
    private void dispatchStatus(int statusCode, ReadyCallback callback) {
        if (callback == null) return;
        if (statusCode == HttpURLConnection.HTTP_ACCEPTED) {
            callback.onReady();
        } else if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            callback.onStatusError(6);
        } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            callback.onStatusError(0);
        } else if (statusCode >= 500) {
            callback.onStatusError(2);
        } else {
            callback.onStatusError(3);
        }
    }

    /**
     * If a put throws, setJsonBody is never reached and the request keeps no body; createRequest
     * logs this and still returns the request.
     */
    private void sendPayload(String hash, String sessionId, VoidRequest request) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("identification_hash", hash);
        body.put("p2p_session_id", sessionId);
        request.setJsonBody(body);
    }

    interface ReadyCallback {
        void onReady();
        void onStatusError(int errorCode);
    }
}
