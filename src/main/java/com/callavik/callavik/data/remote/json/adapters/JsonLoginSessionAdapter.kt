/*
 * Builds a Session from a JsonLogin response and replaces each absent attribute with a default, so
 * a partial login payload still yields a complete Session.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.Session
import com.callavik.callavik.data.model.enums.VerificationStatus
import com.callavik.callavik.data.remote.json.JsonLogin
import com.squareup.moshi.FromJson
import java.util.Calendar

class JsonLoginSessionAdapter {
    /**
     * Defaults are an empty token and email, fiat_id 1, VerificationStatus.UNKNOWN,
     * unique_payment_number 0L, an empty referee key and false for every flag. A null
     * last_last_login date becomes the current time.
     */
    @FromJson
    fun fromJson(data: JsonLogin) = Session(data.attributes.access_token ?: "",
            data.attributes.email ?: "",
            data.attributes.TwoFA ?: false,
            data.attributes.fiat_id ?: 1,
            data.attributes.last_last_login.date_iso8601 ?: Calendar.getInstance().time,
            data.attributes.verified ?: VerificationStatus.UNKNOWN,
            data.attributes.needs_pin_to_confirm_trade ?: false,
            data.attributes.unique_payment_number ?: 0L,
            data.attributes.enforce_two_factor_auth ?: false,
            data.attributes.allowed_to_use_taf ?: false,
            data.attributes.referee_key ?: "",
            data.attributes.privacy_policy ?: false,
            data.attributes.terms_accepted ?: false,
            data.attributes.is_affiliate ?: false)
}
