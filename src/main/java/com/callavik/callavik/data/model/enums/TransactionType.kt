package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class TransactionType {
    @h(a = "deposit")
    DEPOSIT,

    @h(a = "withdrawal")
    WITHDRAWAL,

    @h(a = "buy")
    BUY,

    @h(a = "sell")
    SELL,

    @h(a = "transfer")
    TRANSFER,

    @h(a = "refund")
    REFUND,

    @h(a = "ico")
    ICO,


    UNKNOWN
}
