/*
 * Logs errors from event bus subscriptions through Timber, without showing anything to the user.
 */
package com.callavik.callavik.ui.contacts

import timber.log.Timber
import io.reactivex.functions.Consumer

object EventBusErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "error in eventbus subscription")
    }

}
