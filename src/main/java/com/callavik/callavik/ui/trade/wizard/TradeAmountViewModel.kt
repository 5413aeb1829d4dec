package com.callavik.callavik.ui.trade.wizard

import android.databinding.l
import android.databinding.m
import android.text.Spanned
import android.view.View
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import com.callavik.callavik.ui.trade.base.TitledView2

interface TradeAmountViewModel : LifecycleViewModel<TitledView2> {
    val amountText: m<String>
    val amountVisibility: l
    val summaryText: Spanned?
    val hint: String
    val primaryText: String
    val secondaryText: String
    val isValid: Boolean
    val selectedFiat: Fiat?
    val assetName: String?
    val currencyLabel: String?
        get() = null
    val fiatLabel: String?
        get() = null
    val isLoading: Boolean
        get() = false
    val isMaxSelected: Boolean
    val maxVisibility: l
    val isEnabled: Boolean
    val errorText: String?
    val amountHint: String
    val fiatHint: String
    val cryptoHint: String

    fun refreshAmounts()
    fun onMaxClick(view: View)
    fun onConfirmClick(view: View)
}
