/*
 * Contract for one expandable question-and-answer row whose expanded state and arrow icon are
 * observable, so toggle's changes reach data binding.
 */
package com.callavik.callavik.ui.profile.taf

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

interface TafFaqCell {

    val question: String

    val answer: String

    val expanded: ObservableField<Boolean>

    val arrowIcon: ObservableField<Drawable>

    fun toggle(view: View)
}
