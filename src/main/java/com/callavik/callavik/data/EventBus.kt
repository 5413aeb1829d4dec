/*
 * Relays any object posted by any caller to every current subscriber of a hot subject; subscribers
 * miss events posted before they subscribed.
 */
package com.callavik.callavik.data

import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import io.reactivex.Observable

class EventBus @Inject constructor() {
    val events: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        events.onNext(event)
    }

    /** The posted events, for subscribers. */
    fun getBus(): Observable<Any> = events
}
