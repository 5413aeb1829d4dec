/*
 * Drives the amount step of the send wizard from the wizard's shared tradeData. The source wallet
 * supplies the asset, its precision and its balance, and the entered amount is checked against
 * that balance. refreshAmounts offers one tile holding the whole balance, and onContinueClick
 * copies the amount into the send fields and advances the wizard.
 */
package com.callavik.callavik.ui.trade.send

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.TradeAmount
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.TradeAmountAdapter
import com.callavik.callavik.ui.trade.base.TradeAmountViewModel
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import javax.inject.Inject

/**
 * Amount step of the send and transfer wizards. The amount is entered in the asset of the source
 * wallet and may not exceed its balance; on confirm it becomes the amount to send.
 */
class SendAmountPresenter @Inject constructor(
        resourceProvider: ResourceProvider,
        api: CallavikApi,
        navigator: Navigator,
        formatter: AmountFormatter,
        dataRepo: DataRepository,
        priceConverter: CurrencyConverter,
        adapter: TradeAmountAdapter,
        wizard: WizardViewModel,
        private val alerter: MessageDisplay) : TradeAmountViewModel(resourceProvider, api, navigator, formatter, dataRepo, priceConverter, adapter, wizard) {

    /**
     * The header's text, set by the wizard: sending or transferring.
     */
    var messageResId: Int = R.string.send_select_amount_header

    override fun getAdapter(): TradeAmountAdapter = walletAdapter

    /**
     * The amount is always in the asset, with the asset's precision.
     */
    override val precision: Int
        get() = wizard.tradeData.assetWallet?.asset?.precision ?: defaultPrecision

    override val isValid: Boolean
        get() = isEnabled

    override val assetName: String?
        get() = wizard.tradeData.assetWallet?.asset?.name

    override val selectedFiat: Fiat?
        get() = wizard.tradeData.fiat

    /**
     * Fills the header with the asset name, or with an empty name while no wallet is chosen.
     */
    override val fiatLabel: String?
        get() = resourceProvider.getStringFormatted(messageResId, assetName ?: "")

    override val summaryText: Spanned
        get() = SpannableString(wizard.tradeData.assetWallet?.asset?.symbol ?: "")

    override val primaryText: String
        get() {
            // Without a wallet or asset the maximum line stays empty.
            val wallet = wizard.tradeData.assetWallet ?: return ""
            val asset = wallet.asset ?: return ""
            return resourceProvider.getStringFormatted(R.string.trade_maximum, formatter.formatAsset(wallet.balance, asset))
        }

    override val secondaryText: String = ""

    override val amountHint: String = ""

    override val fiatHint: String = ""

    override val cryptoHint: String = ""

    /**
     * The comparison is exact, so only an amount equal to the balance counts as the maximum.
     */
    override val isMaxSelected: Boolean
        get() = wizard.tradeData.amount == wizard.tradeData.assetWallet?.balance

    override fun onAmountClick(amount: TradeAmount) {
        // The tapped tile's crypto value becomes the entered amount.
        onAmountChanged(amount.crypto)
    }

    /**
     * More than the wallet holds is refused.
     */
    override val errorText: String?
        get() {
            // An empty field shows no error, whatever amount tradeData still holds.
            if (amountText.get().isNullOrBlank()) return null
            val wallet = wizard.tradeData.assetWallet ?: return null
            val asset = wallet.asset ?: return null
            // Example: a balance of 1.5 and an amount of 2.0 give the message with 1.5 formatted
            // in the asset; an amount equal to the balance passes.
            if (wizard.tradeData.amount > wallet.balance)
                return resourceProvider.getStringFormatted(R.string.amount_too_high_error_message,
                        formatter.formatAsset(wallet.balance, asset))
            return null
        }

    override fun refreshAmounts() {
        // Without a wallet there are no tiles, and nothing changes.
        val balance = wizard.tradeData.assetWallet?.balance ?: return
        walletAdapter.items.clear()
        // A single tile for the whole balance, marked as the maximum.
        walletAdapter.items.add(TradeAmount(balance, 0.0, isMax = true))
        walletAdapter.notifyDataSetChanged()
        amountVisibility.set(true)
        notifyChange()
    }

    /**
     * The amount is entered in the asset only, so the unit label has nothing to switch.
     */
    override fun onSwitchAmountModeClick(view: View) {
    }

    override fun onContinueClick(view: View) {
        // A zero or negative amount also stops here, but silently, because errorText is null then;
        // only an amount over the balance shows a message.
        if (errorText != null || wizard.tradeData.amount <= 0.0) {
            errorText?.let { alerter.showMessage(message = it) }
            return
        }
        // Both send fields get the entered amount unchanged.
        wizard.tradeData.sendAmount = wizard.tradeData.amount
        wizard.tradeData.sendAmountForCalculation = wizard.tradeData.amount
        wizard.addStep(this)
        wizard.replaceStep(this)
    }
}
