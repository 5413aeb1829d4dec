/*
 * The security settings layout binds to two observable flags and four click handlers.
 */
package com.callavik.callavik.ui.profile.security

import android.databinding.ObservableField
import android.view.View

interface SecurityActions {
    val twoFaEnabled: ObservableField<Boolean>
    fun onChangePasswordClicked(view: View?)
    val passwordChangeAllowed: ObservableField<Boolean>
    fun onTwoFaClicked(view: View?)
    fun onWebSecurityClicked(view: View?)
    fun onTwoFaToggleClicked(view: View?)
}
