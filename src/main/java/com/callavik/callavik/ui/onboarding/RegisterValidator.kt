package com.callavik.callavik.ui.onboarding

import android.util.Patterns
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import javax.inject.Inject

/**
 * Checks the e-mail address of the sign-up form. Its field is firstName, as the form's binding
 * names it; the message goes to firstNameError, and an empty message clears it.
 */
class RegisterValidator @Inject constructor(private val resourceProvider: ResourceProvider) : BaseValidator<RegisterViewModel>() {

    override fun validateState(state: RegisterViewModel) {
        val email = state.firstName.get()?.trim()
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            state.firstNameError.set(resourceProvider.getString(R.string.email_is_required))
            throw ValidationException()
        }
        state.firstNameError.set(null)
    }
}
