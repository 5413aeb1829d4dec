package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class SwapSourceOrtarget {
    @h(a = "source")
    SOURCE,

    @h(a = "target")
    TARGET
}
