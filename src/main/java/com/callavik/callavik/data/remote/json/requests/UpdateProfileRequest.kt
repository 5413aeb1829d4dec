/*
 * Holds every profile field as a required string, so nothing here checks the format of birthday,
 * zipcode or mobile.
 */
package com.callavik.callavik.data.remote.json.requests

class UpdateProfileRequest (
    val forename: String,
    val surname: String,
    val birthday: String,
    val street: String,
    val zipcode: String,
    val city: String,
    val country_id: String,
    val mobile: String
)
