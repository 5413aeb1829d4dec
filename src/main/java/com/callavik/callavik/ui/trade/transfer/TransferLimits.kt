/*
 * Drives the transfer wizard: it picks the next screen from what the shared trade data already
 * holds, gives each step presenter its transfer texts, and seeds the default data with the
 * repository's fiat settings. replaceStep asks getCurrentStepFragment for the next fragment and
 * pushes it on the back stack. Once nothing is left, it finishes the activity and shows either the
 * transfer screen, keeping a copy of the data, or the success screen. The navigated flag it sets
 * there keeps the amount screen from coming back.
 */
package com.callavik.callavik.ui.trade.transfer

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.BaseWizardFragment
import com.callavik.callavik.ui.trade.base.SelectWalletPresenter
import com.callavik.callavik.ui.trade.base.TradeWizardViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.data.WizardData
import com.callavik.callavik.ui.trade.send.SendAmountFragment
import com.callavik.callavik.ui.trade.send.SendAmountPresenter
import com.callavik.callavik.ui.trade.wizard.WizardStep
import javax.inject.Inject

class TransferLimits @Inject constructor(
        private val resourceProvider: ResourceProvider,
        navigator: Navigator,
        private val dataRepository: DataRepository
) : TradeWizardViewModel(navigator) {

    /**
     * Resolved once, when the view model is constructed.
     */
    override val title = resourceProvider.getString(R.string.transfer)

    /**
     * One empty Bundle is shared by every fragment pushed in replaceStep.
     */
    override val fragmentArgs = Bundle()

    /**
     * Each read of these properties builds a new fragment instance.
     */
    override val firstStepFragment: Fragment get() = createBaseFragment()

    override val previousStepFragment: Fragment get() = createReviewFragment()

    override val summaryFragment: Fragment get() = createAmountFragment()

    fun createBaseFragment() = BaseWizardFragment()

    fun createReviewFragment() = TransferReviewFragment()

    fun createAmountFragment() = SendAmountFragment()

    override fun getTradeType() = TradeKind.TRANSFER

    override fun navigateTo(viewModel: WizardStep) {
        // when takes the first matching branch, so TransferConfirmation, a SelectWalletPresenter
        // subclass, must stay above the SelectWalletPresenter branch or it would get the
        // from-wallet description and pendingRefresh.
        when (viewModel) {
            is TransferPresenter -> {
                viewModel.buttonTitle = resourceProvider.getString(R.string.transfer)
                viewModel.walletTitle = resourceProvider.getString(R.string.transfer_from_wallet)
                viewModel.providerTitle = resourceProvider.getString(R.string.transfer_to_wallet)
                viewModel.summaryHeader = resourceProvider.getString(R.string.transfer_summary_header)
            }

            is TransferConfirmation -> {
                viewModel.description = resourceProvider.getString(R.string.transfer_choose_to_wallet_description)
            }

            is SelectWalletPresenter -> {
                viewModel.pendingRefresh = true
                viewModel.description = resourceProvider.getString(R.string.transfer_choose_from_wallet_description)
            }

            is SendAmountPresenter -> {
                viewModel.messageResId = R.string.transfer_select_amount_header
            }
        }

    }

    override fun getCurrentStepFragment(step: WizardStep?): Fragment? {
        val tradeData = this.tradeData

        // The step follows from the data filled in so far. With no source wallet it is
        // BaseWizardFragment, and with no destination it is TransferReviewFragment. The amount
        // screen comes once, until navigated is set, and null means the wizard is finished.
        val fragment = when {
            tradeData.assetWallet == null -> createBaseFragment()
            tradeData.transferToWallet == null -> createReviewFragment()
            // Example: a TransferConfirmation step passed in after the destination is set finds
            // both wallets present and is a SelectWalletPresenter, so the amount fragment is
            // returned; the same call with navigated true falls through to null.
            step is SelectWalletPresenter && !navigated -> createAmountFragment()
            else -> null
        }

        return fragment
    }

    override fun replaceStep(step: WizardStep) {
        val fragment = getCurrentStepFragment(step)

        when (fragment) {
            null -> {
                // The activity is finished first, and the fragment replacement in either branch
                // below runs after this call.
                navigator.finishActivity()

                // The check is against false, so a null result goes to the success screen, as true
                // does.
                if (tradeData.transferTransactionSuccessful == false) {
                    val localTradeData = tradeData.copy()
                    // store a copy of the current data, without its own saved copy
                    localTradeData.savedWizardData = null
                    // Clearing the copy's own savedWizardData keeps the saved data one level deep
                    // instead of nesting a new copy on each pass.
                    tradeData.savedWizardData = localTradeData
                    navigator.replaceFragment(R.id.trade_wizard_fragment_container, TransferFragment())
                    // From here on, getCurrentStepFragment no longer returns the amount fragment.
                    navigated = true
                } else {
                    navigator.replaceFragment(R.id.trade_wizard_fragment_container, TransferSuccessFragment(), transitionType = Navigator.TransitionType.slide)
                }
            }

            else -> navigator.replaceFragmentAndAddToBackStack(R.id.trade_wizard_fragment_container, fragment, fragmentArgs, transitionType = Navigator.TransitionType.slide)
        }
    }

    /**
     * Starts from the base defaults and overrides only the fiat fields: isInFiat is false, and
     * fiat and fiatWallet are read from the repository when the data is created.
     */
    override fun createDefaultData(): WizardData {
        val tradeData = super.createDefaultData()

        tradeData.isInFiat = false
        tradeData.fiat = dataRepository.fiat
        tradeData.fiatWallet = dataRepository.fiatWallet

        return tradeData
    }
}
