/*
 * Moshi maps eleven JSON status strings to transaction states, including invitation, payment,
 * refund and fraud states.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class TransactionStatus {
    @Json(name = "pending")
    PENDING,

    @Json(name = "canceled")
    CANCELED,

    @Json(name = "processing")
    PROCESSING,

    @Json(name = "finished")
    FINISHED,

    /**
     * The JSON string differs from the constant name, so renaming the constant leaves parsing
     * unchanged, but editing the string changes it.
     */
    @Json(name = "unconfirmed_transaction_out")
    UNCONFIRMED_OUT,

    @Json(name = "open_invitation")
    OPEN_INVITATION,

    @Json(name = "waiting_for_payment")
    WAITING_FOR_PAYMENT,

    @Json(name = "canceled_invitation")
    CANCELED_INVITATION,

    @Json(name = "refunded")
    REFUNDED,

    @Json(name = "potential_fraud")
    POTENTIAL_FRAUD,

    @Json(name = "got_payment")
    GOT_PAYMENT,

    UNKNOWN
}
