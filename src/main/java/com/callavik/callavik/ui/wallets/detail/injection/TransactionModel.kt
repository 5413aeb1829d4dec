/*
 * Declares the read-only values a transaction or trade list row shows, on top of
 * LifecycleViewModel; both base models fill in the status and color members.
 */
package com.callavik.callavik.ui.wallets.detail.injection

import android.graphics.drawable.Drawable
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface TransactionModel<T : BaseView> : LifecycleViewModel<T> {
    fun getTitle(): String = ""


    val description: String

    val icon: Drawable

    val accentColor: Int

    val statusText: String

    val statusColor: Int

    /**
     * Rows are not highlighted unless an implementer overrides this.
     */
    val isHighlighted: Boolean
        get() = false

    val isActionEnabled: Boolean

    val label: String?

    val amount: String

    val isSavings: Boolean

    val isRecurringPayments: Boolean

    val isSwap: Boolean

    val subtitle2: String
}
