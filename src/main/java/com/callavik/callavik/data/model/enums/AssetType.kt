package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class AssetType {
    @h(a = "cryptocoin")
    CRYPTOCOIN,

    @h(a = "commodity")
    COMMODITY,

    @h(a = "stock")
    STOCK
}
