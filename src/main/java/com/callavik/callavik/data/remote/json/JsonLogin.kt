/*
 * Holds login attributes: an optional access token with an expiration_sec count, language, email,
 * fiat and account flags, a VerificationStatus, and the previous login time. Every attribute is
 * nullable except last_last_login.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.enums.VerificationStatus
import java.util.Date

class JsonLogin(val attributes: Attributes) {

    class Attributes(val access_token: String?,
                     val language: String?,
                     val email: String?,
                     val TwoFA: Boolean?,
                     val fiat_id: Int?,
                     val last_last_login: LastLoginDate,
                     val verified: VerificationStatus?,
                     val needs_pin_to_confirm_trade: Boolean?,
                     val unique_payment_number: Long?,
                     val enforce_two_factor_auth: Boolean?,
                     val allowed_to_use_taf: Boolean?,
                     val referee_key: String?,
                     val privacy_policy: Boolean?,
                     val terms_accepted: Boolean?,
                     val expiration_sec: Long?,
                     val is_affiliate: Boolean?)

    /**
     * Both members may be null even though last_last_login itself is required, so readers must
     * check each one before use.
     */
    class LastLoginDate(val date_iso8601: Date?,
                        val unix: Long?)


}
