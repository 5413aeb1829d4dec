package com.callavik.callavik.ui.savingsPlan.interfaces

import android.support.v4.app.Fragment

/**
 * The savings-plan wizard: builds each step's fragment and picks the step that follows a fragment.
 */
open interface SavingsPlanMarker {

    fun createPlanFragment(): Fragment

    fun createPaymentFragment(): Fragment

    fun createConfirmFragment(): Fragment

    fun createSummaryFragment(): Fragment

    fun getNextFragment(fragment: Fragment?): Fragment?
}
