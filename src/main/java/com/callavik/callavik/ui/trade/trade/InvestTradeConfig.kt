/*
 * Configures the wizard for investment trades: navigateTo receives each step view model and sets
 * that step's texts from string resources before it is used. The invest summary step gets its four
 * titles, while the wallet, fiat and amount selection steps get their header text; any other step
 * is left unchanged.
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

class InvestTradeConfig @Inject constructor(resourceProvider: ResourceProvider, navigator: Navigator) : TradeWizardViewModel(navigator) {
    private val resources: ResourceProvider = resourceProvider
    /**
     * A single empty Bundle, returned as the same instance on every fragmentArgs read.
     */
    private val extras = Bundle()
    override fun getTradeType(): TradeKind = TradeKind.INVEST
    /**
     * Built once at construction by inserting the buy-asset title into the invest format string.
     */
    override val title = resources.getStringFormatted(R.string.invest, resources.getString(R.string.buy_asset_title))

    override val fragmentArgs: Bundle get() = extras
    override fun navigateTo(viewModel: WizardStep) {
        if (viewModel is IeoInvestViewModel) {
            viewModel.buttonTitle = resources.getString(R.string.invest_summary_button_title)
            viewModel.walletTitle = resources.getString(R.string.selected_wallet_title)
            viewModel.providerTitle = resources.getString(R.string.selected_fiat_wallet_title)
            viewModel.summaryHeader = resources.getString(R.string.buy_summary_header)
        } else {
            // Only these three step types get a header; a step matching none of them keeps its
            // current text.
            when (viewModel) {
                is SelectWalletPresenter -> viewModel.description = resources.getString(R.string.buy_select_crypto_wallet_header)
                is FiatSelectPresenter -> viewModel.description = resources.getString(R.string.buy_select_fiat_wallet_header)
                is TradeAmountsPresenter -> viewModel.messageResId = R.string.buy_select_amount_header
            }
        }
    }
}
