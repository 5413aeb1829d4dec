/*
 * Describes a payout provider. The shared provider data passes unchanged to Provider, and only the
 * list of form fields is added. Parceling comes from the PaperParcel-generated CREATOR.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class PayoutProvider(
    id: String,
    shortName: String,
    name: String,
    description: String,
    terms: String,
    logo: String,
    isInstant: Boolean,
    isEnabled: Boolean,
    position: Int,
    fiatProviderDetails: List<FiatProviderDetails>,
    val fields: List<FormField>
) : Provider(id, shortName, name, description, terms, logo, isInstant, isEnabled, position, fiatProviderDetails), PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelPayoutProvider.CREATOR
    }
}
