/*
 * Declares the bindable state onboarding screens expose: styled text, an enabled flag and form
 * visibility.
 */
package com.callavik.callavik.ui.onboarding

import android.databinding.ObservableField
import android.databinding.ObservableBoolean
import android.text.Spanned

interface OnboardingViewState {
    val spannedText: ObservableField<Spanned>
    val enabled: ObservableBoolean
    val formVisible: ObservableField<Boolean>
}
