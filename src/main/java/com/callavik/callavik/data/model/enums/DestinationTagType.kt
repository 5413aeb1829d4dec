/*
 * Moshi maps memo_id and memo_text to tag types, and each type carries a display label in tagName.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class DestinationTagType(val tagName: String) {
    @Json(name = "memo_id")
    MEMO_ID("Memo ID"),

    @Json(name = "memo_text")
    MEMO_TEXT("Memo Text")
}
