/*
 * Request body whose only field is the email address for the resend.
 */
package com.callavik.callavik.data.remote.json.requests

class ResendEmailRequest(
        val email: String
)
