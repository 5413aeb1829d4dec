/*
 * Abstract view model for the trade wizard's amount step, tied to the wizard's shared WizardData.
 * On attach it registers itself as the current wizard step, reads the trade data, fills the text
 * field from the stored amount and sets the view's maximum decimal places. It then parses every
 * edit of amountText back into the amount with the US locale. Precision depends on whether the
 * trade is entered in fiat, so the hint, the decimal limit and the asset formatting all follow
 * that mode. Subscriptions live in disposables until detach.
 */
package com.callavik.callavik.ui.trade.base

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.data.WizardData
import com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel as AmountInputViewModel
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.DecimalFormat
import java.util.Locale

abstract class TradeAmountViewModel(
        val resourceProvider: ResourceProvider,
        val api: CallavikApi,
        private val navigator: Navigator,
        val formatter: AmountFormatter,
        val dataRepo: DataRepository,
        val priceConverter: CurrencyConverter,
        wizardAdapter: TradeAmountAdapter,
        val wizard: WizardViewModel
) : BaseViewModel<TitledView2>(),
        AdaptableViewModel<TitledView2>,
        AmountInputViewModel,
        WizardStep,
        TradeAmountAdapter.OnAmountClickListener {

    // Zero rendered with exactly the current number of fraction digits
    override val hint: String
        get() {
            // The US locale gives a '.' separator, the same locale parseAmount uses below, so a
            // precision of 2 yields "0.00" and a precision of 0 yields "0".
            val numberFormat = DecimalFormat.getNumberInstance(Locale.US)
            numberFormat.minimumFractionDigits = precision
            numberFormat.maximumFractionDigits = precision
            return numberFormat.format(0.0)
        }
    /**
     * The button is enabled only when no error text is set and the field holds non-blank text.
     */
    override val isEnabled get() = errorText == null && !amountText.get().isNullOrBlank()

    override fun getAdapter(): RecyclerView.Adapter<*> = walletAdapter

    override val amountVisibility = ObservableBoolean()
    override val maxVisibility = ObservableBoolean()

    override val amountText = ObservableField<String>()

    override fun onContinueClick(view: View) {
        wizard.addStep(this)
        wizard.replaceStep(this)
    }

    open val walletAdapter = wizardAdapter
    /**
     * In fiat mode this is the selected fiat's precision, or 0 when none is selected; otherwise it
     * is defaultPrecision. It reads wizardData, so it is valid only after attach.
     */
    open val precision: Int
        get() = if (wizardData.isInFiat) selectedFiat?.precision ?: 0 else defaultPrecision

    /**
     * Stores the parsed value as is; subclasses can override this to react to edits.
     */
    open fun setAmount(amount: Double) {
        wizardData.amount = amount
    }

    open val defaultPrecision: Int
        get() = 8

    val disposables = CompositeDisposable()
    override fun attach(view: TitledView2, arguments: Bundle?) {
        super.attach(view, arguments)
        wizard.navigateTo(this)
        amountVisibility.set(false)
        // This must run before onAmountChanged and applyPrecision, because both read the lateinit
        // wizardData and would throw if it were unset.
        wizardData = wizard.tradeData
        onAmountChanged(wizardData.amount)
        applyPrecision()

        walletAdapter.tradeData = wizardData
        walletAdapter.listener = this

        // Each text change is parsed and stored, then notifyChange refreshes bindings such as
        // isEnabled.
        amountText.observe()
                .map { formatter.parseAmount(it, Locale.US) }
                .subscribe({
                    setAmount(it)
                    notifyChange()
                }, {})
                .addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // clear disposes the subscriptions but keeps the container usable for the next attach.
        disposables.clear()
    }

    fun applyPrecision() {
        view?.setMaxDecimalPlaces(precision)
    }

    /**
     * Writes the value into the trade data and renders it without thousands separators, so the
     * text can be parsed back.
     */
    open fun onAmountChanged(value: Double) {
        wizardData.amount = value
        this.amountText.set(when {
            // The negated comparison sends zero, negatives and NaN to an empty field, so 0.0 shows
            // the hint instead of "0".
            !(value > 0) -> ""
            // A missing fiat wallet, asset wallet or formatter result also gives an empty string.
            wizardData.isInFiat -> wizardData.fiatWallet?.fiat?.let {
                formatter.formatFiat(wizardData.amount, it, withThousandsSeparators = false, amountOnly = true) ?: ""
            } ?: ""
            else -> wizardData.assetWallet?.asset?.let {
                formatter.formatAsset(wizardData.amount, it, precision,
                        withThousandsSeparators = false, amountOnly = true) ?: ""
            } ?: ""
        })
        notifyChange()
    }

    /**
     * This is assigned in attach, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wizardData: WizardData
}
