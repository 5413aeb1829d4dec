/*
 * Logs errors from contact-list subscriptions through Timber, without showing anything to the
 * user.
 */
package com.callavik.callavik.ui.contacts

import timber.log.Timber
import io.reactivex.functions.Consumer

object ContactsErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "error in contacts subscription")
    }

}
