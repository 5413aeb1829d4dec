/*
 * Holds the provider, the fiat and the provider's details for that fiat, which bind sets together,
 * and derives display values from them. Every getter falls back to an empty string, false or a
 * default color when nothing is bound, so a row can render before binding.
 */
package com.callavik.callavik.ui.trade.provider

import android.text.Html
import android.text.Spanned
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.FiatProviderDetails
import com.callavik.callavik.data.model.Provider
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

/**
 * Base ViewModel for listing of [Provider]s and [FiatProviderDetails] details.
 */
abstract class ProviderViewModel<V : BaseView>(
    val resourceProvider: ResourceProvider,
    val formatter: AmountFormatter
) : BaseViewModel<V>(), ProviderViewModel2<V> {

    /**
     * The setters are private, so only bind changes these three values and they stay consistent
     * with each other.
     */
    var provider: Provider? = null
        private set
    var fiat: Fiat? = null
        private set
    var providerDetails: FiatProviderDetails? = null
        private set

    fun bind(item: Provider, fiat: Fiat) {
        this.provider = item
        this.fiat = fiat
        // Takes the first details entry whose fiatId matches, or null when there is none, and a
        // null makes isAvailable false.
        this.providerDetails = item.fiatProviderDetails.find { it.fiatId == fiat.id }
        notifyChange()
    }

    override val iconUrl: String
        get() = provider?.iconUrl() ?: ""

    override val isAvailable: Boolean
        get() = providerDetails != null

    override val description: Spanned
        get() = Html.fromHtml(provider?.terms ?: "")

    override val feeText: String
        get() = provider?.description ?: ""

    override val limitText: String
        get() {
            provider?.run {
                // A provider that is both SEPA and instant is labelled free, because the SEPA
                // check comes first.
                return when {
                    isSepa -> resourceProvider.getString(R.string.payment_provider_free).uppercase()
                    isInstant -> resourceProvider.getString(R.string.payment_provider_instant).uppercase()
                    else -> ""
                }
            }

            return ""
        }

    /**
     * Returns the success color for SEPA providers and the accent color otherwise, including when
     * no provider is bound.
     */
    override val iconRes: Int
        get() = if (provider?.isSepa == true) {
            resourceProvider.getColor(R.color.success)
        } else {
            resourceProvider.getColor(R.color.colorAccent)
        }
}
