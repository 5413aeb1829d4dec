/*
 * Declares the texts, drawables, flags and click handlers a lifecycle-aware view model supplies to
 * its screen. Only the active icon, background and tag may be null.
 */
package com.callavik.callavik.ui.base.screen

import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface DrawableScreen<V : BaseView> : LifecycleViewModel<V> {
    fun getPrimaryBinding(): ObservableBoolean
    fun onPrimaryClick(view: View)
    fun getTitle(): String
    fun onTitleClick(view: View)
    fun getSubtitle(): String
    fun onSubtitleClick(view: View)
    fun getIcon(): Drawable
    fun getActiveIcon(): Drawable?
    fun getBackground(): Drawable?
    fun getLabel(): String
    fun getDescription(): String
    fun getHelpText(): String
    fun getFooter(): String
    fun isSelectable(): Boolean
    fun getTag(): String?
}
