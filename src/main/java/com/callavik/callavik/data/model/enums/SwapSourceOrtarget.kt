/*
 * Marks one side of a swap, and Moshi reads the JSON strings source and target.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class SwapSourceOrtarget {
    @Json(name = "source")
    SOURCE,

    @Json(name = "target")
    TARGET
}
