/*
 * Builds Volley PUT requests to the identifications endpoint, keyed either by an identification
 * hash or by last name plus short code, and turns the reply into callbacks. sendRequest only
 * creates the request, so the caller must add it to a queue to send it. A successful body is
 * parsed into IdentificationData and passed to onSuccess. A parse failure or an HTTP error is
 * reduced to a numeric code and passed to onError, and a null callback drops the outcome.
 */
package de.dallavex.identityvideo.activity.verification;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import de.dallavex.identityvideo.config.AppConfig;
import de.dallavex.identityvideo.network.IdentificationData;

public class IdentificationRequests {

    public StringRequest requestByName(String lastName, String code, IdentificationCallback callback) {
        // A null hash makes buildParams fall through to the name and code pair.
        Map<String, String> params = buildParams(null, lastName, code);
        return sendRequest(params, callback);
    }

    public StringRequest requestByHash(String hash, IdentificationCallback callback) {
        Map<String, String> params = buildParams(hash, null, null);
        return sendRequest(params, callback);
    }

    private StringRequest sendRequest(final Map<String, String> params, final IdentificationCallback callback) {
        Log.d("IdentificationRequests", "Server url: " + AppConfig.getInstance().getEnvironment().getBaseUrl());
        // The path is appended directly to the base URL, with no separator added.
        StringRequest stringRequest = new StringRequest(Request.Method.PUT, AppConfig.getInstance().getEnvironment().getBaseUrl() + "identifications", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("IdentificationRequests", response);
                if (callback != null) {
                    parseResponse(response, callback);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    handleError(error, callback);
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        return stringRequest;
    }


    /**
     * A non-empty hash wins over name and code. If the hash is empty and either name or code is
     * empty, the map stays empty and the request carries no parameters. For example, an empty
     * hash, a last name and an empty code yield an empty map.
     */
    private Map<String, String> buildParams(String hash, String lastname, String code) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(hash)) {
            params.put("identification_hash", hash);
        } else if (!TextUtils.isEmpty(lastname)
                && !TextUtils.isEmpty(code)) {

            params.put("last_name", lastname);
            params.put("short_code", code);
        }
        return params;
    }


    private void parseResponse(String response, IdentificationCallback callback) {
        try {
            // A JSONException while parsing is reported to onError as code 9, not as success.
            IdentificationData data = IdentificationData.fromJson(new JSONObject(response));
            callback.onSuccess(data);
        } catch (JSONException ex) {
            Log.e("IdentificationRequests", "JSON conversion problem", ex);
            callback.onError(9, ex);
        }
    }

    private void handleError(VolleyError error, IdentificationCallback callback) {
        NetworkResponse response = error.networkResponse;

        int errorCode;

        // A failure with no HTTP response at all maps to 3, the same code as an unlisted status.
        if (response == null) {
            Log.e("IdentificationRequests", "There is no response from /identifications endpoint", error);
            errorCode = 3;
        } else if (error.networkResponse.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
            Log.d("IdentificationRequests", "Input incorrect: " + error.networkResponse.statusCode);
            errorCode = 0;
        } else if (error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Log.d("IdentificationRequests", "Input unauthorized: " + error.networkResponse.statusCode);
            errorCode = 10;
        } else if (error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            Log.e("IdentificationRequests", "Invalid Input Received on /identifications endpoint", error);
            errorCode = 1;
        } else if (error.networkResponse.statusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
            Log.e("IdentificationRequests", "Server error", error);
            errorCode = 2;
        } else {
            Log.e("IdentificationRequests", "Unknown error on /identifications endpoint. Status code: " + error.networkResponse.statusCode, error);
            errorCode = 3;
        }

        callback.onError(errorCode, error);
    }

    /**
     * Each request delivers one outcome: parsed data, or a code from handleError, or 9 for a parse
     * failure.
     */
    public interface IdentificationCallback {
        void onSuccess(IdentificationData identificationData);

        void onError(int code, Exception e);
    }
}
