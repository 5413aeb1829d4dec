package com.callavik.callavik.commons.injection

import android.databinding.ObservableField

/**
 * A screen with a new password for PasswordValidator.
 */
interface PasswordView {

    /** The password entered. */
    val password: ObservableField<String>

    /** Shows the validation message. */
    fun setPassword(error: String)
}
