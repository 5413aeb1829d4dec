/*
 * Drives the withdraw wizard by choosing the next step from what tradeData already holds.
 * replaceStep asks getCurrentStepFragment for the next fragment and pushes it onto the back stack.
 * When no fragment is left, it finishes the activity and then acts on the created transaction: it
 * shows the withdraw summary, the email verification step or the success screen. navigateTo fills
 * titles into each step's view model.
 */
package com.callavik.callavik.ui.trade.withdraw

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.FiatSelectPresenter
import com.callavik.callavik.ui.trade.base.TradeDetailFragment
import com.callavik.callavik.ui.trade.base.TradeWizardViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.deposit.DepositAmountFragment
import com.callavik.callavik.ui.trade.deposit.DepositPaymentPresenter
import com.callavik.callavik.ui.trade.wizard.WizardStep
import javax.inject.Inject

class WithdrawWizard @Inject constructor(
    private val resourceProvider: ResourceProvider,
    navigator: Navigator
) : TradeWizardViewModel(navigator) {

    override val title = resourceProvider.getString(R.string.withdraw)

    override val fragmentArgs: Bundle = Bundle()

    override fun getTradeType(): TradeKind = TradeKind.WITHDRAW

    /**
     * firstStepFragment gives the wallet step, previousStepFragment a WithdrawProviderFragment and
     * summaryFragment a DepositAmountFragment.
     */
    override val firstStepFragment: Fragment get() = createWalletFragment()
    override val previousStepFragment: Fragment get() = createSummaryFragment()
    override val summaryFragment: Fragment get() = createPaymentFragment()

    fun createWalletFragment(): TradeDetailFragment = TradeDetailFragment()
    fun createSummaryFragment(): WithdrawProviderFragment = WithdrawProviderFragment()
    fun createPaymentFragment(): DepositAmountFragment = DepositAmountFragment()

    /**
     * Picks the first missing piece in order: wallet, payout account, then amount. An amount of
     * exactly 0.0 counts as unset. Until navigated is set, leaving the fiat-select or payment
     * step always moves forward, even if later data exists. Null means all data is present.
     */
    override fun getCurrentStepFragment(step: WizardStep?): Fragment? {
        return when {
            tradeData.fiatWallet == null -> createWalletFragment()
            tradeData.payoutAccount == null || (step is FiatSelectPresenter && !navigated) -> createSummaryFragment()
            // Example: with a wallet and payout account set but an amount of 0.0, the amount
            // fragment is returned; with an amount of 25.0, a wallet and a payout account set, and
            // navigated true, null is returned.
            tradeData.amount == 0.0 || (step is DepositPaymentPresenter && !navigated) -> createPaymentFragment()
            else -> null
        }
    }

    override fun replaceStep(step: WizardStep) {
        // A null result means every piece of data is present, which switches to the finishing
        // branch below.
        val fragment = getCurrentStepFragment(step)
        if (fragment != null) {
            navigator.replaceFragmentAndAddToBackStack(
                containerId = R.id.trade_wizard_fragment_container,
                fragment = fragment,
                transitionType = Navigator.TransitionType.slide
            )
        } else {
            navigator.finishActivity()

            val transaction = tradeData.fiatTransaction

            // Setting this before branching makes later getCurrentStepFragment calls stop forcing
            // the fiat-select and payment steps forward.
            navigated = true
            // With no transaction yet and a caller other than the summary step, tradeData is
            // snapshotted into its own savedWizardData, with the copy's snapshot cleared so it
            // does not nest. The summary fragment is then shown.
            if (transaction == null && step !is WithdrawViewModel2) {
                val data = tradeData.copy()
                data.savedWizardData = null
                tradeData.savedWizardData = data

                navigator.replaceFragment(R.id.trade_wizard_fragment_container, WithdrawFragment())
            } else if (transaction != null) {
                // A pending transaction shows the email verification fragment unless the calling
                // step is a WithdrawPresenter; any other status opens WithdrawSuccessActivity with
                // the transaction as extra_transaction.
                if (transaction.status == TransactionStatus.PENDING) {
                    if (step !is WithdrawPresenter) {
                        navigator.replaceFragment(R.id.trade_wizard_fragment_container, VerifyEmailFragment(), transitionType = Navigator.TransitionType.slide)
                    }
                } else {
                    navigator.setContainerId(420)
                    navigator.openActivityConfigured(WithdrawSuccessActivity::class.java) {
                        it.putExtra("extra_transaction", transaction)
                    }
                }
            } else {
                // Reached only when no transaction exists and the calling step is a
                // WithdrawViewModel2.
                throw NullPointerException()
            }
        }
    }

    /**
     * Each step type gets its titles from string resources. Step types other than these three are
     * left unchanged.
     */
    override fun navigateTo(viewModel: WizardStep) {
        if (viewModel is WithdrawViewModel2) {
            viewModel.buttonTitle = resourceProvider.getString(R.string.withdraw_summary_button_title)
            viewModel.walletTitle = resourceProvider.getString(R.string.selected_fiat_wallet_title)
            viewModel.providerTitle = resourceProvider.getString(R.string.payout_account)
            viewModel.summaryHeader = resourceProvider.getString(R.string.withdraw_summary_header)
        } else if (viewModel is FiatSelectPresenter) {
            viewModel.title = resourceProvider.getString(R.string.withdraw_select_fiat_wallet_header)
        } else if (viewModel is PayoutProviderPresenter) {
            viewModel.description = resourceProvider.getString(R.string.withdraw_select_payment_provider_header)
        }
    }
}
