/*
 * Loads a savings plan's minimum and maximum amount from the API and checks the amount the user
 * types against them, exposing the results as observable fields for data binding. The request is
 * built from savingsPlanData, so that must be set before loadSavingsAmounts runs. A successful
 * response fills minAmount and maxAmount, which the input subscription started by clear() then
 * uses for each new text. Both subscriptions are held in one CompositeDisposable that is emptied
 * in onCleared.
 */
package com.callavik.callavik.ui.savingsPlan

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.extensions.toObservable
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.enums.Frequency
import com.callavik.callavik.data.model.savings.SavingsAmounts
import com.callavik.callavik.data.model.savings.SavingsPlanFrequency
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import java.util.Locale
import javax.inject.Inject

class SavingsPlanAmountViewModel
@Inject constructor(
        private val api: CallavikApi,
        val formatter: AmountFormatter,
        val alerter: MessageDisplay,
        private val resources: ResourceProvider) : BaseAndroidViewModel() {

    var savingsPlanData: SavingsPlanData? = null
    var navigator: SavingsPlanRefresher? = null

    val loading = ObservableBoolean(true)
    val formVisible = ObservableBoolean(false)
    val hasAmounts = ObservableBoolean(false)
    val amountValid = ObservableBoolean(false)
    val amountText = ObservableString("")
    val fiatSymbol = ObservableString("")

    val minAmountText = ObservableString("")
    val errorText = ObservableString("")
    val headerText = ObservableString("")

    val convertedAmountText = ObservableString("0.00")
    val placeholderText = ObservableString("0.00")

    val amounts = MutableLiveData<SavingsAmounts>()

    var minAmount: Double = 0.0
        // The field is always stored, but the minimum label is only refreshed when the plan has a
        // fiat currency.
        private set (v) {
            field = v
            val fiat = savingsPlanData?.fiat ?: return
            minAmountText.set(String.format(resources.getString(R.string.swap_minimum),
                    formatter.formatFiat(v, fiat, fiat.precision)))
        }
    var maxAmount: Double = 0.0
        private set

    private val disposables = CompositeDisposable()

    // Each call adds one more input subscription to disposables.
    public override fun clear() {
        observeAmountInput()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadSavingsAmounts() {
        val cryptoWallet: String = savingsPlanData?.fiatWalletId ?: ""
        val fiatWallet: String = savingsPlanData?.walletId ?: ""
        val creditCard: String = savingsPlanData?.paymentProvider?.id ?: ""
        // A zero amount is sent as no amount
        val amount: Double? = savingsPlanData?.amount?.takeIf { it != 0.0 }
        // With no chosen frequency, the API gets the lowercased WEEKLY name, "weekly".
        val frequency: String = savingsPlanData?.savingsPlanFrequency?.frequency?.name?.lowercase() ?: Frequency.WEEKLY.name.lowercase()
        val day: Int = savingsPlanData?.savingsPlanFrequency?.day ?: 1
        val timezone: String = savingsPlanData?.savingsPlanFrequency?.timezone ?: ""
        val time: String = savingsPlanData?.savingsPlanFrequency?.time ?: ""

        api.getSavingsPlanLimits(cryptoWallet, fiatWallet, creditCard, amount, frequency, day, timezone, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Assigning minAmount here also refreshes minAmountText through its setter.
                    formVisible.set(true)
                    hasAmounts.set(true)
                    minAmount = it.min
                    maxAmount = it.max
                    amounts.value = it
                }, {
                    // On failure the form is still shown, but without limits, and any typed amount
                    // is cleared.
                    alerter.showError(it)
                    formVisible.set(true)
                    hasAmounts.set(false)
                    amounts.value = null
                    resetAmounts()
                })
                .addTo(disposables)
    }


    fun observeAmountInput() {
        amountText.toObservable()
                .subscribe({
                    // Input is parsed with the US locale, so a point is expected as the decimal
                    // separator.
                    val amount = formatter.parseAmount(it, Locale.US)
                    // Each new text starts as valid, and only validateAmount can mark it invalid
                    // again.
                    amountValid.set(true)
                    savingsPlanData?.amount = amount
                    validateAmount(amount, minAmount, maxAmount)
                    showFormattedAmount(amount)
                }, {})
                .addTo(disposables)
    }

    // This stores the frequency only; reloadAmounts must be called to fetch limits for it.
    fun updateFrequency(frequency: SavingsPlanFrequency) {
        savingsPlanData?.savingsPlanFrequency = frequency
    }

    fun reloadAmounts() {
        loadSavingsAmounts()
    }

    fun refreshHeaders() {
        updateHeaderText()
        updateFiatSymbol()
    }

    private fun updateHeaderText() {
        val symbol = savingsPlanData?.coin?.getAssetSymbol() ?: ""
        headerText.set(resources.getStringFormatted(R.string.savings_header, symbol))
    }

    private fun updateFiatSymbol() {
        fiatSymbol.set(savingsPlanData?.fiat?.symbol ?: "")
    }

    // Setting the stored amount to 0.0 means the next limits request sends no amount.
    fun resetAmounts() {
        setAmountText(0.0)
        showFormattedAmount(0.0)
        savingsPlanData?.amount = 0.0
    }

    // The parameter is used for any amount. A zero amount or a missing fiat gives an empty field
    // rather than "0.00".
    fun setAmountText(maxAmount: Double) {
        val fiat = savingsPlanData?.fiat
        if (fiat != null && maxAmount != 0.0)
            amountText.set(formatter.formatFiat(maxAmount, fiat, 2, false, false, false, true))
        else
            amountText.set("")
    }

    private fun showFormattedAmount(amount: Double) {
        val fiat = savingsPlanData?.fiat ?: return
        convertedAmountText.set(formatter.formatFiat(amount, fiat, 2))
    }

    // The checks run in order and a later one overwrites the message. With a minimum of 25 and a
    // maximum of 500, an amount of 10 gets the too-low message and 600 gets the too-high one. An
    // amount of 0 is below 25 but ends with an empty message. Without a fiat, nothing changes.
    fun validateAmount(amount: Double, minAmount: Double, maxAmount: Double) {
        var errorText = ""

        val fiat = savingsPlanData?.fiat ?: return

        if (amount < minAmount) {
            errorText = resources.getStringFormatted(R.string.amount_too_low_error_message, formatter.formatFiat(minAmount, fiat))
            amountValid.set(false)
        }
        if (amount > maxAmount) {
            errorText = resources.getStringFormatted(R.string.amount_too_high_error_message, formatter.formatFiat(maxAmount, fiat))
            amountValid.set(false)
        }
        // Zero or negative amounts are invalid but show no message.
        if (amount <= 0) {
            errorText = ""
            amountValid.set(false)
        }
        this.errorText.set(errorText)
    }

    fun onContinueClicked(v: View) {
        // Does nothing when no navigator has been set.
        navigator?.onRefresh()
    }

    fun selectFrequency(savingsPlanFrequency: SavingsPlanFrequency) {
        savingsPlanData?.savingsPlanFrequency = savingsPlanFrequency
    }
}
