/*
 * Moshi maps the JSON strings internal, external and both to these send types.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class SendType {
    @Json(name = "internal")
    INTERNAL,

    @Json(name = "external")
    EXTERNAL,

    @Json(name = "both")
    BOTH
}
