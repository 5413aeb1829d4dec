/*
 * Drives the steps of a verification and forwards each outcome to one VerificationListener. The
 * steps are looking up the identification, connecting the Pusher channel and the TokBox session,
 * signalling readiness, checking a TAN and sending the summary decision. Ready and TAN requests go
 * on the controller's own RequestQueue, while identify and confirmSummary use the shared
 * NetworkQueue singleton. release cancels the own queue and nulls the helpers and the listener.
 * Callbacks that arrive later find a null listener and are dropped, and the request methods must
 * not be called after release.
 */
package de.dallavex.identityvideo.activity.verification;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import de.dallavex.identityvideo.PusherChannel;
import de.dallavex.identityvideo.TokBoxSession;
import de.dallavex.identityvideo.queue.NetworkQueue;
import de.dallavex.identityvideo.network.IdentificationData;
import de.dallavex.identityvideo.network.RequestQueue;
import de.dallavex.identityvideo.analytics.EventLogger;

public class VerificationController {
    private PusherChannel app;
    private TokBoxSession notifier;
    private RequestQueue requestQueue;
    private VerificationListener listener;
    private IdentificationRequests identificationRequests;
    private SignalReadyRequest readyRequest;
    private TanCheckRequest tanRequest;
    private SendConfirmationRequest confirmationRequest;

    public VerificationController(PusherChannel app, TokBoxSession notifier, VerificationListener listener) {
        this.app = app;
        this.notifier = notifier;
        this.listener = listener;
        requestQueue = new RequestQueue();
        identificationRequests = new IdentificationRequests();
        readyRequest = new SignalReadyRequest();
        tanRequest = new TanCheckRequest();
        confirmationRequest = new SendConfirmationRequest();
    }

    /**
     * Requests on the shared NetworkQueue are not cancelled here, so their callbacks can still
     * arrive and then find the listener null.
     */
    public void release() {
        if (requestQueue != null) {
            requestQueue.cancelAll();
            requestQueue = null;
        }
        identificationRequests = null;
        readyRequest = null;
        tanRequest = null;
        confirmationRequest = null;
        listener = null;
    }

    public void identify(String hash) {
        // requestByHash only builds the request; adding it to the shared queue is what sends it.
        StringRequest request = identificationRequests.requestByHash(hash, new IdentificationRequests.IdentificationCallback() {
            @Override
            public void onSuccess(IdentificationData identificationData) {
                // The field is read when the callback runs, because release may have cleared it in
                // the meantime.
                if (VerificationController.this.listener != null) {
                    listener.onIdentified(identificationData);
                }
            }

            @Override
            public void onError(int code, Exception e) {
                if (VerificationController.this.listener != null) {
                    listener.onError(code);
                }
            }
        });
        NetworkQueue.getInstance().addToRequestQueue(request);
    }

    public void connectPusher(String videoSessionToken) {
        try {
            app.connectPusher(videoSessionToken);
        } catch (Exception e) {
            Log.e(VolleyLog.TAG, "Error while connecting to Pusher", e);
            // Any exception from connecting is reported to the listener as error 8.
            listener.onError(8);
        }
    }

    public void subscribe(Context activityContext, String sessionId, String token) {
        // Passes the activity context straight to the video session, which opens the connection
        // with the given session id and token.
        notifier.connect(activityContext, sessionId, token);
    }

    public void signalReady(String hash, String sessionId) {
        // Uses the controller's own queue, so release cancels a pending ready signal.
        requestQueue.add(readyRequest.createRequest(hash, sessionId, new SignalReadyRequest.ReadyCallback() {
            @Override
            public void onReady() {
                if (VerificationController.this.listener != null) {
                    listener.onReady();
                }
            }

            @Override
            public void onStatusError(int errorCode) {
                if (VerificationController.this.listener != null) {
                    listener.onError(errorCode);
                }
            }
        }));
    }

    public void confirmTan(String identificationId, String tan) {
        // The TANBestaetigen event is logged before the request is sent.
        EventLogger.logEvent("TANBestaetigen");
        requestQueue.add(tanRequest.createRequest(identificationId, tan, new TanCheckRequest.TanCheckCallback() {
            @Override
            public void onResult(boolean valid, String transactionId) {
                EventLogger.logEvent(valid ? "TANPositiv" : "TANNegativ");
                if (VerificationController.this.listener != null) {
                    listener.onTanResult(valid, transactionId);
                }
            }

            @Override
            public void onFailure() {
                // TANNegativ is logged both for an invalid TAN and for a failed check, so the
                // events do not tell these two cases apart.
                EventLogger.logEvent("TANNegativ");
                if (VerificationController.this.listener != null) {
                    listener.onTanRejected();
                }
            }
        }));
    }

    /**
     * A successful confirmation is not reported to the listener.
     * The decision goes through the shared NetworkQueue, as identify does, so the release that
     * follows an accept does not cancel it.
     */
    public void confirmSummary(String action, String sessionId) {
        NetworkQueue.getInstance().addToRequestQueue(confirmationRequest.createRequest(action, sessionId, new SendConfirmationRequest.ConfirmationCallback() {
            @Override
            public void onConfirmed() {
                // nothing
            }

            @Override
            public void onConfirmationFailed() {
                if (VerificationController.this.listener != null) {
                    listener.onSummaryConfirmed();
                }
            }
        }));
    }

    /**
     * onError receives the codes from IdentificationRequests and SignalReadyRequest, and 8 from
     * connectPusher.
     */
    public interface VerificationListener {
        void onIdentified(IdentificationData identificationData);

        void onError(int code);

        void onReady();

        void onTanResult(boolean valid, String transactionId);

        void onTanRejected();

        void onSummaryConfirmed();
    }
}
