/*
 * Builds the terms text shown under a swap for the asset held in assetObservable. Once attach has
 * run, each change to that asset rebuilds the text through updateSummary and stores it in
 * spannedText. The text depends on the kind of asset: metals, assets in their IEO phase,
 * trade-only coins, or none of these. The IEO text carries a clickable link that opens a web page
 * through the navigator.
 */
package com.callavik.callavik.ui.trade.swap

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.isTradeOnlyCoin
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.onboarding.OnboardingViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class SwapTermsViewModel @Inject constructor(
        private val resources: ResourceProvider,
        private val navigator: Navigator)
    : BaseViewModel<BaseView>(), OnboardingViewState
{
    override val spannedText: ObservableField<Spanned> = ObservableField()
    override val enabled = ObservableBoolean(false)
    override var formVisible: ObservableField<Boolean> = ObservableField(false)

    private val disposables = CompositeDisposable()
    var assetObservable: ObservableField<Asset> = ObservableField()

    // Checks run in order and the first match wins: a metal asset that is also in its IEO phase
    // gets the metal text. A null asset, or one matching no check, gets an empty text.
    fun updateSummary() {
        val assetValue = assetObservable.get()
        val text = if (assetValue?.assetGroupName == AssetGroup.METAL) {
            SpannableStringBuilder(resources.getString(R.string.metals_terms_text))
        } else if (assetValue?.isInIeoPhase() == true) {
            // The IEO label is put into the terms string and then made clickable.
            linkifyText(resources.getString(R.string.offer_summary_invest_ieo_terms), resources.getString(R.string.callavik_IEO), "https://www.exchange.example/en/legal#ieo-terms")
        } else if (assetValue != null && assetValue.isTradeOnlyCoin) {
            // The format string takes the asset name twice, so the name is passed twice.
            SpannableStringBuilder(resources.getStringFormatted(R.string.cryptocoin_nonwithdrawable_info, assetValue.name, assetValue.name))
        } else {
            SpannableStringBuilder("")
        }
        this.spannedText.set(text)
    }

    override fun attach(view: BaseView, arguments: Bundle?) {
        super.attach(view, arguments)

        // Clearing first means attaching again disposes the old subscription, so each asset change
        // runs updateSummary once.
        disposables.clear()
        val assetChanges = assetObservable.observe().subscribe({
            updateSummary()
        }, AssetErrorLogger)

        assetChanges.addTo(disposables)
    }

    // Errors are only logged at debug level. After an error the Rx subscription ends, so later
    // asset changes no longer update the text until attach runs again.
    private object AssetErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.d(error, "error observing asset")
        }
    }

    // termsText is a format string that takes linkText as its argument. The link covers the first
    // place linkText appears: for "See %s." with "terms" the text is "See terms." and the span
    // runs from 4 to 9. linkText must appear in the result, because indexOf gives -1 otherwise and
    // setSpan rejects a negative start.
    fun linkifyText(termsText: String, linkText: String, link: String) : SpannableStringBuilder {

        val txt = String.format(termsText, linkText)
        val spannable = SpannableStringBuilder(txt)
        val startIndexOfLink = txt.indexOf(linkText)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigator.openUrl(link)
            }
        }, startIndexOfLink, startIndexOfLink + linkText.length, 0)

        return spannable
    }
}
