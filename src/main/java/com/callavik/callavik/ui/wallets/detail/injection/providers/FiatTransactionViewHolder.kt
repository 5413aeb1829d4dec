/*
 * A row view holder that uses TransactionRowBinding with FiatTransactionItem2 data. On
 * construction it injects its dependencies first and then binds the given view.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import android.view.View
import com.callavik.callavik.databinding.TransactionRowBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class FiatTransactionViewHolder(v: View) :
        BaseViewHolder<TransactionRowBinding, FiatTransactionItem2>(v),
        BaseView {

    init {
        component.inject(this)
        bindView(v)
    }
}
