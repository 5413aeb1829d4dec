package com.callavik.callavik.ui.contacts

import e.a.a_2
import io.reactivex.functions.Consumer

/**
 * Logs errors from the event bus subscription. Nothing is shown to the user.
 */
object EventBusErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        a_2.d(throwable, "error in eventbus subscription")
    }

}
