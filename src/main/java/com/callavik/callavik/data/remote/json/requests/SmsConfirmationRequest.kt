/*
 * Request body carrying the SMS confirmation code as its single field.
 */
package com.callavik.callavik.data.remote.json.requests

class SmsConfirmationRequest(
        val code: String
)
