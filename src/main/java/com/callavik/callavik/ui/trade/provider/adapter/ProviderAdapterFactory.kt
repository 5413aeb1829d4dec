/*
 * Injectable ProviderFeeViewModel subclass that receives the resource provider and formatter;
 * ProviderViewHolder uses it as its view model.
 */
package com.callavik.callavik.ui.trade.provider.adapter

import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.ui.trade.provider.ProviderFeeViewModel
import javax.inject.Inject

class ProviderAdapterFactory @Inject constructor(
    resourceProvider: ResourceProvider,
    formatter: AmountFormatter
) : ProviderFeeViewModel(resourceProvider, formatter)
