package com.mtramin.rxfingerprint.data;

import android.support.annotation.Nullable;

/**
 * Stand-in for RxFingerprint's FingerprintAuthenticationResult, which no registry here serves:
 * one event of an authentication, with the system's message where it gave one.
 */
public class FingerprintAuthenticationResult {

    private final FingerprintResult result;
    private final String message;

    public FingerprintAuthenticationResult(FingerprintResult result, @Nullable String message) {
        this.result = result;
        this.message = message;
    }

    public FingerprintResult getResult() {
        return result;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
