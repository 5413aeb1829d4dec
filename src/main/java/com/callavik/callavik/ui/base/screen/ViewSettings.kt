package com.callavik.callavik.ui.base.screen

import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Same members as DrawableScreen except that icons and background are non-null here, the title
 * getter is getTitle2, and it adds isExpanded.
 */
interface ViewSettings {
    fun getPrimaryBinding(): ObservableBoolean
    fun onPrimaryClick(view: View)
    fun getTitle2(): String
    fun onTitleClick(view: View)
    fun getSubtitle(): String
    fun onSubtitleClick(view: View)
    fun getIcon(): Drawable
    fun getActiveIcon(): Drawable
    fun getBackground(): Drawable
    fun getLabel(): String
    fun getDescription(): String
    fun getHelpText(): String
    fun getFooter(): String
    fun isSelectable(): Boolean
    fun isExpanded(): Boolean
    fun getTag(): String?
}
