/*
 * Supplies the view model for payout provider cards. It subclasses the ui.trade.provider
 * PayoutProviderViewModel with BaseView as the view type and passes the injected resource
 * provider, amount formatter and navigator up to it.
 */
package com.callavik.callavik.ui.trade.provider.adapter

import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.provider.PayoutProviderViewModel as ProviderPayoutViewModel
import javax.inject.Inject

class PayoutProviderViewModel @Inject constructor(
        resourceProvider: ResourceProvider,
        formatter: AmountFormatter,
        navigator: Navigator
) : ProviderPayoutViewModel<BaseView>(resourceProvider, formatter, navigator)
