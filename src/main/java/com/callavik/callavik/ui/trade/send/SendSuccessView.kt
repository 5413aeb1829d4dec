package com.callavik.callavik.ui.trade.send

import com.callavik.callavik.ui.base.marker.BaseView

/**
 * The screen that shows a send's result (SendSuccessActivity).
 */
interface SendSuccessView : BaseView
