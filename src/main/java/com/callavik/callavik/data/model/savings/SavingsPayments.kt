/*
 * Parcelable savings payment with optional recurrence and creation dates, plus the fiat
 * transaction and trade that may be linked to it. Unlike the data classes beside it, it is a plain
 * class, so equality is by reference.
 */
package com.callavik.callavik.data.model.savings

import android.os.Parcelable
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.Trade
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

@PaperParcel
class SavingsPayments(
        val recurringAt: Date?,
        val createdAt: Date?,
        val fiatTransaction: FiatTransaction?,
        val trade: Trade?
): PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SavingsPayments> = PaperParcelSavingsPayments.CREATOR
    }
}
