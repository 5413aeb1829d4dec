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
    fun getTitle(): String = ""
    fun onHeaderClick(view: View) {}
    fun getSubtitle(): String
    fun onSubtitleClick(view: View)
    fun getPrimaryBinding(): ObservableBoolean
    fun onActionClick(view: View) {}
    fun getSecondaryBinding(): ObservableBoolean
    fun getHint(): String
    fun getSubhint(): String = ""
    fun isVisible(): Boolean = false
    fun isEnabled(): Boolean = false
}
