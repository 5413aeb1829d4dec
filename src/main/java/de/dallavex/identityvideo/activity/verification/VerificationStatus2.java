/*
 * Holds a numeric verification result code with an optional message and maps the code to success
 * or failure.
 */
package de.dallavex.identityvideo.activity.verification;

import android.util.Log;

public class VerificationStatus2 {
    private int code = 0;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only 6 means success. 7 and any other code, including the default 0, mean failure, and codes
     * other than 6 and 7 also log a warning.
     */
    public boolean isSuccess() {
        if (code == 6) {
            return true;
        } else if (code == 7) {
            return false;
        } else {
            Log.w("ContentValues", "No result for verification. Defaulting to failure.");
            return false;
        }
    }
}
