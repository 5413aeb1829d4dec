/*
 * Orders rates by time ascending, with a null rate or null time sorting first.
 */
package com.callavik.callavik.ui.dashboard.charts

import com.callavik.callavik.data.model.Rate

class RateTimeComparator : Comparator<Rate> {

    override fun compare(p0: Rate?, p1: Rate?): Int {
        return compareValues(p0?.time, p1?.time)
    }
}
