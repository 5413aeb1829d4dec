package com.callavik.callavik.ui.trade.base

import com.callavik.callavik.ui.base.marker.BaseView

interface TitledView2 : BaseView {
    // No-op unless an implementation shows the title
    fun showTitle(title:String)
    {

    }
    /**
     * This has no default body, so every implementation must supply it.
     */
    fun setTitleRes(res:Int)

    /**
     * Limits the amount field to this many decimal places.
     */
    fun setMaxDecimalPlaces(maxDecimalPlaces: Int)
}
