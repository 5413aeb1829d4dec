package de.dallavex.identityvideo.config;

/**
 * Receiver of the user's answer on the summary screen.
 */
public interface SummaryListener {

    interface Listener {
        /**
         * requestCode is the one the summary was opened with; resultCode is RESULT_OK for accept
         * and RESULT_CANCELED for reject.
         */
        void handleActivityResult(int requestCode, int resultCode);
    }
}
