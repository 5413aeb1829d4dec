package com.mtramin.rxfingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.mtramin.rxfingerprint.data.FingerprintAuthenticationResult;
import com.mtramin.rxfingerprint.data.FingerprintResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for RxFingerprint, which no registry here serves: the platform's FingerprintManager
 * (API 23 and up) as an Observable. Fingerprint use is available only where the device has the
 * hardware, at least one enrolled fingerprint and the permission; elsewhere (older devices, or
 * Robolectric, which has no fingerprint hardware) isAvailable is false and authenticate fails.
 */
public final class RxFingerprint {

    private RxFingerprint() {
    }

    public static boolean isAvailable(Context context) {
        FingerprintManager manager = fingerprintManager(context);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Listens for fingerprints until disposed or matched: each reading emits a result; a hard
     * error (lockout, cancel by the system, no hardware) ends the stream with an error.
     */
    public static Observable<FingerprintAuthenticationResult> authenticate(final Context context) {
        return Observable.create(new ObservableOnSubscribe<FingerprintAuthenticationResult>() {
            @Override
            public void subscribe(ObservableEmitter<FingerprintAuthenticationResult> emitter) {
                FingerprintManager manager = fingerprintManager(context);
                if (manager == null || !isAvailable(context)) {
                    emitter.onError(new IllegalStateException("Fingerprint authentication is not available"));
                    return;
                }
                listen(manager, emitter);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void listen(FingerprintManager manager,
                               final ObservableEmitter<FingerprintAuthenticationResult> emitter) {
        final CancellationSignal cancellation = new CancellationSignal();
        emitter.setCancellable(cancellation::cancel);
        manager.authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // The system stops listening after a match, so the stream ends there.
                emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.AUTHENTICATED, null));
                emitter.onComplete();
            }

            @Override
            public void onAuthenticationFailed() {
                emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.FAILED, null));
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                emitter.onNext(new FingerprintAuthenticationResult(FingerprintResult.HELP,
                        helpString != null ? helpString.toString() : null));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                emitter.tryOnError(new IllegalStateException("Fingerprint error " + errorCode + ": " + errString));
            }
        }, null);
    }

    private static FingerprintManager fingerprintManager(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }
}
