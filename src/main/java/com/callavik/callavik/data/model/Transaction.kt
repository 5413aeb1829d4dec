package com.callavik.callavik.data.model

import android.os.Parcelable
import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.model.enums.TransactionType
import java.math.BigDecimal
import java.util.Date

/**
 * Parcelable, so implementations can be written into Android parcels.
 */
interface Transaction : Parcelable, TransactionTime {
    val type: TransactionType
    val direction: TransactionDirection
    val from: String
    val recipient: String
    val amount: Double
    val fee: Double
    val currentFiatId: String?
    /**
     * Nullable, unlike amount and fee.
     */
    val currentFiatAmount: Double?
    val status: TransactionStatus
    val transactionTags: List<TransactionTag>?
    val confirmed: Boolean
    val id: String
    val purpose: String
    val requires2faApproval: Boolean
    /**
     * Satisfies TransactionTime, so a transaction can be handled by its time alone.
     */
    override val time: Date
    val trade: Trade?
}

/**
 * Amount plus fee; e.g. amount 2.0 and fee 0.5 give 2.5. Added through their decimal strings, as
 * AmountFormatter.truncate reads a double, so 0.03 and 0.005 give 0.035, not 0.034999999999999996.
 */
fun Transaction.totalAmount() = (BigDecimal(amount.toString()) + BigDecimal(fee.toString())).toDouble()
