package com.callavik.callavik.ui.trade.send

import com.callavik.callavik.ui.base.marker.BaseView

interface SendVerifyContract {

    /**
     * The "confirm in your email" step of the send wizard.
     */
    interface SendVerifyView : BaseView
}
