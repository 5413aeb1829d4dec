/*
 * Extends the lifecycle view model contract with dialog content: texts, an observable loading
 * flag, icons, labels and visibility for a primary and a secondary button, and click handlers for
 * three buttons. BaseDialogViewModel supplies defaults for everything except title, subtitle,
 * message and the tertiary click.
 */
package com.callavik.callavik.ui.base

import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

/**
 * Dialog view model interface which declares the contents and the clicking logic of the dialog
 */
interface DialogViewModel<V : BaseView> : LifecycleViewModel<V> {

    val title: String

    val subtitle: String

    val message: String

    val loading: ObservableBoolean

    fun onPrimaryButtonClick(v: View)

    val primaryIcon: Drawable

    val secondaryIcon: Drawable

    val primaryButtonVisible: Boolean

    val primaryText: String

    val secondaryButtonVisible: Boolean

    fun onSecondaryButtonClick(v: View)

    val secondaryText: String

    fun onTertiaryButtonClick(v: View)
}
