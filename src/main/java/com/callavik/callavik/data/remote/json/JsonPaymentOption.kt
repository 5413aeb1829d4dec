/*
 * Holds one payment option with an id and attributes. Among the attributes only enabled is
 * non-null; everything else, including the FiatProviderDetails list, may be null.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.FiatProviderDetails

class JsonPaymentOption(val id: String, val attributes: Attributes) {

    class Attributes(val short_name: String?,
                     val name: String?,
                     val description: String?,
                     val terms: String?,
                     val sort: Int?,
                     val logo: String?,
                     val is_voucher: Boolean?,
                     val enabled: Boolean,
                     val is_instant: Boolean?,
                     val fiat_provider_details: List<FiatProviderDetails>?)
}
