package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class CryptocoinOrFiat {
    @h(a = "cryptocoin")
    CRYPTOCOIN,

    @h(a = "fiat")
    FIAT,

    @h(a = "metal")
    METAL
}
