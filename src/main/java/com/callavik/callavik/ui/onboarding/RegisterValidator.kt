package com.callavik.callavik.ui.onboarding

import android.util.Patterns
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import javax.inject.Inject

/**
 * Checks the e-mail address of the sign-up form and that the confirmation repeats the password.
 * As the form's binding names them, the e-mail is firstName, the password lastName and the
 * confirmation email; each message goes to the field's error, and an empty message clears it.
 */
class RegisterValidator @Inject constructor(private val resourceProvider: ResourceProvider) : BaseValidator<RegisterViewModel>() {

    override fun validateState(state: RegisterViewModel) {
        val email = state.firstName.get()?.trim()
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            state.firstNameError.set(resourceProvider.getString(R.string.email_is_required))
            throw ValidationException()
        }
        state.firstNameError.set(null)
        if (state.email.get().orEmpty() != state.lastName.get().orEmpty()) {
            state.emailError.set(resourceProvider.getString(R.string.passwords_do_not_match))
            throw ValidationException()
        }
        state.emailError.set(null)
    }
}
