package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class VerificationDocument {
    @h(a = "passport")
    PASSPORT,

    @h(a = "id_card")
    ID_CARD,

    UNKNOWN
}
