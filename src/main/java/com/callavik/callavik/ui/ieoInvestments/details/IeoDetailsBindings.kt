package com.callavik.callavik.ui.ieoInvestments.details

import android.databinding.ObservableField
import android.databinding.ObservableBoolean
import android.view.View

/**
 * What the IEO details card (ieo_details_card) observes. The buy button shows buyButtonText and
 * runs onFirstClick, the swap button shows swapButtonText and runs onSecondClick; each is dimmed
 * while its ...ButtonEnabled flag is false.
 */
interface IeoDetailsBindings {

    val buyVisible: ObservableField<Boolean>

    val swapVisible: ObservableField<Boolean>

    val buyEnabled: ObservableField<Boolean>

    val swapEnabled: ObservableField<Boolean>

    val buyButtonEnabled: ObservableBoolean

    val swapButtonEnabled: ObservableBoolean

    val title: ObservableField<String>

    val subtitle: ObservableField<String>

    val availableText: ObservableField<String>

    val priceText: ObservableField<String>

    val descriptionText: ObservableField<String>

    val linkText: ObservableField<String>

    val decimals: ObservableField<Int>

    val startDate: ObservableField<String>

    val buyButtonText: ObservableField<String>

    val swapButtonText: ObservableField<String>

    fun onFirstClick(view: View)

    fun onSecondClick(view: View)
}
