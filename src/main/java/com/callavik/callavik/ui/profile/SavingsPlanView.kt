/*
 * Callback contract through which a screen receives a savings plan to display.
 */
package com.callavik.callavik.ui.profile

import com.callavik.callavik.data.model.savings.SavingsPlan

interface SavingsPlanView {
    fun showSavingsPlan(plan: SavingsPlan)
}
