/*
 * Declares what a savings plan screen offers to data binding: two click handlers that take the
 * clicked View, plus observable text, loading, progress, ratio and enabled values.
 */
package com.callavik.callavik.ui.savingsPlan.adapters

import android.databinding.ObservableField
import android.view.View

interface SavingsPlanViewState {

    fun onStartClick(v: View)

    fun onConfirmClick(v: View)

    fun getHeadline(): ObservableField<String>

    fun getSubtitle(): ObservableField<String>

    fun getAmountText(): ObservableField<String>

    fun getFeeText(): ObservableField<String>

    fun isLoading(): ObservableField<Boolean>

    fun getProgress(): ObservableField<Int>

    fun getCurrencyText(): ObservableField<String>

    fun getRatio(): ObservableField<Float>

    fun isEnabled(): ObservableField<Boolean>

}
