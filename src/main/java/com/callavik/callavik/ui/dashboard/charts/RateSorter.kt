/*
 * An Rx mapping step that returns a new list of rates ordered by time; fetchOhlc applies it.
 */
package com.callavik.callavik.ui.dashboard.charts

import com.callavik.callavik.data.model.Rate
import io.reactivex.functions.Function

object RateSorter : Function<List<Rate>, List<Rate>> {

    override fun apply(rates: List<Rate>): List<Rate> {
        return rates.sortedWith(RateTimeComparator())
    }

}
