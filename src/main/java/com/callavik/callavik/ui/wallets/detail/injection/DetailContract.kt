package com.callavik.callavik.ui.wallets.detail.injection

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.Transaction

interface DetailContract {
    /**
     * Members typed with one-letter names are kept as declared.
     */
    val iconTint: ObservableInt
    val prefix: String
    val valueText: ObservableString
    val feeText: ObservableString
    val dateText: ObservableString
    val addressText: ObservableString
    val hint: ObservableString
    /**
     * Plain properties are read at bind time and need notifyChange to refresh. Observable fields
     * update their views in place.
     */
    val icon: Drawable
    val headerText: String
    val rawText: ObservableField<String>
    val loading: ObservableBoolean
    val titleVisible: ObservableBoolean
    val iconVisible: ObservableBoolean
    val description: ObservableString
    val subtitle: ObservableString
    val statusVisible: ObservableBoolean
    val statusText: ObservableString
    val headerVisible: ObservableBoolean
    val statusColor: ObservableInt
    val accentColor: ObservableInt
    val actionEnabled: ObservableBoolean
    val amountText: ObservableString
    val primaryText: ObservableString
    val secondaryText: ObservableString
    val tertiaryText: ObservableString
    val highlightVisible: ObservableBoolean
    val highlightColor: ObservableInt
    val highlighted: Boolean
    val swapTitle: ObservableString
    val swapColor: ObservableInt
    val relatedTradeTitle: ObservableString
    /**
     * Only attach and the two change callbacks have empty defaults. Implementers must supply
     * onViewDetached and onViewDestroyed.
     */
    fun onViewAttached(view: View) {}
    fun onViewDetached(view: View)
    fun onViewDestroyed(view: View)
    fun onTradeChanged(trade: Trade) {}
    fun onTransactionChanged(transaction: Transaction) {}
}
