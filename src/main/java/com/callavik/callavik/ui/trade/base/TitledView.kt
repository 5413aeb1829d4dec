/*
 * Contract for views that show a title string supplied at runtime.
 */
package com.callavik.callavik.ui.trade.base

import com.callavik.callavik.ui.base.marker.BaseView

interface TitledView {

    interface TitleView : BaseView {

        fun showTitle(title: String)
    }
}
