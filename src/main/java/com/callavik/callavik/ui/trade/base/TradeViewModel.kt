/*
 * Adapter-backed trade model with a settable filter id, a data load and a description.
 */
package com.callavik.callavik.ui.trade.base

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel

interface TradeViewModel<V:BaseView> : AdaptableViewModel<V> {
    var filterId: String?
    fun loadData()
    val description: String

}
