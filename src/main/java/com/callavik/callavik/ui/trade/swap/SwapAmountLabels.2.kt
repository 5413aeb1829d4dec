/*
 * Declares the four observable text labels an amount screen binds.
 */
package com.callavik.callavik.ui.trade.swap

import android.databinding.ObservableField

interface SwapAmountLabels {
    val title: ObservableField<String>
    val subtitle: ObservableField<String>
    val buttonText: ObservableField<String>
    val hint: ObservableField<String>
}
