/*
 * Serves as the base for detail screens. It holds the shown transaction or trade, the shared
 * observable fields of DetailContract and the amount sign prefixes. refresh calls onRefresh and
 * then onUpdate, which subclasses implement, while the detach and destroy callbacks do nothing
 * here.
 */
package com.callavik.callavik.ui.wallets.detail.injection

import android.databinding.ObservableBoolean
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.data.model.enums.TradeType
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

abstract class BaseDetailViewModel<T : BaseView>(val resourceProvider: ResourceProvider) : BaseViewModel<T>(), DetailContract {
    open var transaction: Transaction? = null

    open var trade: Trade? = null

    override val loading = ObservableBoolean(false)
    override val subtitle = ObservableString("")
    override val swapTitle = ObservableString(resourceProvider.getString(R.string.trade_details_swap))
    override val relatedTradeTitle = ObservableString(resourceProvider.getString(R.string.related_trade_link_title))

    /**
     * A SELL trade gets no prefix, while any other type and a null trade get a minus sign.
     */
    open val sellPrefix: String
        get() = if (trade?.type == TradeType.SELL) "" else "-"


    /**
     * This follows the sellPrefix rule keyed on BUY, so a BUY trade gets no prefix and everything
     * else gets a minus.
     */
    open val buyPrefix: String
        get() = if (trade?.type == TradeType.BUY) "" else "-"

    override fun onViewDetached(view: View) {

    }

    override fun onViewDestroyed(view: View) {

    }

    open fun refresh() {
        onRefresh()
        onUpdate()
    }

    abstract fun onRefresh()

    abstract fun onUpdate()
}
