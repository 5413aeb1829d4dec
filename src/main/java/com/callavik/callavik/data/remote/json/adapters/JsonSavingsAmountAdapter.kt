/*
 * Builds the SavingsAmounts offered for a savings plan: the minimum, the maximum, and a list of
 * selectable amounts made from the server defaults with the maximum appended.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.savings.SavingsAmount
import com.callavik.callavik.data.model.savings.SavingsAmounts
import com.callavik.callavik.data.remote.json.JsonSavingAmounts
import com.squareup.moshi.FromJson

class JsonSavingsAmountAdapter {

    @FromJson
    fun fromJson(data: JsonSavingAmounts): SavingsAmounts {

        val amountDefaults = mutableListOf<SavingsAmount>()

        for ((index, amountDefault) in data.attributes.fiat_amount_defaults.withIndex()) {
            // Only the first two defaults are kept; any later entries are dropped.
            if (index < 2)
                amountDefaults.add(SavingsAmount(value = amountDefault.toDouble(), isMax = false))
        }

        // The maximum is always added last and is the only entry flagged isMax. Example: defaults
        // [25, 50, 100] with a maximum of 500 give values 25, 50 and 500 (isMax).
        amountDefaults.add(SavingsAmount(value = data.attributes.fiat_amount_max.toDouble(), isMax = true))

        return SavingsAmounts(
            min = data.attributes.fiat_amount_min.toDouble(),
            max = data.attributes.fiat_amount_max.toDouble(),
            values = amountDefaults,
            nextAt = data.attributes.next_at.date_iso8601
        )
    }

}
