/*
 * One chart point adding open, high and low to ChartValue's value and time; as a data class, all
 * five fields decide equality.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.interfaces.ChartValue
import java.util.Date
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Rate (
    override val value: Double,
    val open: Double,
    val high: Double,
    val low: Double,
    override val time: Date) : ChartValue, PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelRate.CREATOR
    }
}
