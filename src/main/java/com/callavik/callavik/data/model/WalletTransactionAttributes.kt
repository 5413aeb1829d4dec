/*
 * Holds the details of one wallet transaction. Amounts, fee and fiat values are kept as strings,
 * and direction, type and status as enums. PaperParcel generates the code that writes these
 * constructor properties to a Parcel and reads them back.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.model.enums.TransactionType
import com.callavik.callavik.data.remote.json.JsonTime
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Only purpose, contactId, last_changed, current_fiat_id and current_fiat_amount may be null;
 * every other property must be given when an instance is built.
 */
@PaperParcel
data class WalletTransactionAttributes (
    val amount: String,
    val recipient: String,
    val time: JsonTime,
    val confirmations: Int,
    val direction: TransactionDirection,
    val type: TransactionType,
    val status: TransactionStatus,
    val amountEur: String,
    val purpose: String?,
    val walletId: String,
    val contactId: String?,
    val confirmed: Boolean,
    val cryptocoinId: String,
    val last_changed: LastChanged?,
    val fee: String,
    val current_fiat_id: String?,
    val current_fiat_amount: String?,
    val tx_id: String
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR = PaperParcelWalletTransactionAttributes.CREATOR
    }
}
