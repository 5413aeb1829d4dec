package com.callavik.callavik.ui.trade.base

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel

/**
 * V is contravariant, so a model written for a base view also accepts its subtypes.
 */
interface TradeViewModel<in V:BaseView> : AdaptableViewModel<V> {
    fun setFilterId(filterId: String)
    fun loadData()
    fun getDescription():String

}
