package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class VerificationStatus {

    @h(a = "verified")
    VERIFIED,

    @h(a = "documented")
    DOCUMENTED,

    @h(a = "started")
    STARTED,

    @h(a = "fraud")
    FRAUD,

    @h(a = "unverified")
    UNVERIFIED,

    /**
     * PENDING carries "pending_approval", not "pending" as TransactionStatus.PENDING does.
     */
    @h(a = "pending_approval")
    PENDING,

    UNKNOWN
}
