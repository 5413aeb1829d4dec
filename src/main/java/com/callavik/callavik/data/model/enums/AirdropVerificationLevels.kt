package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class AirdropVerificationLevels {
    @h(a = "unverified")
    UNVERIFIED,

    @h(a = "documented")
    DOCUMENTED_VERIFIED,

    @h(a = "verified")
    FULLY_VERIFIED
}
