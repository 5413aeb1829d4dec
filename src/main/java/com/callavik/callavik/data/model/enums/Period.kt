/*
 * Lists four time spans, with ordinals running from day up to year.
 */
package com.callavik.callavik.data.model.enums

enum class Period {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
