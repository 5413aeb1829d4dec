/*
 * Copies the alias, field name, value and provider field id of a payout account field from its
 * JSON attributes into a PayoutAccountField, with no conversion or defaults.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.PayoutAccountField
import com.callavik.callavik.data.remote.json.JsonPayoutAccountField
import com.squareup.moshi.FromJson

class JsonPayoutAccountFieldAdapter {

    @FromJson
    fun fromJson(jsonPayoutAccountField: JsonPayoutAccountField): PayoutAccountField {
        return PayoutAccountField(
                alias = jsonPayoutAccountField.attributes.alias,
                fieldName = jsonPayoutAccountField.attributes.field_name,
                value = jsonPayoutAccountField.attributes.value,
                payoutProviderFieldId = jsonPayoutAccountField.attributes.payout_provider_field_id
        )
    }
}
