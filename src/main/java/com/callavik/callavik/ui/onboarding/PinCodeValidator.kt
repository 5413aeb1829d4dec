/*
 * Checks the pin held by an EnrollPinViewModel, writes a user-facing message into its email field,
 * and throws ValidationException unless the pin is exactly four characters long.
 */
package com.callavik.callavik.ui.onboarding

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import javax.inject.Inject

/**
 * Validator for the pin entered in [EnrollPinViewModel]
 */
class PinCodeValidator @Inject
constructor(private val resourceProvider: ResourceProvider) : BaseValidator<EnrollPinViewModel>() {

    override fun validateState(t: EnrollPinViewModel) {
        var success = false

        val pin = t.pin.get()

        // Null, empty or whitespace-only input gets the enter-your-pin message, while a value like
        // "12" reaches the length check and gets the too-short message.
        if (pin.isNullOrBlank()) {
            t.email.set(resourceProvider.getString(R.string.enter_your_pin))
        } else pin?.let {
            if (it.length == 4) {
                // Clearing the message on success removes any earlier error.
                t.email.set(null)
                success = true
            } else {
                t.email.set(resourceProvider.getString(R.string.pin_too_short))

            }
        }

        if (!success) {
            throw ValidationException()
        }
    }
}
