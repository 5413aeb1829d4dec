/*
 * Extends the lifecycle view model contract with a RecyclerView adapter that a list screen can
 * bind.
 */
package com.callavik.callavik.ui.base.viewmodel

import android.support.v7.widget.RecyclerView
import com.callavik.callavik.ui.base.marker.BaseView

interface AdaptableViewModel<V : BaseView> : LifecycleViewModel<V> {

    fun getAdapter(): RecyclerView.Adapter<*>
}
