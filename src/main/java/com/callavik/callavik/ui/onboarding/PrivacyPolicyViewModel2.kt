/*
 * Builds the privacy-policy sentence for a legal screen on attach. The link text is inserted into
 * a format string, located in the result, and covered with a clickable span that opens the
 * privacy-policy page through the navigator. The finished Spanned is published through spannedText
 * for binding; enabled starts false and formVisible true.
 */
package com.callavik.callavik.ui.onboarding

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.onboarding.LegalContract.LegalView
import javax.inject.Inject

class PrivacyPolicyViewModel2 @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val usermanager: PreferencesStore,
        private val api: ApiService,
        val navigator: Navigator
) : BaseViewModel<LegalView>(), OnboardingViewState {
    override val spannedText = ObservableField<Spanned>()
    override val enabled = ObservableBoolean(false)
    override val formVisible = ObservableField<Boolean>(true)

    override fun attach(view: LegalContract.LegalView, bundle: Bundle?) {
        super.attach(view, bundle)
        val rawText = resourceProvider.getString(R.string.signup_privacy_policy_text_1)
        val url = resourceProvider.getString(R.string.signup_view_callavik_privacy_policy_link)
        val text = String.format(rawText, url) as CharSequence
        // Make the link text inside the sentence clickable
        val start = text.indexOf(url)
        val end = start + url.length
        val spannable = SpannableStringBuilder(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The click opens a fixed address, not the link text read from resources.
                navigator.openUrl("https://www.exchange.example/en/legal/privacy-policy")
            }
        }
        spannable.setSpan(clickableSpan, start, end, 0)

        spannedText.set(spannable)
    }



}
