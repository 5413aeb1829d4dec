/*
 * Numbers four frequency kinds 1 to 4 in declaration order, with no JSON names attached.
 */
package com.callavik.callavik.data.model.enums

enum class FrequencyType(val type: Int) {
    PRIMARY(1),
    SECONDARY(2),
    SECONDARY_NUMBER(3),
    TIME(4)
}
