/*
 * Sends a JsonObjectRequest whose body is declared as application/vnd.api+json. It keeps the POST
 * method, retry policy and JSON reply parsing of its parent. Its Listener turns the two callbacks
 * of BaseRequest.Listener into onResult and onFailure.
 */
package de.dallavex.identityvideo.network;

import org.json.JSONObject;

/**
 * JSON object request sent as application/vnd.api+json.
 */
public class JsonApiRequest extends JsonObjectRequest {

    /**
     * The outcome under the names result and failure.
     */
    public abstract static class Listener implements BaseRequest.Listener<JSONObject> {
        /**
         * Called for a 2xx reply with its status and parsed object; a reply without a body arrives
         * as an empty object.
         */
        public abstract void onResult(int responseCode, JSONObject data, BaseRequest<JSONObject> request);

        /**
         * responseCode is 0 when no reply arrived, e.g. on a timeout after all retries.
         */
        public abstract void onFailure(int responseCode, Exception exception, BaseRequest<JSONObject> request);

        /**
         * Final, so a subclass implements only onResult and onFailure and cannot bypass the
         * renaming.
         */
        @Override
        public final void onResponse(int statusCode, JSONObject value, BaseRequest<JSONObject> request) {
            onResult(statusCode, value, request);
        }

        @Override
        public final void onError(int statusCode, Exception exception, BaseRequest<JSONObject> request) {
            onFailure(statusCode, exception, request);
        }
    }

    public JsonApiRequest(String url, int retries, BaseRequest.Listener<JSONObject> listener) {
        super(url, retries, listener);
    }

    /**
     * Only the declared type changes; the charset still matches the UTF-8 bytes that
     * BaseRequest.getBody sends.
     */
    @Override
    public String getBodyContentType() {
        return "application/vnd.api+json; charset=utf-8";
    }
}
