/*
 * Holds the view for one airdrop list item. Its init block injects dependencies through the
 * component first and then binds the given view, so injected members are in place before binding.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.view.View
import com.callavik.callavik.databinding.AirdropItemBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class AirdropViewHolder2(v: View) : BaseViewHolder<AirdropItemBinding, AirdropDetailsViewModel>(v), BaseView
{
    init
    {
        component.inject(this)

        bindView(v)
    }
}
