package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class AssetGroup {
    @h(a = "coin")
    COIN,

    @h(a = "token")
    TOKEN,

    @h(a = "metal")
    METAL
}
