/*
 * Turns the bound provider details into fee and limit text. The title picks the fix-plus-percent,
 * fix-only or percent-only string. The subtitle shows the maximum amount or, when no details match
 * the fiat, a not-supported message with the fiat's symbol.
 */
package com.callavik.callavik.ui.trade.provider

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.ui.base.marker.BaseView

/**
 * Fee part of the [FiatProviderDetails] details.
 */
abstract class ProviderFeeViewModel(
    resourceProvider: ResourceProvider,
    formatter: AmountFormatter
) : ProviderViewModel<BaseView>(resourceProvider, formatter), ProviderDetailsContract<BaseView> {

    override val title: String
        get() {
            val details = providerDetails
            if (details != null) {
                // details.fiat must be non-null. It is formatted before the branches, so even the
                // percent-only path needs it.
                val fix = formatter.formatFiat(details.fix, details.fiat!!)
                // For example, fix 1.5 with percent 2 uses the combined string, fix 0 with percent
                // 2 uses the zero-fix string, and both at zero return "".
                if (details.fix > 0 && details.percent > 0) {
                    return resourceProvider.getStringFormatted(
                        R.string.payment_provider_fix_value_with_percent,
                        fix,
                        details.percent.toString()
                    )
                } else if (details.fix > 0) {
                    return resourceProvider.getStringFormatted(R.string.payment_provider_fix_value, fix)
                } else if (details.percent > 0) {
                    return resourceProvider.getStringFormatted(
                        R.string.payment_provider_zero_fix_percent,
                        details.percent.toString()
                    )
                }
            }

            return ""
        }

    override val subtitle: String
        get() {
            // The let block returns Unit, not null, whenever details exist, so the run branch runs
            // only when there are no details. Details with max of zero or less fall through to "".
            providerDetails?.let { details ->
                if (details.max > 0) {
                    val maxAmountValue = formatter.formatFiat(details.max, details.fiat!!)
                    return resourceProvider.getStringFormatted(R.string.payment_provider_max_value, maxAmountValue)
                }
            } ?: run {
                val symbol = fiat?.symbol ?: ""
                return resourceProvider.getStringFormatted(R.string.payment_provider_fiat_not_supported, symbol)
            }

            return ""
        }
}
