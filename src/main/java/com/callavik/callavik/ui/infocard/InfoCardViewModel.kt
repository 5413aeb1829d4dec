/*
 * Describes an info card through observable visibility, icon and texts plus two click handlers.
 * onPrimaryClick defaults to doing nothing, so an implementer needs to supply only
 * onSecondaryClick.
 */
package com.callavik.callavik.ui.infocard

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

interface InfoCardViewModel {

    val isVisible: ObservableField<Boolean>

    val icon: ObservableField<Drawable>

    val title: ObservableField<String>

    val description: ObservableField<String>

    val buttonText: ObservableField<String>

    fun onPrimaryClick(view: View?) {}

    fun onSecondaryClick(view: View?)
}
