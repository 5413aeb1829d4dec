/*
 * Supplies the buy-specific parts of the trade wizard: a fixed title, the fragment argument Bundle
 * and the BUY trade kind. Each step handed to navigateTo gets buy wording written into it, chosen
 * by the step's runtime type. Steps of any other type pass through unchanged. Strings come from
 * ResourceProvider, except for the amounts step, which gets a raw resource id.
 */
package com.callavik.callavik.ui.trade.trade

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.FiatSelectPresenter
import com.callavik.callavik.ui.trade.base.SelectWalletPresenter
import com.callavik.callavik.ui.trade.base.TradeWizardViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardStep
import javax.inject.Inject

class BuyWizardPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    navigator: Navigator
) : TradeWizardViewModel(navigator) {

    private val bundle = Bundle()

    /**
     * Formats buy_asset with buy_asset_title as its argument once, at construction, so every later
     * read of title returns this same string.
     */
    private val titleText = resourceProvider.getStringFormatted(R.string.buy_asset, resourceProvider.getString(R.string.buy_asset_title))

    override val title: String get() = titleText

    /**
     * The same Bundle instance is returned on every read, and nothing in this class puts values
     * into it.
     */
    override val fragmentArgs: Bundle get() = bundle

    override fun getTradeType(): TradeKind = TradeKind.BUY


    /**
     * The offer step gets four texts, the wallet and fiat selection steps each get a description,
     * and TradeAmountsPresenter gets a string id that it resolves itself.
     */
    override fun navigateTo(viewModel: WizardStep) {
        when (viewModel) {
            is OfferViewModelImpl -> {
                viewModel.buttonTitle = resourceProvider.getString(R.string.buy_summary_button_title)
                viewModel.walletTitle = resourceProvider.getString(R.string.selected_wallet_title)
                viewModel.providerTitle = resourceProvider.getString(R.string.selected_fiat_wallet_title)
                viewModel.summaryHeader = resourceProvider.getString(R.string.buy_summary_header)
            }
            is SelectWalletPresenter -> {
                viewModel.description = resourceProvider.getString(R.string.buy_select_crypto_wallet_header)
            }
            is FiatSelectPresenter -> {
                viewModel.description = resourceProvider.getString(R.string.buy_select_fiat_wallet_header)
            }
            is TradeAmountsPresenter -> {
                viewModel.messageResId = R.string.buy_select_amount_header
            }
        }
    }
}
