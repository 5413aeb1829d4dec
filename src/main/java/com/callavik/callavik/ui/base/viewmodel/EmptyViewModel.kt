/*
 * Provides an injectable view model that meets the lifecycle contract with no behaviour, for
 * screens that need a LifecycleViewModel but hold no state. The view and bundle passed to attach
 * are discarded.
 */
package com.callavik.callavik.ui.base.viewmodel

import android.databinding.BaseObservable
import android.os.Bundle
import com.callavik.callavik.ui.base.marker.BaseView
import javax.inject.Inject

class EmptyViewModel<V : BaseView> @Inject constructor() : BaseObservable(), LifecycleViewModel<V> {

    override fun attach(view: V, bundle: Bundle?) {
        // no op
    }

    override fun saveState(bundle: Bundle?) {
        // no op
    }

    override fun detach() {
        // no op
    }
}
