/*
 * Describes a payment provider. Every shared provider value passes unchanged to Provider, and only
 * isVoucher is added here. The PaperParcel-generated CREATOR and PaperParcelable do the parceling,
 * so this class writes no parceling code.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class PaymentProvider(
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
    val isVoucher: Boolean
) : Provider(id, shortName, name, description, terms, logo, isInstant, isEnabled, position, fiatProviderDetails),
        PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelPaymentProvider.CREATOR
    }
}
