/*
 * Adds a single loading on/off switch to a LifecycleViewModel.
 */
package com.callavik.callavik.ui.base.screen

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface LoadingScreen<V : BaseView> : LifecycleViewModel<V> {
    fun setLoading(loading: Boolean)
}
