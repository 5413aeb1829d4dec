/*
 * Declares the view-model contract for one contacts list row: title, subtitle, description, name
 * and icon.
 */
package com.callavik.callavik.ui.contacts

import android.graphics.drawable.Drawable
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface ContactsItem<V : BaseView> : LifecycleViewModel<V> {

  fun getTitle(): CharSequence

  fun getSubtitle(): CharSequence

  fun getDescription(): CharSequence

  fun getName(): String

  fun getIcon(): Drawable
}
