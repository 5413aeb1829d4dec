package com.callavik.callavik.data.model.enums

import com.i.a.h

/**
 * BOTH is a constant of its own and not a combination of INTERNAL and EXTERNAL.
 */
enum class SendType {
    @h(a = "internal")
    INTERNAL,

    @h(a = "external")
    EXTERNAL,

    @h(a = "both")
    BOTH
}
