package de.dallavex.identityvideo.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POST request with an optional JSON body. The listener gets the HTTP status with the parsed reply,
 * or with the error; the status is 0 when no reply came. Status codes outside 2xx arrive as errors.
 */
public abstract class BaseRequest<T> extends Request<T> {

    public interface Listener<T> {
        void onResponse(int statusCode, T value, BaseRequest<T> request);

        void onError(int statusCode, Exception exception, BaseRequest<T> request);
    }

    /**
     * The same two outcomes under the names success and any failure.
     */
    public abstract static class SimpleListener<T> implements Listener<T> {
        public abstract void onSuccess(int statusCode, T value, BaseRequest<T> request);

        public abstract void onAnyFailure(int statusCode, Exception exception, BaseRequest<T> request);

        @Override
        public final void onResponse(int statusCode, T value, BaseRequest<T> request) {
            onSuccess(statusCode, value, request);
        }

        @Override
        public final void onError(int statusCode, Exception exception, BaseRequest<T> request) {
            onAnyFailure(statusCode, exception, request);
        }
    }

    private final Listener<T> listener;
    private JSONObject jsonBody;
    private int statusCode;

    /**
     * retries is how often Volley sends the request again after a timeout.
     */
    protected BaseRequest(String url, int retries, Listener<T> listener) {
        super(Method.POST, url, null);
        this.listener = listener;
        setShouldCache(false);
        setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retries, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Keeps a copy, so later changes to the object do not reach the request.
     */
    public void setJsonBody(JSONObject jsonBody) throws JSONException {
        this.jsonBody = new JSONObject(jsonBody.toString());
    }

    /**
     * Turns the reply text into the value; the text is empty when the reply has no body.
     */
    protected abstract T parseBody(String body) throws JSONException;

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return jsonBody == null ? null : jsonBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        statusCode = response.statusCode;
        try {
            String body = response.data == null ? "" : new String(response.data, StandardCharsets.UTF_8);
            return Response.success(parseBody(body), null);
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(statusCode, response, this);
    }

    @Override
    public void deliverError(VolleyError error) {
        int errorStatus = error.networkResponse != null ? error.networkResponse.statusCode : 0;
        listener.onError(errorStatus, error, this);
    }
}
