package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class DestinationTagType(val tagName: String) {
    @h(a = "memo_id")
    MEMO_ID("Memo ID"),

    @h(a = "memo_text")
    MEMO_TEXT("Memo Text")
}
