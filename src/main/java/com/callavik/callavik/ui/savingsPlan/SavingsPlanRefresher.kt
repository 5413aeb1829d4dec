/*
 * A single callback that asks a savings plan screen to refresh.
 */
package com.callavik.callavik.ui.savingsPlan

interface SavingsPlanRefresher {
    fun onRefresh()
}
