/*
 * Holds one IEO details card with its binding and AirdropViewModel; the init block runs component
 * injection before calling bindView on the row view.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.view.View
import com.callavik.callavik.databinding.IeoInvestmentDetailsBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class IeoDetailsViewHolder(v: View) : BaseViewHolder<IeoInvestmentDetailsBinding, AirdropViewModel>(v), BaseView {
    init {

        component.inject(this)
        bindView(v)
    }
}
