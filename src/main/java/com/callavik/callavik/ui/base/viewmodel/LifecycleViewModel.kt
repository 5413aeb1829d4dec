/*
 * Defines how a view model follows its view: attach with an optional saved bundle, saveState when
 * state is saved, then detach.
 */
package com.callavik.callavik.ui.base.viewmodel

import android.databinding.Observable
import android.os.Bundle
import com.callavik.callavik.ui.base.marker.BaseView

interface LifecycleViewModel<V : BaseView> : Observable {

    fun attach(view: V, bundle: Bundle?)

    fun saveState(bundle: Bundle?)

    fun detach()
}
