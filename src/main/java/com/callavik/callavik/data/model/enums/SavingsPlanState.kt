package com.callavik.callavik.data.model.enums

import com.i.a.h

enum class SavingsPlanState {
    @h(a = "active")
    ACTIVE,

    @h(a = "paused")
    PAUSED,

    @h(a = "pending")
    PENDING,

    @h(a = "canceled")
    CANCELED
}
