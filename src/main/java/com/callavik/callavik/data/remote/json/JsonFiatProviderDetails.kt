/*
 * Carries a fiat provider's fixed, percentage and maximum fees as strings, its fiat id, and
 * optional payout and savings settings.
 */
package com.callavik.callavik.data.remote.json

class JsonFiatProviderDetails(
        val attributes: Attributes
) {

    class Attributes(
            val fee_fix: String,
            val fee_percent: String,
            val fee_max: String,
            val fiat_id: String,
            val allowed_payout_accounts: String?,
            val savings_enabled: Boolean?
    )

}
