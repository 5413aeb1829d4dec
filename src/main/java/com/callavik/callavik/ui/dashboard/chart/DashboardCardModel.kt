/*
 * Observable texts, color and rotation that a dashboard card binds to. ChartItemViewModel sets
 * them in bind.
 */
package com.callavik.callavik.ui.dashboard.chart

import android.databinding.ObservableField

interface DashboardCardModel {

	val nameText: ObservableField<String>
	val cryptoBalanceText: ObservableField<String>
	val fiatValueText: ObservableField<String>
	val changeText: ObservableField<String>
	val logoUrlText: ObservableField<String>
	val changeColor: ObservableField<Int>
	val changeRotation: ObservableField<Int>

}
