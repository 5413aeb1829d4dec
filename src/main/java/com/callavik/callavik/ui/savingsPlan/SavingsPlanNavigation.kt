/*
 * Lets a savings plan screen move to another fragment and pass on its plan data, which may be
 * null.
 */
package com.callavik.callavik.ui.savingsPlan

import android.support.v4.app.Fragment
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData

interface SavingsPlanNavigation {
    fun navigateTo(fragment: Fragment)
    fun setPlanDataForNavigation(spd: SavingsPlanData?)
}
