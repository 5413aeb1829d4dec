/*
 * Serves as the base list-item model for a trade, mapping its type and status to the icon, accent
 * color, status text and color, action state and amount prefixes. updateTrade stores the trade and
 * calls notifyChange so bound views reread the getters, which compute on every read. A null trade
 * counts as neither finished nor BUY.
 */
package com.callavik.callavik.ui.wallets.detail.injection

import android.graphics.drawable.Drawable
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.data.model.enums.TradeStatus
import com.callavik.callavik.data.model.enums.TradeType
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

abstract class BaseTradePresenter<T : BaseView>(val resourceProvider: ResourceProvider) : BaseViewModel<T>(), TransactionModel<T> {

    open val transaction: Transaction? = null

    open var trade: Trade? = null

    open fun updateTrade(trade: Trade) {
        this.trade = trade
        notifyChange()
    }

    abstract val subtitle: String

    override val icon: Drawable
        get() = if (trade?.type == TradeType.SELL) {
            resourceProvider.getDrawable(R.drawable.ic_sell)
        } else {
            resourceProvider.getDrawable(R.drawable.ic_buy)
        }

    override val accentColor: Int
        get() = if (trade?.status != TradeStatus.FINISHED) {
            resourceProvider.getColor(R.color.textDark30)
        } else resourceProvider.getColor(if (trade?.type == TradeType.BUY) R.color.success else R.color.textDark)

    override val statusText: String
        get() = when (trade?.status) {
            TradeStatus.PENDING -> resourceProvider.getString(R.string.pending)
            TradeStatus.PROCESSING -> resourceProvider.getString(R.string.processing)
            TradeStatus.CANCELED -> {
                // Canceled
                resourceProvider.getString(R.string.canceled)
            }
            else -> {
                subtitle
            }
        }


    override val statusColor: Int
        get() = when (trade?.status) {
            TradeStatus.PENDING -> resourceProvider.getColor(R.color.colorAccent)
            TradeStatus.PROCESSING -> resourceProvider.getColor(R.color.textDark)
            TradeStatus.CANCELED -> {
                resourceProvider.getColor(R.color.error)
            }
            else -> {
                resourceProvider.getColor(R.color.textGrey)
            }
        }

    override val isActionEnabled: Boolean
        get() = trade?.status == TradeStatus.PENDING || transaction?.status == TransactionStatus.OPEN_INVITATION && transaction?.confirmed == false

    open val sellPrefix: String
        get() = if (trade?.type == TradeType.SELL) "" else "-"


    open val buyPrefix: String
        get() = if (trade?.type == TradeType.BUY) "" else "-"
}
