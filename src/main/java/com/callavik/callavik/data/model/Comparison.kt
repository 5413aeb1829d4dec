package com.callavik.callavik.data.model

import com.i.a.h

enum class Comparison {
    @h(a = "GREATER")
    GREATER,
    @h(a = "LESS")
    LESS,
    /**
     * UNKNOWN has no annotation, unlike GREATER and LESS.
     */
    UNKNOWN
}
