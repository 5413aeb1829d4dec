package com.callavik.callavik.ui.ieoInvestments.viewmodel

import android.databinding.ObservableField

/**
 * Holds the observable texts shown for an IEO section.
 */
interface IeoTextState {

    val title: ObservableField<String>
    val description: ObservableField<String>
    val counterTitle: ObservableField<String>
    val amount: ObservableField<String>
    val endnote: ObservableField<String>
}
