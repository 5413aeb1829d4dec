/*
 * Backs one terms-acceptance block. bindTerms turns the terms text into a Spanned whose link
 * phrase opens a URL through the navigator. The block exposes the text, an acceptance flag and a
 * visibility flag through the OnboardingViewState properties.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.onboarding.OnboardingViewState
import javax.inject.Inject

open class BpTermsViewModel @Inject constructor(val navigator: Navigator) : BaseViewModel<BaseView>(),
        OnboardingViewState
{
    private val text = ObservableField<Spanned>()
    private val checked = ObservableBoolean()
    private val visible = ObservableField<Boolean>(true)

    override val spannedText get() = text
    // The dialog copies this exact ObservableBoolean instance into the claim view model, so
    // whatever sets it here is what the claim validation reads.
    override val enabled get() = checked
    override val formVisible get() = visible

    fun bindTerms(termsText: String, linkText: String, link: String)
    {
        val spannableBuilder = SpannableStringBuilder(termsText)
        // The span is applied to the builder before it is published, so observers of text receive
        // the text with its link already in place.
        addLinkSpan(termsText, spannableBuilder, linkText, link)
        this.text.set(spannableBuilder)
    }

    fun addLinkSpan(content: String, spannableBuilder: SpannableStringBuilder, spanString: String, url: String)
    {
        val spanTextStartIndex = content.indexOf(spanString)
        if (spanTextStartIndex < 0) return
        val spanTextEndIndex = spanTextStartIndex + spanString.length
        spannableBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View)
            {
                navigator.openUrl(url)
            }
        }, spanTextStartIndex, spanTextEndIndex, 0)
    }
}
