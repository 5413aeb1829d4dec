package com.callavik.callavik.commons.injection

import android.databinding.ObservableField

/**
 * A form with a password field that PasswordValidator checks.
 */
interface PasswordView {
    val password: ObservableField<String>

    /**
     * Receives the validation message for the password, not a new password.
     */
    fun setPassword(error: String)
}
