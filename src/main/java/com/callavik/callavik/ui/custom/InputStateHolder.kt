package com.callavik.callavik.ui.custom

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

/**
 * Bindable state of the chart header: logo, title, value, change texts, change color and arrow
 * rotation, the period buttons and the buy, sell, swap and send buttons. Implementers supply the
 * observable fields and click handlers; the bodied members are defaults: period buttons shown,
 * the four action buttons hidden, disabled and without label.
 */
interface InputStateHolder {

    val iconUrl : ObservableField<String>

    val chartTitle : ObservableField<String>

    val fiatValue : ObservableField<String>

    /** The change as an amount. */
    val description : ObservableField<String>

    /** The change in percent. */
    val actionLabel : ObservableField<String>

    /** The arrow rotation in degrees. */
    val inputType : ObservableField<Int>

    /** The color of the change texts and the arrow. */
    val iconResId : ObservableField<Int>

    /** A period button was clicked; its tag names the period. */
    fun onTitleClick(view: View)

    /** Buy. */
    fun onSubtitleClick(view: View)

    /** Sell. */
    fun onDescriptionClick(view: View)

    /** Swap. */
    fun onActionClick(view: View)

    /** Send. */
    fun onIconClick(view: View)

    /**
     * Each read of a default builds a new ObservableBoolean, so a binding must keep the instance
     * it first receives.
     */
    val titleVisible : ObservableBoolean
        get() = ObservableBoolean(true)

    val buyLabel : String
        get() = ""

    val isEnabled : Boolean
        get() = false

    val buyVisible : ObservableBoolean
        get() = ObservableBoolean(false)

    val currency : String
        get() = ""

    val isChecked : Boolean
        get() = false

    val sellVisible : ObservableBoolean
        get() = ObservableBoolean(false)

    val placeholder : String
        get() = ""

    val isSecure : Boolean
        get() = false

    val swapVisible : ObservableBoolean
        get() = ObservableBoolean(false)

    val format : String
        get() = ""

    val isRequired : Boolean
        get() = false

    val sendVisible : ObservableBoolean
        get() = ObservableBoolean(false)

}
