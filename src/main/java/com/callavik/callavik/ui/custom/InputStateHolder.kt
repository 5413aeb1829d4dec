package com.callavik.callavik.ui.custom

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

/**
 * Bindable state for one input row. Implementers supply the observable fields and click handlers;
 * the bodied members are defaults: title shown, subtitle, icon, error and loading hidden, and
 * empty placeholder, unit and default value.
 */
interface InputStateHolder {

    val title : ObservableField<String>

    fun onTitleClick(view: View)

    val subtitle : ObservableField<String>

    fun onSubtitleClick(view: View)

    val description : ObservableField<String>

    fun onDescriptionClick(view: View)

    val actionLabel : ObservableField<String>

    fun onActionClick(view: View)

    val inputType : ObservableField<Int>

    fun onIconClick(view: View)

    val iconResId : ObservableField<Int>

    val errorText : ObservableField<String>

    /**
     * Each call builds a new ObservableBoolean, so a binding must keep the instance it first
     * receives.
     */
    fun getTitleVisible() = ObservableBoolean(true)

    fun getSubtitleVisible() = ObservableBoolean(false)

    val isDescriptionEnabled : Boolean
        get() = false

    fun getPlaceholderText() = ""

    fun getIconVisible() = ObservableBoolean(false)

    fun getIsShowPassword() = false

    fun getUnit() = ""

    fun getErrorVisibleDefault() = ObservableBoolean(false)

    fun getIsDefaultChecked() = false

    val helperText : String get() = ""

    fun getLoadingVisibleDefault() = ObservableBoolean(false)

    val isLocked : Boolean
        get() = false

    fun getDefaultValue() = ""

}
