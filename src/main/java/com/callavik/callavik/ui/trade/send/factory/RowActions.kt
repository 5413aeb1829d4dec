/*
 * A row view contract that exposes a single confirm action.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.ui.base.marker.BaseView

interface RowActions : BaseView {

    fun confirm()
}
