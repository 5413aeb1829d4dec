package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class TradeType {
    @h(a = "sell")
    SELL,

    @h(a = "buy")
    BUY,

    @h(a = "unknown")
    UNKNOWN
}
