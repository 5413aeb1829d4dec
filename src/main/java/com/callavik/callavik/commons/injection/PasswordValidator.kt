/*
 * Checks the password of a PasswordView before it is used; a null, empty or whitespace-only value
 * fails.
 */
package com.callavik.callavik.commons.injection

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import javax.inject.Inject

/**
 * Refuses a blank password; the message goes to the form through setPassword.
 */
class PasswordValidator @Inject constructor(private val resourceProvider: ResourceProvider) : BaseValidator<PasswordView>() {

    override fun validateState(state: PasswordView) {
        // isNullOrBlank covers both an unset field and input of only spaces.
        if (state.password.get().isNullOrBlank()) {
            state.setPassword(resourceProvider.getString(R.string.password_is_required))
            // Thrown after the message is set, so the view can show why validation stopped.
            throw ValidationException()
        }
    }
}
