package de.dallavex.identityvideo.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request whose reply is a JSON object; an empty reply gives an empty object.
 */
public class JsonObjectRequest extends BaseRequest<JSONObject> {

    public interface Listener extends BaseRequest.Listener<JSONObject> {
    }

    public abstract static class SimpleListener extends BaseRequest.SimpleListener<JSONObject> {
    }

    public JsonObjectRequest(String url, int retries, BaseRequest.Listener<JSONObject> listener) {
        super(url, retries, listener);
    }

    @Override
    protected JSONObject parseBody(String body) throws JSONException {
        return body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
    }
}
