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
     * The transaction detail screen's values. Plain properties are read at bind time and need
     * notifyChange to refresh. Observable fields update their views in place.
     */
    val tag1Color: ObservableInt
    val tag1Name: ObservableString
    val tag1Visible: ObservableBoolean
    val tag2Color: ObservableInt
    val tag2Name: ObservableString
    val tag2Visible: ObservableBoolean
    val tag3Color: ObservableInt
    val tag3Name: ObservableString
    val tag3Visible: ObservableBoolean
    val descriptionText: ObservableString
    val descriptionVisible: ObservableBoolean
    val referenceText: ObservableString
    val dateLabel: ObservableString
    val dateText: String
    val title: String
    val subtitle: ObservableString
    val subtitle3: ObservableString
    val amountText: ObservableString
    val feeText: ObservableString
    val totalText: ObservableString
    val hasCreditCard: Boolean
    val actionVisible: ObservableBoolean
    val buttonLabel: ObservableField<String>
    val icon: Drawable
    val iconResource: ObservableInt
    val statusText: ObservableString
    val statusColor: ObservableInt
    val buttonEnabled: ObservableBoolean
    val statusFallback: String
    val loading: ObservableBoolean
    val swapTitle: ObservableString
    val relatedTradeTitle: ObservableString
    fun updateTagLabels()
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
