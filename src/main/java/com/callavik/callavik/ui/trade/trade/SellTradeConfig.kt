/*
 * Sets up the trade wizard for selling. It reports SELL as the trade kind and builds its title
 * from the sell and asset title strings. Each time the wizard moves to a step, it passes
 * sell-specific texts to that step's view model.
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

class SellTradeConfig @Inject constructor(
        private val resourceProvider: ResourceProvider,
        navigator: Navigator) : TradeWizardViewModel(navigator) {
    override var fragmentArgs: Bundle = Bundle()
    override var title = resourceProvider.getStringFormatted(R.string.sell, resourceProvider.getString(R.string.buy_asset_title))
    override fun getTradeType(): TradeKind = TradeKind.SELL

    /**
     * Each step type gets its own text. The offer step gets its button title, both section titles
     * and its header. The wallet and fiat selection steps get a description, and the amount step
     * gets a string resource id. Steps of any other type are left unchanged.
     */
    override fun navigateTo(viewModel: WizardStep) {
        if (viewModel is OfferViewModelImpl) {
            with(viewModel) {
                buttonTitle = resourceProvider.getString(R.string.sell_summary_button_title)
                walletTitle = resourceProvider.getString(R.string.selected_wallet_title)
                providerTitle = resourceProvider.getString(R.string.selected_fiat_wallet_title)
                summaryHeader = resourceProvider.getString(R.string.sell_summary_header)
            }
        } else if (viewModel is SelectWalletPresenter) {
            viewModel.description = resourceProvider.getString(R.string.sell_select_crypto_wallet_header)
        } else if (viewModel is FiatSelectPresenter) {
            viewModel.description = resourceProvider.getString(R.string.sell_select_fiat_wallet_header)
        } else if (viewModel is TradeAmountsPresenter) {
            viewModel.messageResId = R.string.sell_select_amount_header
        }
    }
}
