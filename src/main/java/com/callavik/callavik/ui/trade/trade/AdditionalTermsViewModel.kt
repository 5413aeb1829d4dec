/*
 * Supplies the additional-terms view state for the IEO invest form: a formatted terms sentence
 * whose link part opens a URL through the navigator, an enabled flag that starts false and a
 * visibility flag that starts true. Both flags are created once and returned as the same objects
 * on every read, while the terms text is rebuilt each time.
 */
package com.callavik.callavik.ui.trade.trade

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.onboarding.OnboardingViewState
import javax.inject.Inject

/**
 * Class that manages the additional terms fragment of the IEO invest form: [AdditionalTermsFragment]. Contains data
 * and logic for binding the view.
 *
 * @constructor Injector automatically.
 */
class AdditionalTermsViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    val navigator: Navigator
) : BaseViewModel<BaseView>(), OnboardingViewState {

    /**
     * enabled returns this same instance, so whoever holds it sees its changes.
     */
    private val loading = ObservableBoolean(false)
    private var termsVisible = ObservableField<Boolean>(true)

    /**
     * Each read formats the text again and wraps it in a new ObservableField.
     */
    override val spannedText: ObservableField<Spanned> get() = ObservableField(
        buildTermsText(
            resourceProvider.getString(R.string.offer_summary_invest_ieo_terms),
            resourceProvider.getString(R.string.callavik_IEO),
            "https://www.exchange.example/en/legal#ieo-terms"
        )
    )

    override val enabled: ObservableBoolean get() = loading

    override val formVisible: ObservableField<Boolean> get() = termsVisible

    fun buildTermsText(termsText: String, linkText: String, link: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(String.format(termsText, linkText))
        // The span covers the first occurrence of linkText in the formatted text; for 'Read the
        // %s' and 'terms' the result is 'Read the terms', with start 9 and end 14.
        val start = String.format(termsText, linkText).indexOf(linkText)
        val end = start + linkText.length

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the link captured when the text was built.
                navigator.openUrl(link)
            }
        }, start, end, 0)

        return spannable
    }
}
