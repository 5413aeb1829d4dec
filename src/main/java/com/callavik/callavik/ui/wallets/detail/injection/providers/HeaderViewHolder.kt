/*
 * A header row view holder that pairs BaseTextBinding with DateHeaderViewModel. On construction it
 * injects its dependencies first and binds the view afterwards.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import android.view.View
import com.callavik.callavik.databinding.BaseTextBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class HeaderViewHolder(v: View) : BaseViewHolder<BaseTextBinding, DateHeaderViewModel>(v), BaseView {

    init {
        component.inject(this)
        bindView(v)
    }
}
