/*
 * Observable title, subtitle, enabled flag and colour that one price alert row binds to.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.databinding.ObservableField

interface PriceAlertItemState {
    val title: ObservableField<String>

    val subtitle: ObservableField<String>

    val enabled: ObservableField<Boolean>

    val color: ObservableField<Int>
}
