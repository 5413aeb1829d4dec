/*
 * Models one error from the remote API: a numeric status, a string code, a title that defaults to
 * empty, and optional meta detail. The companion lists the known codes, field names and statuses.
 */
package com.callavik.callavik.data.remote.json

class ApiError(
        val status: Int,
        val code: String,
        val title: String = "",
        val meta: ApiErrorMeta? = null
) {
    companion object {
        val CODE_WRONG_CREDENTIALS = "input.credentials.incorrect"
        val CODE_UNVERIFIED_EMAIL = "unauthorized_email_unverified"
        val CODE_ACCOUNT_INACTIVE = "user.account.inactive"
        val CODE_KILLSWITCH = "killswitch.outdated.app.version"
        val CODE_VALIDATION = "validation"
        val CODE_TERMS_NOT_ACCEPTED = "terms.mandatory.not.accepted"

        val FIELD_EMAIL = "email"
        val FIELD_PASSWORD = "password"
        val FIELD_AUTH_CODE = "auth_code"

        val STATUS_401 = 401
        val STATUS_404 = 404
        val STATUS_406 = 406
        val STATUS_503 = 503
        /**
         * 422 is named for its meaning, while the other status constants are named by their
         * number.
         */
        val STATUS_UNPROCESSABLE = 422
    }
}
