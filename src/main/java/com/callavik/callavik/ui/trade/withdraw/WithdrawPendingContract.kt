package com.callavik.callavik.ui.trade.withdraw

import com.callavik.callavik.ui.base.marker.BaseView

interface WithdrawPendingContract {

    /**
     * The "confirm in your email" step of the withdraw wizard.
     */
    interface View : BaseView
}
