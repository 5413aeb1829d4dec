package com.callavik.callavik.onboarding

import android.app.Activity
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.TextView
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.wallets.find

/** Accepts the terms and the privacy policy on the sign-up form [form]: a tap on the switch beside each one's text. */
fun acceptTerms(form: Activity) {
    val terms = form.getString(R.string.terms_popup_terms_conditions_checkbox_2,
            form.getString(R.string.signup_view_callavik_terms_link), form.getString(R.string.signup_view_metals_terms_link))
    val privacy = form.getString(R.string.signup_privacy_policy_text_1, form.getString(R.string.signup_view_callavik_privacy_policy_link))
    listOf(terms, privacy).forEach { text ->
        val label = find<TextView>(form.window.decorView).single { it.isShown && it.text.toString() == text }
        Finger.tap(find<SwitchCompat>(label.parent as View).single(), 300)
    }
}
