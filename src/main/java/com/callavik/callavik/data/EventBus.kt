package com.callavik.callavik.data

import c.b.k.b_2
import javax.inject.Inject
import io.reactivex.Observable

/**
 * Events are typed Any, so receivers must filter by the types they handle.
 */
class EventBus @Inject constructor() {
    val events: b_2<Any> = b_2.a()

    fun post(event: Any) {
        events.onNext(event)
    }

    /** The posted events, for subscribers. */
    fun getBus(): Observable<Any> = events
}
