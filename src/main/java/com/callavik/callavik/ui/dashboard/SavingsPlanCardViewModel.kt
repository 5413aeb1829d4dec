/*
 * Card variant of the savings plan view model for the dashboard. It passes every dependency to the
 * parent unchanged and only replaces the frequency text with the plan's formatted nextAt date.
 */
package com.callavik.callavik.ui.dashboard

import com.callavik.callavik.DateFormatter
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.profile.SavingsPlanViewModel
import javax.inject.Inject

class SavingsPlanCardViewModel @Inject constructor(
	navigator: Navigator,
	resourceProvider: ResourceProvider,
	formatter: AmountFormatter,
	priceConverter: CurrencyConverter,
	dataRepo: DataRepository,
	api: CallavikApi,
	toaster: Toaster,
	alerter: MessageDisplay
) : SavingsPlanViewModel(
	navigator, resourceProvider,
	formatter, priceConverter,
	dataRepo, api,
	toaster, alerter)
{

	private val dateFormatter = DateFormatter()

	/**
	 * Returns nextAt as formatted by the date formatter. With no nextAt, or when the formatter
	 * returns null, the card shows an empty string rather than null.
	 */
	override fun frequencyText(plan: SavingsPlan): String {
		plan.nextAt?.let { date ->
			return dateFormatter.formatDateTime(date, false) ?: ""
		}
		return ""
	}

}
