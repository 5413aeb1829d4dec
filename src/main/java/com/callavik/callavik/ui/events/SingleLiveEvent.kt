/*
 * Delivers each value set on this LiveData at most once. setValue raises a pending flag, and the
 * wrapped observer forwards a change only if it clears that flag first. A newly attached observer
 * therefore does not receive a value that was already consumed. With several observers, only the
 * first to see the change receives it.
 */
package com.callavik.callavik.ui.events

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {

        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T) {
        // The flag is raised before super.setValue, so the wrapped observers dispatched inside
        // that call find it set.
        pending.set(true)
        super.setValue(value)
    }

    companion object Creator {

        private const val TAG = "SingleLiveEvent"
    }
}
