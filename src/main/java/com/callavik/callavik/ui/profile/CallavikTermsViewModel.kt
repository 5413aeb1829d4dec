/*
 * Builds an HTML consent sentence from the terms list and exposes it through the onboarding
 * view-state properties, along with an accepted flag and a form-visibility flag. Callers fill
 * terms and then call buildTermsText. That method writes into the same field that spannedText
 * returns, so a bound view updates.
 */
package com.callavik.callavik.ui.profile

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.Spanned
import com.callavik.callavik.HtmlUtils
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Term
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.onboarding.OnboardingViewState
import javax.inject.Inject

open class CallavikTermsViewModel @Inject
constructor(private val resourceProvider: ResourceProvider, private val navigator: Navigator) : BaseAndroidViewModel(), OnboardingViewState {

    // Must be filled before buildTermsText runs. An empty list formats the sentence with an empty
    // string.
    val terms: MutableList<Term> = mutableListOf()
    private val checkedState = ObservableField<Boolean>(true)
    private val termsText = ObservableField<Spanned>()
    var termsAccepted = ObservableBoolean(false)

    override val spannedText: ObservableField<Spanned> get() {
        return termsText
    }

    override val enabled: ObservableBoolean get() {
        return termsAccepted
    }

    override val formVisible: ObservableField<Boolean> get() {
        return checkedState
    }

    open fun buildTermsText() {
        val stringBuilder = StringBuilder()
        var termsList = ""
        // Joins the links with " and ", so three terms give "A and B and C". One term gives its
        // link alone.
        terms.forEachIndexed { ix, term ->
            termsList += formatTermLink(term)
            if (ix != terms.lastIndex) {
                termsList += " and "
            }
        }
        // A single policy term is enough to pick the privacy-policy wording. The joined links fill
        // the chosen resource's format argument.
        if (terms.any { it.isPolicy() }) {
            val string = resourceProvider.getString(R.string.terms_popup_privacy_policy_checkbox_1)
            stringBuilder.append(String.format(string, termsList))
        } else {
            val string = resourceProvider.getString(R.string.terms_popup_terms_conditions_checkbox_1)
            stringBuilder.append(String.format(string, termsList))
        }

        spannedText.set(HtmlUtils.fromHtml(stringBuilder.toString()))
    }

    open fun formatTermLink(term: Term): String {
        // buildTermsText calls this once per term, so subclasses can override it to change the
        // link markup.
        return "<a href=${term.url}> ${term.name} </a href>"
    }

    override fun clear() {
    }
}
