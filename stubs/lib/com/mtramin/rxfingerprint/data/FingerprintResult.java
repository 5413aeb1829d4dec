package com.mtramin.rxfingerprint.data;

/**
 * Stand-in for RxFingerprint's FingerprintResult, which no registry here serves: the outcome of
 * one fingerprint reading.
 */
public enum FingerprintResult {
    /** The fingerprint matched an enrolled one. */
    AUTHENTICATED,
    /** A fingerprint was read but did not match. */
    FAILED,
    /** The reading was not usable; the message says what the user should do. */
    HELP
}
