package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class TransactionDirection {
    @h(a = "incoming")
    INCOMING,

    @h(a = "outgoing")
    OUTGOING
}
