/*
 * Drives the deposit wizard by choosing the next screen from what the shared tradeData already
 * holds and deciding where the flow ends. replaceStep asks getCurrentStepFragment for the first
 * missing step and pushes it onto the back stack. Once everything is present, or finishing is set,
 * it calls finishActivity and picks the terms, SEPA, SMS or payment screen. navigateTo writes
 * texts into step view models. The navigated flag, set on the finishing path, stops the wallet and
 * provider steps from forcing their follow-up screens.
 */
package com.callavik.callavik.ui.trade.deposit

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.base.FiatSelectPresenter
import com.callavik.callavik.ui.trade.base.TradeDetailFragment
import com.callavik.callavik.ui.trade.base.TradeWizardViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.wizard.WizardStep
import javax.inject.Inject

class DepositWizardNavigator @Inject constructor(
        private val resourceProvider: ResourceProvider,
        navigator: Navigator)
    : TradeWizardViewModel(navigator) {

    override val title = resourceProvider.getString(R.string.deposit)

    /**
     * An empty Bundle, since no arguments are put into it here.
     */
    override val fragmentArgs = Bundle()

    override val firstStepFragment: Fragment
        get() = createBaseFragment()

    /**
     * Maps to DepositPaymentFragment2, the screen chosen when the provider is missing, while
     * summaryFragment maps to the amount screen.
     */
    override val previousStepFragment: Fragment
        get() = createSummaryFragment()

    override val summaryFragment: Fragment
        get() = createAmountFragment()

    fun createBaseFragment() = TradeDetailFragment()

    fun createSummaryFragment() = DepositPaymentFragment2()

    fun createAmountFragment() = DepositAmountFragment()

    override fun getTradeType() = TradeKind.DEPOSIT

    /**
     * Returns the first step whose data is missing, checked in the order wallet, provider, amount.
     * Returns null when all are present. A FiatSelectPresenter or DepositPaymentPresenter step
     * forces its following screen until navigated is set.
     */
    override fun getCurrentStepFragment(step: WizardStep?): Fragment? {
        val tradeData = this.tradeData
        return when {
            tradeData.fiatWallet == null -> createBaseFragment()
            // A wallet with no provider, as right after the wallet step, yields
            // DepositPaymentFragment2; the FiatSelectPresenter clause forces it even with a
            // provider set while navigated is false.
            tradeData.provider == null || step is FiatSelectPresenter && !navigated -> createSummaryFragment()
            // Only an amount of exactly 0.0 counts as unset; with wallet and provider set, a
            // DepositPaymentPresenter step still leads to DepositAmountFragment until navigated is
            // true.
            tradeData.amount == 0.0 || step is DepositPaymentPresenter && !navigated -> createAmountFragment()
            else -> {
                if (finishing) {
                    // No loop: with finishing set, replaceStep skips getCurrentStepFragment and
                    // goes straight to the finishing path.
                    step?.let { replaceStep(it) }
                }
                // A null result sends replaceStep to its finishing path.
                null
            }
        }
    }

    override fun replaceStep(step: WizardStep) {
        if (!finishing) {
            // A non-null fragment means a step is still missing, so it is pushed onto the back
            // stack with a slide and the method stops here.
            getCurrentStepFragment(step)?.let {
                navigator.replaceFragmentAndAddToBackStack(R.id.trade_wizard_fragment_container, it, transitionType = Navigator.TransitionType.slide)
                return
            }
        }

        val tradeData = this.tradeData
        val fiatTransaction = tradeData.fiatTransaction

        navigator.finishActivity()
        // From here on the forced screens in getCurrentStepFragment no longer apply.
        navigated = true

        // Without a created transaction, any step other than the summary view model leads to the
        // additional terms screen.
        if (fiatTransaction == null && step !is DepositViewModel) {
            // store a copy of the current wizard data, without its own saved copy
            val savedData = tradeData.copy()
            // Clearing the copy's own savedWizardData keeps the saved data one level deep instead
            // of nesting every earlier snapshot.
            savedData.savedWizardData = null
            tradeData.savedWizardData = savedData
            navigator.replaceFragment(R.id.trade_wizard_fragment_container, DepositAdditionalTermsFragment())
            return
        }

        // Checked first because the SEPA path in DepositViewModel stores only sepaInformation and
        // no fiatTransaction.
        if (tradeData.provider?.isSepa == true) {
            navigator.replaceFragment(R.id.trade_wizard_fragment_container, DepositSepaFragment(), transitionType = Navigator.TransitionType.slide)
        } else if (fiatTransaction!!.status == TransactionStatus.PENDING) {
            navigator.replaceFragment(R.id.trade_wizard_fragment_container, SmsVerificationFragment(), transitionType = Navigator.TransitionType.slide)
        } else if (fiatTransaction.status == TransactionStatus.WAITING_FOR_PAYMENT) {
            // DepositSuccessActivity gets its own copy through a static field, so later
            // reassignments of tradeData's fields do not reach it.
            DepositSuccessActivity.wizardData = tradeData.copy()
            navigator.replaceFragment(R.id.trade_wizard_fragment_container, DepositPaymentFragment(), transitionType = Navigator.TransitionType.slide)
        }
    }

    /**
     * On the summary step, summaryHeader receives the header text.
     */
    override fun navigateTo(viewModel: WizardStep) {
        // Only the three step types below receive texts, and any other step is left untouched.
        val presenter = viewModel
        when (presenter) {
            is DepositViewModel -> {
                presenter.buttonTitle = resourceProvider.getString(R.string.deposit_summary_button_title)
                presenter.walletTitle = resourceProvider.getString(R.string.selected_fiat_wallet_title)
                presenter.providerTitle = resourceProvider.getString(R.string.payment_provider)
                presenter.summaryHeader = resourceProvider.getString(R.string.deposit_summary_header)
            }
            is FiatSelectPresenter -> presenter.title = resourceProvider.getString(R.string.deposit_select_fiat_wallet_header)
            is DepositPaymentPresenter -> presenter.description = resourceProvider.getString(R.string.deposit_select_payment_provider_header)
        }
    }

    override fun addStep(step: WizardStep) {
        // Only records an analytics event, and only while the amount screen is in the container;
        // the step itself is not stored.
        if (navigator.findFragment(R.id.trade_wizard_fragment_container) is DepositAmountFragment) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("deposit_amount_select"))
        }
    }
}
