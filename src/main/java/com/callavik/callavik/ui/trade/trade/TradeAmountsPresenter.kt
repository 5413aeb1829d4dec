/*
 * Drives the amount step of the trade wizard. It loads suggested amounts, limits and a price for
 * the chosen asset, fiat and trade kind, then fills the quick-pick adapter. It turns the typed
 * amount into hints, limit errors and labels. refreshAmounts passes the response to applyLimits,
 * which stores minAmount, maxAmount and priceAmount; the getters and conversions below read those
 * fields, so before the first response they yield empty strings, null errors or zero. Input is
 * typed either in fiat or in the asset, toggled through wizardData.isInFiat, and conversions treat
 * priceAmount.fiat as the fiat value of one asset unit.
 */
package com.callavik.callavik.ui.trade.trade

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.TradeAmount
import com.callavik.callavik.data.model.TradeAmounts
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.TradeAmountsRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeAmountAdapter
import com.callavik.callavik.ui.trade.base.TradeAmountViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.Locale
import javax.inject.Inject

open class TradeAmountsPresenter @Inject constructor(resourceProvider: ResourceProvider,
                                                api: CallavikApi, navigator: Navigator, formatter: AmountFormatter,
                                                dataRepo: DataRepository, priceConverter: CurrencyConverter,
                                                walletAdapter: TradeAmountAdapter,
                                                wizard: WizardViewModel,
                                                val alerter: MessageDisplay
) : TradeAmountViewModel(
    resourceProvider, api, navigator, formatter, dataRepo, priceConverter, walletAdapter, wizard) {
    /**
     * Both are set only from applyLimits; maxAmount is the wallet amount from the response, so the
     * upper limit is what the wallet holds.
     */
    var minAmount: TradeAmount? = null
    var maxAmount: TradeAmount? = null

    /**
     * String resource that fiatLabel formats with the asset name; while it is null, fiatLabel is
     * empty.
     */
    var messageResId: Int? = null
    var priceAmount: TradeAmount? = null
        private set

    override fun getAdapter(): TradeAmountAdapter {
        return walletAdapter
    }

    override val isValid: Boolean
        get() = isEnabled

    override val assetName: String?
        get() = wizard.tradeData.assetWallet?.asset?.name

    override val selectedFiat: Fiat?
        get() = wizard.tradeData.fiatWallet?.fiat

    override fun refreshAmounts() {
        // When fetchTradeAmounts returns null because the asset, fiat or trade type is unset, no
        // request is made and the ?. chain skips the subscription.
        fetchTradeAmounts()?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
            { response ->
                Timber.d("got default amounts: %s", response.toString())
                // Rebuilds the list on each response from at most the first two defaults, then the
                // wallet amount flagged isMax; with three defaults the list shows defaults 0 and 1
                // followed by the maximum.
                walletAdapter.items.clear()
                val walletMax = response.wallet
                walletMax.isMax = true
                val fixedAmounts = if (response.defaults.size >= 2) response.defaults.subList(0, 2)
                    else response.defaults
                walletAdapter.items.addAll(fixedAmounts)
                walletAdapter.items.add(walletMax)
                walletAdapter.notifyDataSetChanged()

                applyLimits(response)

                amountVisibility.set(true)

                // Shares the fetched fiat price with the rest of the wizard through tradeData.
                wizard.tradeData.fiatPrice = response.price.fiat
                notifyChange()
            },
            {
                e ->
                alerter.showError(e)
                // The amount area is shown on failure as well, so an amount can still be typed.
                amountVisibility.set(true)
                Timber.e(e, "error while loading default amounts")
            }
        )?.addTo(disposables)
    }

    /**
     * Returns null instead of a Single when any of the three request inputs is unset.
     */
    open fun fetchTradeAmounts(): Single<TradeAmounts>? {
        val asset = wizard.tradeData.assetWallet?.id ?: return null
        val fiat = wizard.tradeData.fiatWallet?.id ?: return null
        val tradeKind = wizard.tradeData.type?.toTradeType() ?: return null
        val request = TradeAmountsRequest(asset, fiat, tradeKind)
        return api.getTradeAmounts(request)
    }

    open fun applyLimits(limits: TradeAmounts) {
        minAmount = limits.minimum
        maxAmount = limits.wallet
        priceAmount = limits.price
    }

    override fun onSwitchAmountModeClick(view: View) {
        switchAmountMode()
    }

    private fun switchAmountMode() {
        // The mode flips first, so formatAmount below converts into the new mode.
        wizardData.isInFiat = !wizardData.isInFiat

        val validValue = amountText.get() != null && amountText.get()?.isNotEmpty() ?: false
        // Parsed with US rules, so '.' is the decimal mark, e.g. '1,234.5' becomes 1234.5; text
        // that does not parse gives null and falls back to 0.0.
        val amount = if (validValue) DecimalFormat.getInstance(Locale.US)
            .parse(amountText.get(), ParsePosition(0)) ?: 0.0 else 0.0

        // A zero or unparsable amount empties the field instead of showing a converted zero.
        if (amount.toDouble() == 0.0) {
            clearAmountInput()
        } else {
            val formatted = formatAmount(amount.toDouble(), wizardData.isInFiat)
            amountText.set(formatted)
        }

        // Runs in both branches so the input precision and the bound views follow the new mode.
        applyPrecision()
        notifyChange()
    }

    private fun clearAmountInput() {
        amountText.set("")
    }

    private fun switchToCryptoInput() {
        wizardData.isInFiat = false
        applyPrecision()
    }

    /**
     * Converts a value from the other mode. Into fiat it multiplies by the fiat price, and a
     * missing price gives 0. Into the asset it divides by that price, and a missing price gives an
     * empty string. Example: 0.5 at a price of 20000 becomes 10000 in fiat, and 10000 becomes 0.5
     * in the asset.
     */
    private fun formatAmount(amount: Double, fiatMode: Boolean): String {
        if (fiatMode) {
            val fiatAmount = amount * (priceAmount?.fiat ?: 0.0)
            val fiat = wizardData.fiatWallet?.fiat ?: return ""
            return formatter.formatFiat(fiatAmount, fiat, null, false, false, false, true)
        } else {
            val cryptoAmount = amount / (priceAmount?.fiat ?: return "")
            val asset = wizardData.assetWallet?.asset ?: return ""
            return formatter.formatAsset(cryptoAmount, asset, precision, false, false, false, true, false, false)
        }
    }

    /**
     * The wallet maximum for sell, send and transfer is entered as the exact asset amount. Every
     * other choice is entered as its fiat value, and the current text is converted to fiat first
     * if needed.
     */
    override fun onAmountClick(amount: TradeAmount) {
        // The wallet maximum is entered in crypto when selling or sending
        if ((wizardData.type == TradeKind.SELL || wizardData.type == TradeKind.SEND
                || wizardData.type == TradeKind.TRANSFER) && amount.isMax) {
            switchToCryptoInput()
            onAmountChanged(amount.crypto)
        } else {
            if (!wizardData.isInFiat) { switchAmountMode() }
            onAmountChanged(amount.fiat)
        }
    }

    /**
     * No error while the field is blank or before limits load. The bound for the current mode is
     * compared with wizardData.amount, lower bound first. Example: in fiat mode with min.fiat 10,
     * an amount of 5 gives the too-low message with the minimum formatted in fiat.
     */
    override val errorText: String? get() {
        if (amountText.get().isNullOrBlank()) return null

        val min = minAmount ?: return null
        val max = maxAmount ?: return null

        val minimum = if (wizardData.isInFiat) min.fiat else min.crypto
        val maximum = if (wizardData.isInFiat) max.fiat else max.crypto

        return when {
            wizardData.amount < minimum -> resourceProvider
                .getStringFormatted(R.string.amount_too_low_error_message, formatLimit(min))
            wizardData.amount > maximum -> resourceProvider
                .getStringFormatted(R.string.amount_too_high_error_message, formatLimit(max))
            else -> null
        }
    }

    /**
     * Formats a limit in the current input mode, or returns an empty string when the fiat or asset
     * is missing.
     */
    private fun formatLimit(amount: TradeAmount): String {
        return if (wizardData.isInFiat) {
            val fiat = selectedFiat ?: return ""
            formatter.formatFiat(amount.fiat, fiat)
        } else {
            val asset = wizardData.assetWallet?.asset ?: return ""
            formatter.formatAsset(amount.crypto, asset, precision, withThousandsSeparators = true)
        }
    }

    override val fiatLabel: String? get() {
        val assetName = wizardData.assetWallet?.asset?.name ?: return ""
        val messageId = messageResId ?: return ""
        return resourceProvider.getStringFormatted(messageId, assetName)
    }

    /**
     * Price line: the asset part of priceAmount with no decimals, then its fiat value at the
     * asset's fiat precision.
     */
    override val primaryText: String get() {
        val asset = wizardData.assetWallet?.asset ?: return ""
        val fiat = selectedFiat ?: return ""
        val price = priceAmount ?: return ""
        return formatter.formatAsset(price.crypto, asset, 0, withThousandsSeparators = true) + " " +
            formatter.formatFiat(price.fiat, fiat, asset.precisionForFiat)
    }

    /**
     * Shows the minimum in the current input mode, or nothing before limits load.
     */
    override val secondaryText: String get() {
        val limit = minAmount ?: return ""
        return resourceProvider.getStringFormatted(R.string.trade_minimum, formatLimit(limit))
    }

    /**
     * True for every trade kind except TRANSFER.
     */
    override val isMaxSelected: Boolean get() {
        return wizard.tradeData.type != TradeKind.TRANSFER
    }

    fun isDeposit(): Boolean {
        return wizardData.type == TradeKind.DEPOSIT
    }

    override val amountHint: String get() {
        return ""
    }

    /**
     * Each hint shows the opposite currency: the fiat field hints the asset equivalent and the
     * crypto field hints the fiat equivalent.
     */
    override val fiatHint: String get() {
        return formatCryptoAmount()
    }

    override val cryptoHint: String get() {
        return formatFiatAmount(true)
    }

    private fun formatFiatAmount(precision: Boolean = false): String {
        val fiat = selectedFiat ?: return ""
        return formatter.formatFiat(getFiatInputValue(), fiat)
    }

    private fun formatCryptoAmount(): String {
        val asset = wizardData.assetWallet?.asset ?: return ""
        return formatter.formatAsset(getCryptoInputValue(), asset, precision, withThousandsSeparators = true)
    }

    /**
     * Keeps the typed amount as is in fiat mode, and otherwise multiplies it by the price, e.g.
     * 0.5 at 20000 gives 10000; zero before a price loads.
     */
    private fun getFiatInputValue(): Double {
        val price = priceAmount?.fiat ?: return 0.0
        return if (wizardData.isInFiat) wizardData.amount else price * wizardData.amount
    }

    /**
     * Divides the typed amount by the price in fiat mode, e.g. 10000 at 20000 gives 0.5; zero
     * before a price loads.
     */
    private fun getCryptoInputValue(): Double {
        val price = priceAmount?.fiat ?: return 0.0
        return if (wizardData.isInFiat) wizardData.amount / price else wizardData.amount
    }

    override val summaryText: Spanned get() {
        val cryptoSymbol = wizardData.assetWallet?.asset?.getAssetSymbol(true)
        val fiatSymbol = selectedFiat?.symbol ?: ""
        val symbols = "$cryptoSymbol / $fiatSymbol"
        // Highlight the symbol of the currency currently being entered
        val start = if (wizardData.isInFiat) cryptoSymbol!!.length + " / ".length else 0
        val end = if (wizardData.isInFiat) symbols.length else cryptoSymbol?.length ?: 0
        val text = SpannableString(symbols)
        val color = ForegroundColorSpan(resourceProvider.getColor(R.color.colorAccent))
        text.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return text
    }
}
