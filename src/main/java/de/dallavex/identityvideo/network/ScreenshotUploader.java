/*
 * Compresses the given bitmap to JPEG at quality 90, encodes the bytes as Base64 and sends them
 * with the session id, file name, format and timestamp as one JSON body to the screenshot path
 * under the configured API base URL. Each call builds a new request that carries the caller's
 * listener and adds it to the uploader's own queue.
 */
package de.dallavex.identityvideo.network;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import de.dallavex.identityvideo.config.AppConfig;

/**
 * Sends a frame that the agent asked for to the server, as a JPEG inside a JSON body.
 */
public class ScreenshotUploader {
    private final RequestQueue requestQueue = new RequestQueue();

    public void uploadScreenshot(String p2pSessionId, String fileName, String format, long timestamp,
                                 Bitmap image, JsonApiRequest.Listener listener) {
        // The path is appended without a separator, so the base URL is expected to end in "/".
        String url = AppConfig.getInstance().getEnvironment().getApiBaseUrl() + "api/v1/app/screenshot";
        JsonApiRequest request = new JsonApiRequest(url, 0, listener);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try {
            JSONObject body = new JSONObject();
            body.put("p2p_session_id", p2pSessionId);
            body.put("file_name", fileName);
            body.put("format", format);
            body.put("timestamp", timestamp);
            // NO_WRAP keeps the Base64 text on a single line, so the JSON string holds no newline
            // characters.
            body.put("image", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
            request.setJsonBody(body);
        } catch (JSONException e) {
            Log.e("ScreenshotUploader", "JSON conversion problem", e);
        }
        requestQueue.add(request);
    }
}
