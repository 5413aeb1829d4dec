/*
 * Supplies the terms text and form state for a trade terms screen, reading the current asset and
 * trade type from the wizard. Only BUY trades get text: metals terms for metal assets, or a
 * non-withdrawable notice for trade-only coins; every other case yields empty text.
 */
package com.callavik.callavik.ui.trade.trade

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.SpannableString
import android.text.Spanned
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.model.isTradeOnlyCoin
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.onboarding.OnboardingViewState
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import javax.inject.Inject

class TradeTermsViewModel @Inject constructor(resourceProvider: ResourceProvider) : BaseViewModel<BaseView>(), OnboardingViewState {
    /**
     * Must be assigned before spannedText is read, or the lateinit access throws.
     */
    lateinit var wizard: WizardViewModel
    private val resources: ResourceProvider = resourceProvider

    override val spannedText: ObservableField<Spanned>
        get() {
            val asset = wizard.tradeData.assetWallet?.asset
            if (wizard.tradeData.type == TradeKind.BUY) {
                return when {
                    // The metal check comes first, so a metal asset gets the metals terms even if
                    // it is also a trade-only coin.
                    asset?.assetGroupName == AssetGroup.METAL -> ObservableField(SpannableString(resources.getString(R.string.metals_terms_text)))
                    // The asset name fills both placeholders of the format string.
                    asset != null && asset.isTradeOnlyCoin -> ObservableField(SpannableString(String.format(resources.getString(R.string.cryptocoin_nonwithdrawable_info), asset.name, asset.name)))
                    else -> ObservableField(SpannableString(""))
                }
            }
            return ObservableField(SpannableString(""))
        }
    override val enabled: ObservableBoolean = ObservableBoolean(false)
    override val formVisible: ObservableField<Boolean> = ObservableField(true)
}
