/*
 * Drives the amount step of the deposit and withdrawal wizard, reading and writing the shared
 * trade data held by the wizard view model. refreshAmounts fetches the user's limits for the
 * chosen wallet fiat and provider, stores them as min and max, and fills the adapter with
 * quick-pick amounts. Each amount change and each gross/net switch goes through updateFee, which
 * writes the fee back into the trade data. The text properties then derive labels, totals and the
 * range error from amount, fees and mode, and notifyChange after each update lets bound views
 * re-read them.
 */
package com.callavik.callavik.ui.trade.deposit

import android.os.Bundle
import android.support.v7.widget.RecyclerView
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
import com.callavik.callavik.data.model.enums.CalculationType
import com.callavik.callavik.data.model.enums.TransactionType
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.JsonFiatAmounts
import com.callavik.callavik.data.remote.json.requests.FiatDefaultAmountsRequest
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TitledView2
import com.callavik.callavik.ui.trade.base.TradeAmountAdapter
import com.callavik.callavik.ui.trade.base.TradeAmountViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import timber.log.Timber

class DepositAmountPresenter @Inject constructor(
        resourceProvider: ResourceProvider,
        api: CallavikApi,
        navigator: Navigator,
        formatter: AmountFormatter,
        dataRepo: DataRepository,
        priceConverter: CurrencyConverter,
        adapter: TradeAmountAdapter,
        wizard: WizardViewModel) : TradeAmountViewModel(resourceProvider, api, navigator, formatter, dataRepo, priceConverter, adapter, wizard) {
    /**
     * Both limits stay null until the limits request succeeds; until then secondaryText,
     * amountHint and errorText yield nothing.
     */
    private var maxAmount: TradeAmount? = null
    private var minAmount: TradeAmount? = null
    private val amountAdapter: TradeAmountAdapter = adapter

    override val walletAdapter: TradeAmountAdapter
        get() = amountAdapter

    override fun getAdapter(): RecyclerView.Adapter<*> = walletAdapter

    fun setMaxAmount(maxAmount: TradeAmount) {
        this.maxAmount = maxAmount
    }

    fun setMinAmount(minAmount: TradeAmount) {
        this.minAmount = minAmount
    }

    /**
     * The step counts as valid only for deposit trades, even though labels and the limits request
     * also handle withdrawals.
     */
    override val isValid: Boolean
        get() = wizard.tradeData.type == TradeKind.DEPOSIT

    override fun attach(baseView: TitledView2, bundle: Bundle?) {
        super.attach(baseView, bundle)
        // Turns off the adapter's clickable flag once the base class has attached the view.
        walletAdapter.clickable = false
    }

    override val selectedFiat: Fiat?
        get() = wizard.tradeData.fiatWallet?.fiat

    /**
     * A deposit or withdrawal is entered in the wallet's fiat.
     */
    override val assetName: String?
        get() = selectedFiat?.name

    /**
     * The fee formula depends on the mode, so the fee is recomputed before bound views are told to
     * refresh.
     */
    override fun onSwitchAmountModeClick(view: View) {
        val tradeData = wizard.tradeData
        // switch gross/net
        tradeData.calculationType = if (tradeData.calculationType == CalculationType.GROSS) CalculationType.NET else CalculationType.GROSS
        updateFee()
        notifyChange()
    }

    override val fiatLabel: String get() {
        val fiat = selectedFiat
        return if (fiat != null) {
            val resId = if (wizard.tradeData.type == TradeKind.DEPOSIT)
                R.string.deposit_select_amount_header
            else
                R.string.withdraw_select_amount_header
            // A fiat without a name makes the whole label empty rather than formatting a blank
            // name.
            resourceProvider.getStringFormatted(resId, fiat.name ?: return "")
        } else ""
    }

    /**
     * Builds "symbol | mode" and colours only the mode part; with symbol "€" the prefix "€ | " has
     * length 4, so the accent span runs from index 4 to the end.
     */
    override val summaryText: Spanned get() {
        val fiat = selectedFiat
        val symbol = fiat?.symbol ?: ""
        val resId = if (wizard.tradeData.calculationType == CalculationType.GROSS) R.string.fees_gross else R.string.fees_net
        val text = symbol + " | " + resourceProvider.getString(resId)
        val s = SpannableString(text)
        s.setSpan(ForegroundColorSpan(resourceProvider.getColor(R.color.colorAccent)), (symbol + " | ").length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    /**
     * In gross mode fees come out of the entered amount, so 100 with fees 4 shows 96; in net mode
     * the entered amount is shown as it is.
     */
    override val primaryText: String get() {
        val fiat = selectedFiat ?: return ""
        return resourceProvider.getStringFormatted(R.string.you_get_text,
                formatter.formatFiat(if (wizard.tradeData.calculationType == CalculationType.GROSS)
                    wizard.tradeData.amount - wizard.tradeData.fees
                else
                    wizard.tradeData.amount, fiat))
    }

    override val secondaryText: String get() {
        return if (minAmount != null) resourceProvider.getStringFormatted(R.string.trade_minimum, formatAmount(minAmount!!)) else ""
    }

    override val amountHint: String get() {
        return if (maxAmount != null) resourceProvider.getStringFormatted(R.string.trade_maximum, formatAmount(maxAmount!!)) else ""
    }

    override val fiatHint: String get() {
        val fiat = selectedFiat
        return if (fiat != null) resourceProvider.getStringFormatted(R.string.total_amount,
                formatter.formatFiat(wizard.tradeData.totalAmount, fiat)) else ""
    }

    override val cryptoHint: String get() {
        val fiat = selectedFiat
        return if (fiat != null) resourceProvider.getStringFormatted(R.string.total_fees_text,
                formatter.formatFiat(wizard.tradeData.fees, fiat)) else ""
    }

    /**
     * Always reports the max option as selected on this step.
     */
    override val isMaxSelected: Boolean
        get() = true

    override fun onAmountClick(tradeAmount: TradeAmount) {
        onAmountChanged(tradeAmount.fiat)
    }

    /**
     * Keeps the fee in step with every amount set through this path.
     */
    override fun setAmount(amount: Double) {
        super.setAmount(amount)
        updateFee()
    }

    /**
     * The limit check compares what leaves the wallet: the entered amount in gross mode, amount
     * plus fees in net mode, so net 100 with fees 4.09 is checked as 104.09. Nothing is reported
     * while the field is blank or before limits and fiat are known.
     */
    override val errorText: String? get() {
        val value = amountText.get()
        if (value == null || value.isBlank()) return null

        val min = minAmount ?: return null
        val max = maxAmount ?: return null
        val fiat = selectedFiat ?: return null
        val tradeData = wizard.tradeData
        val amount = if (tradeData.calculationType == CalculationType.GROSS)
            tradeData.amount
        else
            tradeData.amount + tradeData.fees
        if (amount < min.fiat)
            return resourceProvider.getStringFormatted(R.string.amount_too_low_error_message,
                    formatter.formatFiat(min.fiat, fiat))
        if (amount > max.fiat)
            return resourceProvider.getStringFormatted(R.string.amount_too_high_error_message,
                    formatter.formatFiat(max.fiat, fiat))

        return null
    }

    private fun formatAmount(tradeAmount: TradeAmount): String {
        val value = tradeAmount.fiat
        val fiat = selectedFiat
        return if (fiat != null) {
            formatter.formatFiat(value, fiat)
        } else ""
    }

    /**
     * Does nothing without a wallet fiat id or for trade kinds other than deposit and withdrawal;
     * the provider id goes into a different request slot for each kind.
     */
    override fun refreshAmounts() {
        val wallet = wizard.tradeData.fiatWallet ?: return
        val fiatId = wallet.fiatId ?: return
        val providerId = wizard.tradeData.provider?.id
        val paymentMethodId = wizard.tradeData.payoutAccount?.id
        val request: FiatDefaultAmountsRequest
        request = if (wizard.tradeData.type === TradeKind.DEPOSIT)
            FiatDefaultAmountsRequest(fiatId, TransactionType.DEPOSIT, providerId, null, paymentMethodId)
        else if (wizard.tradeData.type === TradeKind.WITHDRAW)
            FiatDefaultAmountsRequest(fiatId, TransactionType.WITHDRAWAL, null, providerId, paymentMethodId)
        else
            return

        val d = api.postUserLimits(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ amounts: JsonFiatAmounts ->
                    val max = TradeAmount(0.0, amounts.attributes.max.toDouble())
                    // The max entry is flagged, and the same object is both stored as the limit
                    // and appended last to the adapter.
                    max.isMax = true
                    setMaxAmount(max)
                    setMinAmount(TradeAmount(0.0, amounts.attributes.min.toDouble()))
                    val defaults = amounts.attributes.defaults
                    // With fewer than two server defaults the min and max limits serve as the two
                    // quick picks; otherwise only the first two defaults are used, so each
                    // response appends three items.
                    if (defaults.isEmpty() || defaults.size < 2) {
                        walletAdapter.items.add(TradeAmount(0.0, amounts.attributes.min.toDouble()))
                        walletAdapter.items.add(TradeAmount(0.0, amounts.attributes.max.toDouble()))
                    } else {
                        for (amount in defaults.subList(0, 2)) walletAdapter.items.add(TradeAmount(0.0, amount.toDouble()));
                    }
                    walletAdapter.items.add(max)
                    walletAdapter.notifyDataSetChanged()
                    // The amount area is revealed only after a successful response.
                    amountVisibility.set(true)
                    notifyChange()
                }, DefaultAmountsErrorHandler)
        // Tracked so detach can cancel a response still in flight.
        d.addTo(disposables)
    }

    /**
     * Writes the provider's fee for the current amount into the trade data, or zero when there is
     * no fiat or no fee details for the chosen provider.
     */
    private fun updateFee() {
        val fiat = selectedFiat
        val tradeData = wizard.tradeData
        if (fiat == null) {
            tradeData.fees = 0.0
            return
        }
        val provider = tradeData.provider
        val providerDetails = provider?.feeForFiat(fiat)
        if (providerDetails == null) {
            tradeData.fees = 0.0
            return
        }

        val amount = tradeData.amount
        // Cap and fixed part are converted with eurToFiat into the wallet fiat before use.
        val max = priceConverter.eurToFiat(providerDetails.max, fiat)
        val min = priceConverter.eurToFiat(providerDetails.fix, fiat)

        // Gross takes the fee out of the amount; net grosses the amount up so the fixed part and
        // amount remain after the percentage. With fix 2 and 2 percent on 100, gross gives 4 and
        // net about 4.0816.
        val fee: Double = if (tradeData.calculationType == CalculationType.GROSS)
            min + amount / 100 * providerDetails.percent // 2 plus 2 percent of 100
        else
            (amount + min) / (1 - providerDetails.percent / 100) - amount // 102 / 0.98 - 100
        // A cap of zero or below means no cap. Rounding goes away from zero at the fiat's
        // precision, so 4.0816 at precision 2 becomes 4.09.
        val takeMax = if (max > 0.0) Math.min(fee, max) else fee
        val scale = BigDecimal.valueOf(takeMax).setScale(fiat.precision, RoundingMode.UP)
        tradeData.fees = scale.toDouble()
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    /**
     * Failures are only logged; the limits stay null and no quick picks are added.
     */
    private object DefaultAmountsErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "error loading default amounts")
        }
    }
}
