/*
 * Holds an airdrop earnings row in a list. On construction it injects its AirdropEarningsViewModel
 * through component and then binds the IeoInvestmentItemBinding to the given view.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.view.View
import com.callavik.callavik.databinding.IeoInvestmentItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class AirdropViewHolder(v: View) : BaseViewHolder<IeoInvestmentItemBinding, AirdropEarningsViewModel>(v), BaseView {

    init {
        component.inject(this)
        bindView(v)
    }
}
