/*
 * A row holder typed to the transaction row binding and CryptoTransactionItem. On creation it
 * injects itself through the inherited component, then binds the view it was given.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import android.view.View
import com.callavik.callavik.databinding.TransactionRowBinding
import com.callavik.callavik.ui.base.BaseViewHolder
import com.callavik.callavik.ui.base.marker.BaseView

class TransactionViewHolder(v: View) : BaseViewHolder<TransactionRowBinding, CryptoTransactionItem>(v), BaseView {

    init {
        this.component.inject(this)
        bindView(v)
    }

}
