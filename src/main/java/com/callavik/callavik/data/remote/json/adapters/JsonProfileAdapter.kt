/*
 * Copies the attributes of a JsonProfile into a Profile. Only forename and surname get defaults,
 * becoming empty strings when null; every other field passes through as decoded.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.remote.json.JsonProfile
import com.squareup.moshi.FromJson

class JsonProfileAdapter {

    @FromJson
    fun fromJson(jsonProfile: JsonProfile): Profile {
        // The JSON forename feeds the Profile parameter forname, and the attribute TwoFA feeds
        // twoFA, so renaming either side means changing this call.
        return Profile(
                forname = jsonProfile.attributes.forename ?: "",
                surname = jsonProfile.attributes.surname ?: "",
                verified = jsonProfile.attributes.verified,
                email = jsonProfile.attributes.email,
                iso = jsonProfile.attributes.iso,
                mobile = jsonProfile.attributes.mobile,
                street = jsonProfile.attributes.street,
                zipcode = jsonProfile.attributes.zipcode,
                city = jsonProfile.attributes.city,
                countryId = jsonProfile.attributes.country_id,
                birthday = jsonProfile.attributes.birthday,
                twoFA = jsonProfile.attributes.TwoFA
        )
    }

}
