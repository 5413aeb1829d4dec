/*
 * Builds the terms sentence for a legal screen on attach. Two link texts are inserted into one
 * format string, each is located in the result and given its own clickable span, and each span
 * opens a different terms page through the navigator. The result is published through spannedText;
 * enabled starts false and formVisible true.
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

class TermsViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val usermanager: PreferencesStore,
        private val api: ApiService,
        val navigator: Navigator

) : BaseViewModel<LegalView>(), OnboardingViewState {
    override val spannedText = ObservableField<Spanned>()
    override val enabled = ObservableBoolean(false)
    override val formVisible = ObservableField<Boolean>(true)

    override fun attach(view: LegalView, bundle: Bundle?) {
        super.attach(view, bundle)
        val rawText = resourceProvider.getString(R.string.terms_popup_terms_conditions_checkbox_2)
        val callavikUrl = resourceProvider.getString(R.string.signup_view_callavik_terms_link)
        val metalsUrl = resourceProvider.getString(R.string.signup_view_metals_terms_link)
        // The format arguments fill the placeholders in order: the first link text, then the
        // second.
        val text = String.format(rawText, callavikUrl, metalsUrl) as CharSequence
        // Each link text inside the sentence gets its own clickable span
        val start1 = text.indexOf(callavikUrl)
        val end1 = start1 + callavikUrl.length

        // Each search starts at index 0, so both spans mark the first place their text occurs. For
        // "Accept x and y" with link texts "x" and "y", the spans cover 7 to 8 and 13 to 14.
        val start2 = text.indexOf(metalsUrl)
        val end2 = start2 + metalsUrl.length

        val spannable = SpannableStringBuilder(text)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigator.openUrl("https://www.exchange.example/en/legal/terms-and-conditions")
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigator.openUrl("https://www.exchange.example/en/legal/terms-metals")
            }
        }
        // Two separate span objects are needed, because setting the same span object twice moves
        // it rather than adding a second one.
        spannable.setSpan(clickableSpan1, start1, end1, 0)
        spannable.setSpan(clickableSpan2, start2, end2, 0)

        spannedText.set(spannable)
    }


}
