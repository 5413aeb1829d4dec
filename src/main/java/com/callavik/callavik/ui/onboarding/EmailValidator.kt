/*
 * Checks the email typed on the forgot-password screen against the platform email pattern. On a
 * match it clears the message and the loading flag. For null, empty or non-matching input it sets
 * an error message and throws ValidationException.
 */
package com.callavik.callavik.ui.onboarding

import android.util.Patterns
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import java.util.regex.Pattern
import javax.inject.Inject

class EmailValidator @Inject constructor(private val resourceProvider: ResourceProvider) : BaseValidator<ForgotPasswordViewModel>() {

    override fun validateState(state: ForgotPasswordViewModel) {
        state.email.get()?.let { email ->
            if (email.isNotEmpty() && Pattern.matches(Patterns.EMAIL_ADDRESS.pattern(), email)) {
                state.message.set(null)
                state.loading.set(false)
                return
            }
        }

        state.loading.set(true)
        state.message.set(resourceProvider.getString(R.string.email_is_required))
        throw ValidationException()
    }
}
