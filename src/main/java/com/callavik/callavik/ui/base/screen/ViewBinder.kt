package com.callavik.callavik.ui.base.screen

import android.databinding.ObservableBoolean
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

/**
 * Title, subhint, visibility, enabled state and the header and action clicks have defaults: empty
 * texts, hidden, disabled, and no-op clicks.
 */
interface ViewBinder<V : BaseView> : LifecycleViewModel<V> {
    val title: String
        get() = ""
    fun onHeaderClick(view: View) {}
    val subtitle: String
    fun onSubtitleClick(view: View)
    val primaryBinding: ObservableBoolean
    fun onActionClick(view: View) {}
    val secondaryBinding: ObservableBoolean
    val hint: String
    val subhint: String
        get() = ""
    val isVisible: Boolean
        get() = false
    val isEnabled: Boolean
        get() = false
}
