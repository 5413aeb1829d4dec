/*
 * Bridges data-binding observables to RxJava streams. Each extension wraps its target in an
 * ObservableOnSubscribe that, on every subscription, registers a property-changed callback and
 * pushes the current value to the emitter. Nothing is emitted at subscribe time, only on later
 * changes. The cancellable is set before the callback is added, so disposing of the stream
 * unregisters it. Any exception while reading the value goes to onError, which ends that
 * subscription.
 */
package com.callavik.callavik.commons.extensions

import android.databinding.Observable.OnPropertyChangedCallback
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import android.databinding.Observable as BindingObservable

/**
 * Emits the value of this [ObservableInt] each time one of its properties changes.
 */
fun ObservableInt.toIntObservable(): Observable<Int> = Observable.create(IntObservableOnSubscribe(this))

/**
 * Emits the value of this [ObservableBoolean] each time one of its properties changes.
 */
fun ObservableBoolean.toBooleanObservable(): Observable<Boolean> = Observable.create(BooleanObservableOnSubscribe(this))

/**
 * Emits the value of this [ObservableField] each time one of its properties changes.
 */
fun <T> ObservableField<T>.toObservable(): Observable<T> = Observable.create(ObservableFieldOnSubscribe(this))

/**
 * Reads the value from the sender, not the captured observable, and casts it to ObservableInt. A
 * sender of another type throws, and the stream ends with an error.
 */
private class IntObservableOnSubscribe constructor(
        private val observable: BindingObservable) : ObservableOnSubscribe<Int> {
    override fun subscribe(e: ObservableEmitter<Int>) {
        val callback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: BindingObservable, i: Int) {
                try {
                    e.onNext((sender as ObservableInt).get())
                } catch (ex: Exception) {
                    e.onError(ex)
                }
            }
        }

        // Runs when the subscriber disposes or the emitter terminates, so the callback does not
        // stay registered.
        e.setCancellable({ observable.removeOnPropertyChangedCallback(callback) })

        observable.addOnPropertyChangedCallback(callback)
    }
}


private class BooleanObservableOnSubscribe constructor(private val observable: BindingObservable) :
        ObservableOnSubscribe<Boolean> {
    override fun subscribe(e: ObservableEmitter<Boolean>) {
        val callback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: BindingObservable, i: Int) {
                try {
                    e.onNext((sender as ObservableBoolean).get())
                } catch (ex: Exception) {
                    e.onError(ex)
                }
            }
        }

        e.setCancellable({ observable.removeOnPropertyChangedCallback(callback) })

        observable.addOnPropertyChangedCallback(callback)
    }
}

private class ObservableFieldOnSubscribe<T> constructor(private val observable: BindingObservable) :
        ObservableOnSubscribe<T> {
    override fun subscribe(e: ObservableEmitter<T>) {
        val callback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: BindingObservable, i: Int) {
                try {
                    // A null field value fails the non-null assertion, and the resulting exception
                    // is delivered as onError instead of as an item.
                    e.onNext((sender as ObservableField<T>).get()!!)
                } catch (ex: Exception) {
                    e.onError(ex)
                }
            }
        }

        e.setCancellable({ observable.removeOnPropertyChangedCallback(callback) })

        observable.addOnPropertyChangedCallback(callback)
    }
}

/**
 * Same as [toObservable].
 */
fun <T> ObservableField<T>.observe(): Observable<T> = toObservable()
