/*
 * Orders price alerts by createdAt ascending, with a null alert or null timestamp sorting first.
 */
package com.callavik.callavik.ui.dashboard.charts

import com.callavik.callavik.data.model.PriceAlert

class PriceAlertComparator : Comparator<PriceAlert> {

    override fun compare(p0: PriceAlert?, p1: PriceAlert?): Int {
        return compareValues(p0?.createdAt, p1?.createdAt)
    }
}
