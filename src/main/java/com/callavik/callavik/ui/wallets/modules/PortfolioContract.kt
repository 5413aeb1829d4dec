/*
 * Declares the view side of the portfolio screen, which only needs to receive a title string from
 * its view model.
 */
package com.callavik.callavik.ui.wallets.modules

import com.callavik.callavik.ui.base.marker.BaseView

interface PortfolioContract {

    interface PortfolioView : BaseView {
        fun showTitle(title: String)
    }
}
