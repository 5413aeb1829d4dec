/*
 * Gives observable view models a shared lifecycle: attach keeps the view and passes any saved
 * bundle to restoreState, and detach drops the view. Small helpers push values into data-binding
 * observables.
 */
package com.callavik.callavik.ui.base.viewmodel

import android.databinding.BaseObservable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import com.callavik.callavik.ui.base.marker.BaseView

abstract class BaseViewModel<V : BaseView> : BaseObservable (), LifecycleViewModel<V> {

    /**
     * Non-null only between attach and detach, so the model does not keep the view after detach.
     */
    var view: V? = null
        private set

    override fun attach(view: V, bundle: Bundle?) {
        this.view = view
        // Only a non-null bundle reaches restoreState, so overrides called from here never receive
        // null.
        bundle?.let { etate -> restoreState(etate) }
    }

    override fun saveState(bundle: Bundle?) {
        // no op
    }

    protected open fun restoreState(bundle: Bundle?) {
        // no op
    }

    override fun detach() {
        view = null
    }

    /**
     * Null or empty strings are ignored, so the observable keeps its previous value instead of
     * being blanked.
     */
    protected fun setIfNotEmpty(s: String?, observable: ObservableField<String>) {
        if (!s.isNullOrEmpty()) {
            observable.set(s)
        }
    }

    protected fun setIntValue(value: Int, observable: ObservableInt) {
        observable.set(value)
    }

    protected fun setFlag(
        flag: Boolean,
        observable: ObservableBoolean
    ) {
        observable.set(flag)
    }
}
