/*
 * Maps a payment option JSON record to a PaymentProvider, putting neutral values in place of
 * absent optional attributes.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.remote.json.JsonPaymentOption
import com.squareup.moshi.FromJson

class JsonPaymentOptionAdapter {

    @FromJson
    fun fromJson(jsonPaymentOption: JsonPaymentOption): PaymentProvider {
        // id and enabled are taken as given. Missing texts and logo become "", and isInstant and
        // isVoucher become false. position comes from sort with 0 as its default, and missing
        // provider details become an empty list.
        return PaymentProvider(
                id = jsonPaymentOption.id,
                shortName = jsonPaymentOption.attributes.short_name ?: "",
                description = jsonPaymentOption.attributes.description
                        ?: "",
                name = jsonPaymentOption.attributes.name ?: "",
                terms = jsonPaymentOption.attributes.terms ?: "",
                isEnabled = jsonPaymentOption.attributes.enabled,
                isInstant = jsonPaymentOption.attributes.is_instant ?: false,
                logo = jsonPaymentOption.attributes.logo ?: "",
                position = jsonPaymentOption.attributes.sort ?: 0,
                fiatProviderDetails = jsonPaymentOption.attributes.fiat_provider_details ?: emptyList(),
                isVoucher = jsonPaymentOption.attributes.is_voucher ?: false
        )
    }
}
