/*
 * Serves as the base list-item model for a transaction, the counterpart of BaseTradePresenter
 * keyed on the transaction rather than a trade. It maps status and direction to accent color,
 * status text and color, action state and the amount sign. updateTransaction stores the
 * transaction and calls notifyChange so bound views reread the getters, which compute on every
 * read. Subclasses supply subtitle and the remaining TransactionModel members such as icon.
 */
package com.callavik.callavik.ui.wallets.detail.injection

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

abstract class BaseTransactionItem<V : BaseView>(val resourceProvider: ResourceProvider) : BaseViewModel<V>(), TransactionModel<V> {
    private val title = TransactionDetailsFormatter.placeholder
    open var transaction: Transaction? = null

    abstract val subtitle: String

    open fun updateTransaction(transaction: Transaction) {
        this.transaction = transaction
        notifyChange()
    }

    override val accentColor: Int
        get() = if (transaction?.status != TransactionStatus.FINISHED) {
            resourceProvider.getColor(R.color.textDark30)
        } else resourceProvider.getColor(if (transaction?.direction == TransactionDirection.INCOMING) R.color.success else R.color.textDark)

    override val statusText: String
        get() = when (transaction?.status) {
            TransactionStatus.PENDING -> resourceProvider.getString(R.string.pending)
            TransactionStatus.OPEN_INVITATION -> resourceProvider.getString(R.string.transaction_detail_open_invitiation)
            TransactionStatus.GOT_PAYMENT -> resourceProvider.getString(R.string.waiting_for_manual_approval)
            TransactionStatus.PROCESSING -> resourceProvider.getString(R.string.processing)
            TransactionStatus.CANCELED -> {
                // Canceled
                resourceProvider.getString(R.string.canceled)
            }
            TransactionStatus.CANCELED_INVITATION -> resourceProvider.getString(R.string.canceled)
            TransactionStatus.WAITING_FOR_PAYMENT -> resourceProvider.getString(R.string.transaction_detail_deposit_waiting)
            else -> {
                subtitle
            }
        }

    override val statusColor: Int
        get() = when (transaction?.status) {
            TransactionStatus.PENDING, TransactionStatus.OPEN_INVITATION, TransactionStatus.GOT_PAYMENT, TransactionStatus.WAITING_FOR_PAYMENT -> resourceProvider.getColor(R.color.colorAccent)
            TransactionStatus.PROCESSING -> resourceProvider.getColor(R.color.textDark)
            TransactionStatus.CANCELED, TransactionStatus.CANCELED_INVITATION -> {
                resourceProvider.getColor(R.color.error)
            }
            else -> {
                resourceProvider.getColor(R.color.textGrey)
            }
        }

    override val isActionEnabled: Boolean
        get() = transaction?.status == TransactionStatus.PENDING

    val directionPrefix: String
        get() = if (transaction?.direction == TransactionDirection.INCOMING) "" else "-"
}
