/*
 * Models one fiat-currency wallet transaction that fulfils the shared Transaction contract and can
 * be passed between Android components as a Parcelable. Its wallet, payment provider and payout
 * account are each held as an id and as an optional object that starts as null.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.model.enums.TransactionType
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

/**
 * The id fields are fixed, but fiatWallet, provider and payoutAccount are mutable so they can be
 * attached after construction; providerId and payoutAccountId may themselves be null.
 */
@PaperParcel
data class FiatTransaction(
    override val id: String,
    val fiatWalletId: String,
    var fiatWallet: FiatWallet? = null,
    val fiatId: String,
    var providerId: String?,
    var provider: PaymentProvider? = null,
    var payoutAccountId: String?,
    var payoutAccount: PayoutAccount? = null,
    override val amount: Double,
    override val currentFiatAmount: Double?,
    override val currentFiatId: String?,
    override val fee: Double,
    override val time: Date,
    override val type: TransactionType,
    override val direction: TransactionDirection,
    override val status: TransactionStatus,
    override val requires2faApproval: Boolean,
    override val confirmed: Boolean,
    val paymentUrl: String,
    override val purpose: String,
    override val recipient: String,
    override val from: String,
    override val trade: Trade?,
    val creditCard: String?, // todo should it be an object?
    val savingsTransaction: Boolean,
    override val transactionTags: List<TransactionTag>? = null
) : Transaction, PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FiatTransaction> = PaperParcelFiatTransaction.CREATOR
    }


}
