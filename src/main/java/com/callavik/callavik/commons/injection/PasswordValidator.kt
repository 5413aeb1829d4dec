package com.callavik.callavik.commons.injection

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException

/**
 * Checks the new password of a PasswordView: a blank password fails with password_is_required,
 * shown through the view.
 */
class PasswordValidator(private val resourceProvider: ResourceProvider) : BaseValidator<PasswordView>() {

    override fun validateState(state: PasswordView) {
        if (state.password.get().isNullOrBlank()) {
            state.setPassword(resourceProvider.getString(R.string.password_is_required))
            throw ValidationException()
        }
    }
}
