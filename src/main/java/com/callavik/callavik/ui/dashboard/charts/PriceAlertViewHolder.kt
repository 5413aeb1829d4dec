/*
 * Holder for one price alert row. On construction it injects its dependencies through the
 * component, then binds the inflated view.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.view.View
import com.callavik.callavik.databinding.ChartItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class PriceAlertViewHolder(v: View) : BaseViewHolder<ChartItemBinding, PriceAlertItemViewModel>(v), BaseView {

    init {
        with(component) {
            inject(this@PriceAlertViewHolder)
        }

        bindView(v)
    }
}
