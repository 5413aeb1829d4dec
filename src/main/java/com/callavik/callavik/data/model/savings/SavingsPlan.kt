/*
 * Holds one savings plan: its fiat and asset wallet ids, amount, schedule, payment account and
 * payments, state and running totals, made Parcelable through PaperParcel.
 */
package com.callavik.callavik.data.model.savings

import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.enums.Frequency
import com.callavik.callavik.data.model.enums.SavingsPlanState
import com.callavik.callavik.data.model.interfaces.Identifiable
import java.util.Date
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * The wallet objects are optional and default to null, so a plan can be built from ids alone.
 */
@PaperParcel
data class SavingsPlan (
    override val id: String,
    override val name: String = "",
    val fiatId: String,
    val fiatWalletId: String,
    val fiatWallet: FiatWallet? = null,
    val fiatAmount: Double,
    val assetId: String,
    val assetWalletId: String,
    val wallet: BaseWallet? = null,
    val savingsPaymentAccount: PaymentProvider?,
    val savingsPayments: List<SavingsPayments>?,
    val frequency: Frequency,
    val day: Int,
    val timezone: String,
    val time: String,
    val nextAt: Date?,
    val createdAt: Date?,
    val canceledAt: Date?,
    val state: SavingsPlanState,
    val maintenanceEnabled: Boolean,
    val isConfirmed: Boolean,
    val payedInitial: Boolean,
    val totalSpent: Double,
    val totalBuys: Int
): Identifiable, PaperParcelable {
    companion object {
        @JvmField val CREATOR = PaperParcelSavingsPlan.CREATOR
    }
}
