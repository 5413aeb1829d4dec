/*
 * Time series of portfolio values; each Value implements ChartValue, so it can be passed wherever
 * a ChartValue is expected.
 */
package com.callavik.callavik.data.remote.json.requests

import com.callavik.callavik.data.model.interfaces.ChartValue
import java.util.Date

class PortfolioPerformance (
        val values: List<Value>
) {

    class Value(
        override val time: Date,
        override val value: Double
    ) : ChartValue
}
