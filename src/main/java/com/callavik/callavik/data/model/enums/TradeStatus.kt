package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class TradeStatus {
    @h(a = "pending")
    PENDING,

    @h(a = "processing")
    PROCESSING,

    @h(a = "finished")
    FINISHED,

    @h(a = "canceled")
    CANCELED,
    UNKNOWN
}
