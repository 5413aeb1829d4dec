package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class CalculationType {
    @h(a = "gross")
    GROSS,

    @h(a = "net")
    NET
}
