/*
 * Carries a savings plan's schedule choice as a Parcelable via PaperParcel.
 */
package com.callavik.callavik.data.model.savings

import com.callavik.callavik.data.model.enums.Frequency
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Frequency defaults to WEEKLY and day to 1; time and timezone must always be passed.
 */
@PaperParcel
class SavingsPlanFrequency(
    val frequency: Frequency? = Frequency.WEEKLY,
    val day: Int = 1,
    val dayString: String? = "",
    val time: String,
    val timezone: String
): PaperParcelable {
    companion object {
        @JvmField val CREATOR = PaperParcelSavingsPlanFrequency.CREATOR
    }
}
