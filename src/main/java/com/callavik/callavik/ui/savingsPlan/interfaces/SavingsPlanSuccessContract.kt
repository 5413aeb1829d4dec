/*
 * Binding contract for a savings-plan success screen. It exposes the screen's texts and its
 * loading, visibility and checked flags as observable fields, so a layout updates when a value is
 * set. It also declares the done, savings and close click handlers.
 */
package com.callavik.callavik.ui.savingsPlan.interfaces

import android.databinding.ObservableField
import android.view.View

interface SavingsPlanSuccessContract {
    val title: ObservableField<String>
    val subtitle: ObservableField<String>
    val message: ObservableField<String>
    val primaryButtonText: ObservableField<String>
    val isPrimaryEnabled: ObservableField<Boolean>
    val secondaryButtonText: ObservableField<String>
    val dateText: ObservableField<String>
    val amountText: ObservableField<String>
    val frequencyText: ObservableField<String>
    val walletText: ObservableField<String>
    val fiatText: ObservableField<String>
    val coinText: ObservableField<String>
    val isLoading: ObservableField<Boolean>
    val isVisible: ObservableField<Boolean>
    val isChecked: ObservableField<Boolean>
    val errorText: ObservableField<String>
    val hintText: ObservableField<String>

    /**
     * Each handler takes the clicked View, which matches the signature of a View click callback.
     */
    fun onDoneClick(view: View)
    fun onSavingsClick(view: View)
    fun onCloseClick(view: View)
}
