package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class TransactionStatus {
    @h(a = "pending")
    PENDING,

    @h(a = "canceled")
    CANCELED,

    @h(a = "processing")
    PROCESSING,

    @h(a = "finished")
    FINISHED,

    @h(a = "unconfirmed_transaction_out")
    UNCONFIRMED_OUT,

    @h(a = "open_invitation")
    OPEN_INVITATION,

    @h(a = "waiting_for_payment")
    WAITING_FOR_PAYMENT,

    @h(a = "canceled_invitation")
    CANCELED_INVITATION,

    @h(a = "refunded")
    REFUNDED,

    @h(a = "potential_fraud")
    POTENTIAL_FRAUD,

    @h(a = "got_payment")
    GOT_PAYMENT,

    UNKNOWN
}
