package com.callavik.callavik.data.model.interfaces

import java.util.Date

/**
 * A single data point of a chart
 */
interface ChartValue {
    /**
     * Time of the data point
     */
    val time: Date?

    /**
     * Value of the data point
     */
    val value: Double
}
