/*
 * Creates the request that sends a summary decision (action) for a video session to
 * identifications/confirm as a JSON body. Only status 200 counts as confirmed. Any other status
 * that reaches onSuccess is routed to onAnyFailure, which logs it and calls onConfirmationFailed.
 */
package de.dallavex.identityvideo.activity.verification;

import android.util.Log;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.network.BaseRequest;
import de.dallavex.identityvideo.network.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

class SendConfirmationRequest {
    JsonObjectRequest createRequest(String action, String sessionId, final ConfirmationCallback callback) {
        JsonObjectRequest request = new JsonObjectRequest(
                AppConfig.getInstance().getEnvironment().getBaseUrl() + "identifications/confirm",
                0,
                new JsonObjectRequest.SimpleListener() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject value, BaseRequest<JSONObject> sourceRequest) {
                        if (statusCode == 200) {
                            if (callback != null) {
                                callback.onConfirmed();
                            }
                        } else {
                            // Any status other than 200 that arrives as a success is handed to the
                            // failure path.
                            onAnyFailure(statusCode, new Exception("Unexpected statusCode"), sourceRequest);
                        }
                    }

                    @Override
                    public void onAnyFailure(int statusCode, Exception ex, BaseRequest<JSONObject> sourceRequest) {
                        Log.e("SendConfirmationRequest", "Summary Confirmation failed", ex);
                        if (callback != null) {
                            callback.onConfirmationFailed();
                        }
                    }
                }
        );

        try {
            JSONObject body = new JSONObject();
            body.put("p2p_session_id", sessionId);
            body.put("action_", action);
            request.setJsonBody(body);
        } catch (JSONException ex) {
            Log.e("SendConfirmationRequest", "JSON conversion problem", ex);
        }
        return request;
    }

    interface ConfirmationCallback {
        void onConfirmed();
        void onConfirmationFailed();
    }

}
