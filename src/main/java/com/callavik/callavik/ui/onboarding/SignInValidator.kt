/*
 * Checks the login form for a non-blank username and password, setting or clearing each field's
 * error message and flags on the LoginViewModel. Both fields are checked before failing, so one
 * pass shows every error, and only then is a ValidationException thrown.
 */
package com.callavik.callavik.ui.onboarding

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import javax.inject.Inject

class SignInValidator @Inject constructor(private val resourceProvider: ResourceProvider) : BaseValidator<LoginViewModel>() {
    override fun validateState(state: LoginViewModel) {
        var valid = true

        // isNullOrBlank counts null, empty and whitespace-only input, such as three spaces, as
        // missing.
        if (state.username.get().isNullOrBlank()) {
            state.loading.set(true)
            state.emailError.set(resourceProvider.getString(R.string.email_is_required))
            valid = false
        } else {
            state.emailError.set(null)
            state.loading.set(false)

        }

        if (state.password.get().isNullOrBlank()) {
            state.buttonEnabled.set(true)
            state.passwordError.set(resourceProvider.getString(R.string.password_is_required))
            valid = false
        } else {
            state.passwordError.set(null)
            state.buttonEnabled.set(false)
        }

        if(!valid) throw ValidationException()
    }
}
