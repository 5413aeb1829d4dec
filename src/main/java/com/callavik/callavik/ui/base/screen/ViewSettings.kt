package com.callavik.callavik.ui.base.screen

import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.view.View

/**
 * What the success screen (screen_success) shows: primaryBinding drives the progress bar, helpText
 * the primary button, footer the secondary button, tag the action text (shown while isExpanded),
 * activeIcon the logo on the background; the secondary button's clicks go to onTitleClick and the
 * action text's to onSubtitleClick.
 */
interface ViewSettings {
    val primaryBinding: ObservableBoolean
    fun onPrimaryClick(view: View)
    val title: String
    fun onTitleClick(view: View)
    val subtitle: String
    fun onSubtitleClick(view: View)
    val icon: Drawable
    val activeIcon: Drawable
    val background: Drawable
    val label: String
    val description: String
    val helpText: String
    val footer: String
    val isSelectable: Boolean
    val isExpanded: Boolean
    val tag: String?
}
