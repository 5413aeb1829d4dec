/*
 * Defines the values and callbacks a transaction or trade detail screen binds to. Implementers
 * must supply the members without defaults: the texts for reference, amount, fee, date, subtitle
 * and status, plus the icon, loading flag, titles and detach and destroy callbacks. Every other
 * member falls back to hidden, empty or zero values. The change hooks are empty by default, so an
 * implementer overrides them to react to new data.
 */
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
     * notifyChange to refresh. Observable fields update their views in place. Members with default
     * getters are optional (hidden, empty or zero); the default observable getters build a new
     * instance on every read.
     */
    val tag1Color: ObservableInt
        get() = ObservableInt()
    /**
     * The three tags each follow one pattern of color, name and visibility, so by default every
     * tag stays hidden. Any change made to a returned default object is lost, since the next read
     * builds another one.
     */
    val tag1Name: ObservableString
        get() = ObservableString("")
    val tag1Visible: ObservableBoolean
        get() = ObservableBoolean(false)
    val tag2Color: ObservableInt
        get() = ObservableInt()
    val tag2Name: ObservableString
        get() = ObservableString("")
    val tag2Visible: ObservableBoolean
        get() = ObservableBoolean(false)
    val tag3Color: ObservableInt
        get() = ObservableInt()
    val tag3Name: ObservableString
        get() = ObservableString("")
    val tag3Visible: ObservableBoolean
        get() = ObservableBoolean(false)
    val descriptionText: ObservableString
        get() = ObservableString("")
    val descriptionVisible: ObservableBoolean
        get() = ObservableBoolean(false)
    val referenceText: ObservableString
    val dateLabel: ObservableString
        get() = ObservableString("")
    val dateText: String
    val title: String
        get() = ""
    val subtitle: ObservableString
    val subtitle3: ObservableString
        get() = ObservableString("")
    val amountText: ObservableString
    val feeText: ObservableString
    val totalText: ObservableString
        get() = ObservableString("")
    val hasCreditCard: Boolean
        get() = false
    val actionVisible: ObservableBoolean
        get() = ObservableBoolean(false)
    val buttonLabel: ObservableField<String>
        get() = ObservableField("")
    val icon: Drawable
    val iconResource: ObservableInt
        get() = ObservableInt()
    val statusText: ObservableString
    val statusColor: ObservableInt
    val buttonEnabled: ObservableBoolean
        get() = ObservableBoolean(false)
    val statusFallback: String
        get() = ""
    val loading: ObservableBoolean
    val swapTitle: ObservableString
    val relatedTradeTitle: ObservableString
    fun updateTagLabels() {}
    fun onViewAttached(view: View) {}
    /**
     * Unlike onViewAttached, these two have no default body, so each implementer must provide
     * them; BaseDetailViewModel does so with empty bodies.
     */
    fun onViewDetached(view: View)
    fun onViewDestroyed(view: View)
    /**
     * These do nothing by default; override them to react when a new trade or transaction is
     * delivered.
     */
    fun onTradeChanged(trade: Trade) {}
    fun onTransactionChanged(transaction: Transaction) {}
}
