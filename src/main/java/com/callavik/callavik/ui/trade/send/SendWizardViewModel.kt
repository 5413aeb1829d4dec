/*
 * Drives the send wizard: each step is chosen from how much of tradeData is filled in, and an
 * internal transfer is switched to the transfer screens. When no step remains, replaceStep
 * finishes the activity and routes by outcome. A failed or unfinished transfer goes back to the
 * transfer screen, and a send with no transaction goes back to the send screen with a saved copy
 * of the data. A pending transaction leads to email verification, and any other outcome opens the
 * success activity. navigateTo fills in per-step titles and texts, and search visibility is pushed
 * to the hosting SendWizardActivity.
 */
package com.callavik.callavik.ui.trade.send

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.BaseWizardFragment
import com.callavik.callavik.ui.trade.base.SelectWalletPresenter
import com.callavik.callavik.ui.trade.base.TradeWizardViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.data.WizardData
import com.callavik.callavik.ui.trade.transfer.TransferConfirmation
import com.callavik.callavik.ui.trade.transfer.TransferFragment
import com.callavik.callavik.ui.trade.transfer.TransferPresenter
import com.callavik.callavik.ui.trade.transfer.TransferReviewFragment
import com.callavik.callavik.ui.trade.transfer.TransferSuccessFragment
import com.callavik.callavik.ui.trade.wizard.WizardStep
import javax.inject.Inject

class SendWizardViewModel @Inject constructor(private val resourceProvider: ResourceProvider, navigator: Navigator, private val dataRepo: DataRepository) : TradeWizardViewModel(navigator) {

    /**
     * Holds the last fragment pushed by replaceStep.
     */
    private var currentFragment: Fragment? = null

    override fun getTradeType(): TradeKind = TradeKind.SEND

    /**
     * Each access creates a new fragment; summaryFragment yields the amount step, not a summary.
     */
    override val firstStepFragment: Fragment
        get() = createFirstStep()
    override val previousStepFragment: Fragment
        get() = createReceiverStep()
    override val summaryFragment: Fragment
        get() = createAmountStep()

    override val title = resourceProvider.getString(R.string.send)

    /**
     * An empty Bundle created once per view model.
     */
    override val fragmentArgs = Bundle()

    fun createFirstStep(): BaseWizardFragment {
        return BaseWizardFragment()
    }

    fun createReceiverStep(): ReceiverSelectionFragment {
        return ReceiverSelectionFragment()
    }

    fun createAmountStep(): SendAmountFragment {
        return SendAmountFragment()
    }

    /**
     * Branches are checked in order and the first unmet requirement picks the step; the step
     * argument is not read. A null result means no step is left, which replaceStep treats as the
     * end of the flow.
     */
    override fun getCurrentStepFragment(step: WizardStep?): Fragment? {
        val wizardFragment: Fragment

        when {
            tradeData.assetWallet == null -> {
                setSearchViewVisible(false)
                wizardFragment = createFirstStep()
            }
            // The receiver step is skipped for internal transfers or once a recipient or contact
            // exists.
            !tradeData.sendInternalTransfer && (tradeData.recipient == null && tradeData.contactField == null) -> {
                setSearchViewVisible(true)
                wizardFragment = createReceiverStep()
            }
            // Same screen as the next branch, but a commodity wallet also retypes the trade as
            // TRANSFER.
            tradeData.assetWallet != null && tradeData.assetWallet!!.isCommodityWallet && tradeData.sendInternalTransfer && tradeData.transferToWallet == null -> {
                setSearchViewVisible(false)
                tradeData.type = TradeKind.TRANSFER
                wizardFragment = TransferReviewFragment()
            }
            tradeData.sendInternalTransfer && tradeData.transferToWallet == null -> {
                setSearchViewVisible(false)
                wizardFragment = TransferReviewFragment()
            }
            // An amount of exactly 0.0 means none has been entered; navigateBack resets it to 0.0
            // so this branch opens the amount step again.
            tradeData.amount == 0.0 -> {
                setSearchViewVisible(false)
                wizardFragment = createAmountStep()
            }
            else -> return null
        }
        return wizardFragment
    }

    /**
     * Amounts are cleared only while receiver selection is showing, so choosing a new receiver
     * forces a fresh amount.
     */
    fun navigateBack() {
        if (navigator.findFragment(R.id.trade_wizard_fragment_container) is ReceiverSelectionFragment) {
            tradeData.sendAmount = 0.0
            tradeData.sendAmountForCalculation = 0.0
            tradeData.amount = 0.0
        }
    }

    override fun replaceStep(viewModel: WizardStep) {
        val nextFragment: Fragment? = getCurrentStepFragment(viewModel)
        if (nextFragment != null) {
            currentFragment = nextFragment
            navigator.replaceFragmentAndAddToBackStack(R.id.trade_wizard_fragment_container, nextFragment, transitionType = Navigator.TransitionType.slide)
        } else {
            navigator.finishActivity()
            if (tradeData.sendInternalTransfer) {
                // The == false check sends only an explicit failure back to TransferFragment; null
                // or true goes to the success screen.
                if (tradeData.transferTransactionSuccessful == false) {
                    setSearchViewVisible(false)
                    // The saved copy has its own savedWizardData cleared, so snapshots do not nest
                    // inside one another.
                    val copy = tradeData.copy()
                    copy.savedWizardData = null
                    tradeData.savedWizardData = copy
                    navigator.replaceFragment(R.id.trade_wizard_fragment_container, TransferFragment())
                    navigated = true
                } else {
                    navigator.replaceFragment(R.id.trade_wizard_fragment_container, TransferSuccessFragment(), transitionType = Navigator.TransitionType.slide)
                }
                return
            }
            val cryptoTransaction = tradeData.cryptoTransaction
            // With no transaction, any caller other than the summary goes back to SendFragment
            // with a snapshot of the current data.
            if (cryptoTransaction == null && viewModel !is SendSummaryView) {
                setSearchViewVisible(false)
                val copy = tradeData.copy()
                copy.savedWizardData = null
                tradeData.savedWizardData = copy
                navigator.replaceFragment(R.id.trade_wizard_fragment_container, SendFragment())
                navigated = true
            } else if (cryptoTransaction?.status == TransactionStatus.PENDING) {
                // A SendTransactionPresenter caller does not reopen email verification.
                if (viewModel !is SendTransactionPresenter) {
                    navigator.replaceFragment(R.id.trade_wizard_fragment_container, VerifyEmailFragment())
                }
            } else {
                navigator.setContainerId(420)
                // The transaction is passed to the success activity under the "extra_transaction"
                // key.
                navigator.openActivityConfigured(SendSuccessActivity::class.java) { intent ->
                    intent.putExtra("extra_transaction", cryptoTransaction)
                }
            }
        }
    }

    override fun createDefaultData(): WizardData {
        val wizardData: WizardData = super.createDefaultData()
        // Default data is seeded with the repository's fiat and fiat wallet.
        wizardData.fiat = dataRepo.fiat
        wizardData.fiatWallet = dataRepo.fiatWallet
        return wizardData
    }

    fun resetSearch() {
        tradeData.recipient = null
        clearActivitySearch()
        // Clearing the recipient and the query keeps the search box visible only on receiver
        // selection.
        if (navigator.findFragment(R.id.trade_wizard_fragment_container) is ReceiverSelectionFragment) {
            setSearchViewVisible(true)
        } else {
            setSearchViewVisible(false)
        }
    }

    override fun navigateTo(viewModel: WizardStep) {
        // Internal transfers get transfer wording first; types not matched here fall through to
        // the send labels below, and SendAmountPresenter gets a different header in each path.
        if (tradeData.sendInternalTransfer) {
            when (viewModel) {
                is TransferPresenter -> {
                    viewModel.buttonTitle = resourceProvider.getString(R.string.transfer)
                    viewModel.walletTitle = resourceProvider.getString(R.string.transfer_from_wallet)
                    viewModel.providerTitle = resourceProvider.getString(R.string.transfer_to_wallet)
                    viewModel.summaryHeader = resourceProvider.getString(R.string.transfer_summary_header)
                    return
                }
                is TransferConfirmation -> {
                    viewModel.description = resourceProvider.getString(R.string.transfer_choose_to_wallet_description)
                    return
                }
                is SendAmountPresenter -> {
                    viewModel.messageResId = R.string.transfer_select_amount_header
                    return
                }
            }
        }
        when (viewModel) {
            is SendSummaryView -> {
                viewModel.buttonTitle = resourceProvider.getString(R.string.send_summary_button_title)
                viewModel.walletTitle = resourceProvider.getString(R.string.selected_wallet_title)
                viewModel.providerTitle = resourceProvider.getString(R.string.recipient)
                viewModel.summaryHeader = resourceProvider.getString(R.string.send_summary_header)
                return
            }
            is SelectWalletPresenter -> {
                viewModel.description = resourceProvider.getString(R.string.send_select_crypto_wallet_header)
                return
            }
            is SendHelper -> {
                viewModel.description = resourceProvider.getString(R.string.select_receiver)
                return
            }
            is SendAmountPresenter -> {
                viewModel.messageResId = R.string.send_select_amount_header
            }
        }
    }

    private fun setSearchViewVisible(visible: Boolean) {
        (navigator.getActivity() as SendWizardActivity).setSearchViewVisible(visible)
    }

    private fun clearActivitySearch() {
        (navigator.getActivity() as SendWizardActivity).clearSearchQuery()
    }

    override fun addStep(viewModel: WizardStep) {
        // Only records analytics, and only when the step is added from the amount fragment;
        // navigation is unchanged.
        val currentFragment = navigator.findFragment(R.id.trade_wizard_fragment_container)
        if (currentFragment is SendAmountFragment) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("send_summary"))
        }
    }
}
