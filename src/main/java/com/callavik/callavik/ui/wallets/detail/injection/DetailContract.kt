package com.callavik.callavik.ui.wallets.detail.injection

import android.databinding.ObservableBoolean
import android.databinding.m
import android.databinding.n
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.Transaction

interface DetailContract {
    /**
     * Members typed with one-letter names are kept as declared.
     */
    val iconTint: n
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
    val rawText: m<String>
    val loading: ObservableBoolean
    val titleVisible: ObservableBoolean
    val iconVisible: ObservableBoolean
    val description: ObservableString
    val subtitle: ObservableString
    val statusVisible: ObservableBoolean
    val statusText: ObservableString
    val headerVisible: ObservableBoolean
    val statusColor: n
    val accentColor: n
    val actionEnabled: ObservableBoolean
    val amountText: ObservableString
    val primaryText: ObservableString
    val secondaryText: ObservableString
    val tertiaryText: ObservableString
    val highlightVisible: ObservableBoolean
    val highlightColor: n
    val highlighted: Boolean
    val swapTitle: ObservableString
    val swapColor: n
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
