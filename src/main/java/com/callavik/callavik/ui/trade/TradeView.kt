package com.callavik.callavik.ui.trade

import com.callavik.callavik.ui.base.marker.BaseView

/**
 * Marker interface for the trade screen
 *
 * @see BaseView
 */
interface TradeView {
    /**
     * Has no members; it only ties the activity to BaseView so TradeViewModel can attach to it.
     */
    interface TradeViewCallbacks : BaseView
}
