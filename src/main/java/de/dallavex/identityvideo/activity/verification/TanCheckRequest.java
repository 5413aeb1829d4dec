/*
 * Creates the request that submits a TAN for an identification to identifications/{id}/check and
 * reports the result. A 200 reply is valid only when it holds client_transaction_id, and that
 * value is passed along. A 200 reply without the key reports invalid with a null id. Any other
 * status, a JSON error or a request failure goes through reportFailure to onFailure.
 */
package de.dallavex.identityvideo.activity.verification;

import android.util.Log;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.network.BaseRequest;
import de.dallavex.identityvideo.network.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

class TanCheckRequest {
    JsonObjectRequest createRequest(String identificationId, String tan, final TanCheckCallback callback) {
        JsonObjectRequest request = new JsonObjectRequest(
                AppConfig.getInstance().getEnvironment().getBaseUrl() + "identifications/" + identificationId + "/check",
                0,
                new JsonObjectRequest.SimpleListener() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject value, BaseRequest<JSONObject> sourceRequest) {
                        handleResponse(statusCode, value, callback);
                    }

                    @Override
                    public void onAnyFailure(int statusCode, Exception ex, BaseRequest<JSONObject> sourceRequest) {
                        reportFailure(ex, callback);
                    }
                }
        );

        try {
            JSONObject body = new JSONObject();
            body.put("tan_code", tan);
            request.setJsonBody(body);
        } catch (JSONException ex) {
            Log.e("CheckTanRequest", "JSON conversion problem", ex);
        }
        return request;
    }

    private void handleResponse(int statusCode, JSONObject value, TanCheckCallback callback) {
        if (statusCode == 200) {
            try {
                String transactionId = extractTransactionId(value);
                if (callback != null) {
                    // Validity rests only on whether the key is present, not on its value.
                    boolean valid = transactionId != null;
                    callback.onResult(valid, transactionId);
                }
            } catch (JSONException ex) {
                // An error while reading the id is reported as a failure, not as an invalid TAN.
                reportFailure(ex, callback);
            }
        } else {
            // Any status other than 200, for example 204, is treated as a failure even though it
            // arrived through onSuccess.
            reportFailure(new Exception("Unexpected statusCode"), callback);
        }
    }

    private void reportFailure(Exception ex, TanCheckCallback callback) {
        Log.e("CheckTanRequest", "Checking TAN failed", ex);
        if (callback != null) {
            callback.onFailure();
        }
    }

    /**
     * Returns null when the key is absent, which handleResponse reads as an invalid TAN.
     */
    private String extractTransactionId(JSONObject value) throws JSONException {
        String transactionId = null;
        if (value.has("client_transaction_id")) {
            transactionId = value.getString("client_transaction_id");
        }
        return transactionId;
    }

    /**
     * onResult means the server answered 200 and the body could be read; onFailure covers every
     * other outcome.
     */
    interface TanCheckCallback {
        void onFailure();
        void onResult(boolean valid, String transactionId);
    }
}
