package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class Frequency(val title: String) {
    @h(a = "monthly")
    MONTHLY("Monthly"),

    @h(a = "biweekly")
    BIWEEKLY("Biweekly"),

    @h(a = "weekly")
    WEEKLY("Weekly"),

    @h(a = "daily")
    DAILY("Daily")
}
