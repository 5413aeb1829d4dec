/*
 * Models a user profile parsed from JSON. Email, verification status, mobile_verified, country_id,
 * iso and TwoFA are non-null, while name, mobile, birthday and address fields may be absent.
 * mobile_verified is marked with EnsuresBoolean.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.Birthday
import com.callavik.callavik.data.model.enums.VerificationStatus
import com.callavik.callavik.data.remote.json.adapters.EnsuresBoolean

class JsonProfile(val attributes: JsonProfileAttrs) {
    class JsonProfileAttrs(val forename: String?, val surname: String?, val email: String, val mobile: String?,
                           val verified: VerificationStatus, @EnsuresBoolean val mobile_verified: Boolean,
                           val birthday: Birthday?, val street: String?, val zipcode: String?,
                           val city: String?, val country_id: String, val iso: String, val TwoFA: Boolean)
}
