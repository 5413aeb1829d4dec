/*
 * Models a payout provider record parsed from JSON: an id plus attributes with display text, a
 * sort key, a logo, optional fiat provider details, the form fields to fill in, and instant and
 * enabled flags.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.FiatProviderDetails
import com.callavik.callavik.data.model.FormField

class JsonPayoutProvider(val id: String, val attributes: Attributes) {
    /**
     * The deu, eng and fra variants of name, description and terms are nullable, while the
     * unsuffixed name, description and terms are not.
     */
    class Attributes(
            val short_name: String,
            val name: String,
            val name_deu: String?,
            val name_eng: String?,
            val name_fra: String?,
            val description: String,
            val description_deu: String?,
            val description_eng: String?,
            val description_fra: String?,
            val terms: String,
            val terms_deu: String?,
            val terms_eng: String?,
            val terms_fra: String?,
            val sort: Int,
            val logo: String,
            val fiat_provider_details: List<FiatProviderDetails>?,
            val fields: List<FormField>,
            val is_instant: Boolean,
            val enabled: Boolean

    )
}
