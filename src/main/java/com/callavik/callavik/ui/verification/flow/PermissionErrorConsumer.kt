/*
 * Logs a failed camera and microphone permission request, and the dialog stays as it is.
 */
package com.callavik.callavik.ui.verification.flow

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PermissionErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.e(throwable, "error while requesting camera and microphone permissions")
    }

}
