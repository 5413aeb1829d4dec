/*
 * Moshi reads the JSON strings gross and net as these two calculation types.
 */
package com.callavik.callavik.data.model.enums

import com.squareup.moshi.Json

enum class CalculationType {
    @Json(name = "gross")
    GROSS,

    @Json(name = "net")
    NET
}
