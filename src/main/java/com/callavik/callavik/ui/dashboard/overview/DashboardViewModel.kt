/*
 * Contract for a dashboard panel's bindable state. It holds flags for the loading, data, empty and
 * error views, refresh and button state, title, subtitle, icon and action texts, a footer that may
 * be null, and three click handlers.
 */
package com.callavik.callavik.ui.dashboard.overview

import android.databinding.ObservableField
import android.view.View

interface DashboardViewModel {

	val isLoadingVisible: ObservableField<Boolean>
	val isDataVisible: ObservableField<Boolean>
	val isEmptyVisible: ObservableField<Boolean>
	val isErrorVisible: ObservableField<Boolean>
	val isRefreshing: ObservableField<Boolean>
	val isButtonEnabled: ObservableField<Boolean>
	val titleText: ObservableField<String>
	val subtitleText: ObservableField<String>
	val iconResource: ObservableField<Int>
	val actionText: ObservableField<String>
	val isSelected: ObservableField<Boolean>
	val footerText: ObservableField<String?>

	fun onPrimaryClick(view: View)
	fun onSecondaryClick(view: View)
	fun onTertiaryClick(view: View)

}
