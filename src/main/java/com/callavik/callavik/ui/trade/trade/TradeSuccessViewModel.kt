/*
 * Supplies the title, texts, icons and click handling for the success screen after a buy, invest
 * or sell, all taken from the wizard's trade data. The trade data and the buy-or-invest choice are
 * read once at construction, and most texts fall back to an empty string when an asset, offer or
 * fiat value is missing. Attaching logs an analytics event for the trade kind and bumps a stored
 * counter, and clicks finish the screen with a numeric result code.
 */
package com.callavik.callavik.ui.trade.trade

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.DrawableScreen
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import javax.inject.Inject

/**
 * Class that manages the summary shown after a successful buy, invest or sell.
 *
 * There is no binding to actual content, but this ViewModel holds data for actual binding (title, subtitle, ...) that
 * are bounded via [DrawableScreen] interface
 *
 * @constructor Injector automatically.
 */
class TradeSuccessViewModel @Inject constructor(
    private val wizard: WizardViewModel,
    private val resourceProvider: ResourceProvider,
    private val formatter: AmountFormatter,
    private val navigator: Navigator,
    private val userManager: PreferencesStore
) : BaseViewModel<BaseView>(), DrawableScreen<BaseView>, WizardStep {

    private var observableContent = ObservableBoolean()
    private val wizardData = wizard.tradeData
    /**
     * Fixed at construction; every kind other than BUY and INVEST, SELL included, gets the sold
     * texts and icons.
     */
    private val isBuyOrInvest =
        wizardData.type == TradeKind.BUY || wizardData.type == TradeKind.INVEST
    /**
     * Never changes, so isSelectable always returns true.
     */
    private val closable = true

    override fun attach(view: BaseView, bundle: Bundle?) {
        super.attach(view, bundle)

        //Track buy or sell
        val trade = wizard.tradeData.trade
        val fiatWallet = wizard.tradeData.fiatWallet
        var map: Map<String, String> = mapOf()

        // The event map stays empty unless both the trade and the fiat wallet exist; a missing
        // fiat symbol is sent as an empty string.
        if (trade != null && fiatWallet != null) {
            map = mapOf(
                "currency" to (fiatWallet.fiat?.symbol ?: ""),
                "amount" to trade.amountFiat.toString()
            )
        }

        // Runs on every attach, so showing this screen again raises the stored counter again.
        userManager.loginAttempts = userManager.loginAttempts + 1

        when (wizard.tradeData.type) {
            TradeKind.BUY -> {
                val buyEvent = AnalyticsEvent("buy_success", map)
                AnalyticsTracker.trackEvent(buyEvent)
            }
            TradeKind.INVEST -> {
                // Invest uses the same event name as buy, so the two share one analytics event.
                val investEvent = AnalyticsEvent("buy_success", map)
                AnalyticsTracker.trackEvent(investEvent)
            }
            TradeKind.SELL -> {
                val sellEvent = AnalyticsEvent("sell_success", map)
                AnalyticsTracker.trackEvent(sellEvent)
            }
            else -> {}
        }
    }

    override fun getTitle() = resourceProvider.getString(if (isBuyOrInvest) R.string.you_bought else R.string.you_sold)
    override fun getPrimaryBinding() = observableContent

    /**
     * Sell shows the crypto amount together with the fiat amount, while other kinds show only the
     * crypto amount. The amount comes from the asset offer first, then from the investment offer.
     */
    override fun getSubtitle(): String =
        if (wizard.tradeData.type == TradeKind.SELL) {
            val asset = wizardData.assetWallet?.asset ?: return ""
            val summary = wizardData.assetOffer?.amountCryptocoin ?: wizardData.investmentOffer?.amountCryptocoin ?: return ""

            resourceProvider.getStringFormatted(
                R.string.summary_crypto_fiat,
                formatter.formatAsset(summary, asset),
                formatFiatAmount()
            )
        } else {
            val asset = wizardData.assetWallet?.asset ?: return ""
            val summary = wizardData.assetOffer?.amountCryptocoin ?: wizardData.investmentOffer?.amountCryptocoin ?: return ""

            formatter.formatAsset(summary, asset)
        }

    private fun formatFiatAmount(): String{
        // Yields an empty string when the trade or the fiat is missing, which leaves the fiat part
        // of the sell subtitle blank.
        val summary = wizard.tradeData.trade ?: return  ""
        val fiat = wizard.tradeData.fiatWallet?.fiat ?: return ""

        return formatter.formatFiat(summary.amountFiat, fiat)
    }

    override fun getIcon() = resourceProvider.getDrawable(R.drawable.illu_crypto_trade)
    override fun getActiveIcon(): Drawable? = resourceProvider.getDrawable(if (isBuyOrInvest) R.drawable.ic_buy else R.drawable.ic_sell)

    @SuppressLint("RestrictedApi")
    override fun getBackground(): Drawable {
        // mutate gives this drawable its own state, so the tint does not reach other users of the
        // same circle resource.
        val backgroundDrawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
        DrawableCompat.setTint(backgroundDrawable, resourceProvider.getColor(R.color.success))
        return backgroundDrawable
    }

    override fun getLabel(): String = resourceProvider.getString(R.string.trade_successful)

    override fun isSelectable() = closable

    override fun getDescription(): String {
        val wallet = wizardData.assetWallet ?: return ""
        val asset = wallet.asset ?: return ""
        val amount = wizardData.assetOffer?.amountCryptocoin ?: wizardData.investmentOffer?.amountCryptocoin ?: return ""
        // Uses 8 decimal places here, while the subtitle uses the formatter's default precision.
        val formattedValue = formatter.formatAsset(amount, asset, precision = 8)

        return resourceProvider.getStringFormatted(
            if (isBuyOrInvest) R.string.you_bought_to_wallet else R.string.you_sold_from_wallet,
            formattedValue, wallet.name
        )
    }

    override fun getHelpText() = resourceProvider.getString(R.string.done)
    override fun getFooter() = resourceProvider.getString(R.string.go_to_wallet_button_title)
    override fun getTag() = resourceProvider.getString(if (isBuyOrInvest) R.string.trade_buy_success_action_text else R.string.trade_sell_success_action_text)

    override fun onPrimaryClick(view: View) {
        // Same result code as the title click, but without storing a shortcut wallet.
        navigator.finishWithResult(420)
    }

    override fun onTitleClick(view: View) {
        // Stores the asset wallet id, which may be null, before finishing.
        MainActivity.setShortcutWalletId(wizard.tradeData.assetWallet?.id)
        navigator.finishWithResult(420)
    }

    override fun onSubtitleClick(view: View) {
        // Returns 421 for buy or invest and 422 for every other kind.
        navigator.finishWithResult(if (isBuyOrInvest) 421 else 422)
    }

}
