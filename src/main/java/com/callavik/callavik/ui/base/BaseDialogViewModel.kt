/*
 * Gives dialog view models defaults so a subclass only has to supply title, subtitle, message and
 * the tertiary click. Both extra buttons start hidden, with transparent icons and empty text, and
 * loading starts true. Clicking either of those buttons throws IllegalStateException, so a
 * subclass that makes one visible must also override its click handler.
 */
package com.callavik.callavik.ui.base

import android.databinding.ObservableBoolean
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

abstract class BaseDialogViewModel<V : BaseView> : BaseViewModel<V>(), DialogViewModel<V> {
    override val primaryButtonVisible = false
    override val secondaryButtonVisible = false
    override val loading: ObservableBoolean = ObservableBoolean(true)
    override val primaryIcon: Drawable = ColorDrawable(Color.TRANSPARENT)
    override val secondaryIcon: Drawable = ColorDrawable(Color.TRANSPARENT)
    override val primaryText: String = ""
    override val secondaryText: String = ""

    override fun onPrimaryButtonClick(v: View) {
        throw IllegalStateException("you need to override additionalButtonClick() when making the button visible")
    }

    override fun onSecondaryButtonClick(v: View) {
        throw IllegalStateException("you need to override secondaryButtonClick() when making the button visible")
    }

}
