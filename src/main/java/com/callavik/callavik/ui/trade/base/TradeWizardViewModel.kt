/*
 * Drives the trade wizard and holds the WizardData shared by every step. It restores that data
 * from the saved bundle or builds defaults for the subclass's trade kind, and writes it back in
 * saveState. replaceStep picks the next fragment from whichever wallets and amount are still
 * missing. When nothing is missing, it snapshots the data and moves to the terms or offer screen,
 * or to the success screen once a trade exists. The navigated flag, set on reaching the offer,
 * disables the step-type checks.
 */
package com.callavik.callavik.ui.trade.base

import android.os.Bundle
import android.support.v4.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.data.TradeKind
import com.callavik.callavik.ui.trade.data.WizardData
import com.callavik.callavik.ui.trade.trade.AdditionalTermsFragment
import com.callavik.callavik.ui.trade.trade.OfferFragment
import com.callavik.callavik.ui.trade.trade.OfferViewModelImpl
import com.callavik.callavik.ui.trade.trade.SellFragment
import com.callavik.callavik.ui.trade.trade.TradeSuccessFragment
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel

abstract class TradeWizardViewModel(
    val navigator: Navigator) : BaseViewModel<BaseView>(),
    WizardViewModel {

    override lateinit var tradeData : WizardData

    /**
     * While false, a SelectWalletPresenter step is sent to previousStepFragment and a
     * FiatSelectPresenter step to summaryFragment, even when their data is already filled.
     */
    protected var navigated = false

    private var editMode = false

    var finishing = false

    private val disposables = CompositeDisposable()

    abstract fun getTradeType(): TradeKind

    /**
     * Each of these getters builds a new fragment instance on every read.
     */
    override val firstStepFragment: Fragment get() = BaseWizardFragment()

    override val previousStepFragment: Fragment get() = TradeDetailFragment()

    override val summaryFragment: Fragment get() = SellFragment()

    override fun attach(view: BaseView, bundle: Bundle?) {
        super.attach(view, bundle)
        // saveState writes the same key, so a recreated screen resumes with the data the user had
        // entered.
        val newData = bundle?.getParcelable<WizardData>("sis_wizard_data") ?: createDefaultData()
        tradeData = newData
    }

    override fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    open fun createDefaultData() : WizardData = WizardData(type = getTradeType())

    override fun saveState(bundle: Bundle?) {
        super.saveState(bundle)
        bundle?.putParcelable("sis_wizard_data", tradeData)
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    override fun navigateTo(viewModel: WizardStep) {
        if (viewModel is OfferViewModelImpl) {
            navigated = true
        }
    }

    /**
     * Checks run in order and the first match wins. With an asset wallet but no fiat wallet, the
     * result is previousStepFragment. With both wallets and amount 0.0, it is summaryFragment.
     * With both wallets, amount 5.0 and navigated true, nothing matches and null is returned.
     */
    override fun getCurrentStepFragment(step: WizardStep?): Fragment? {
        when  {
           tradeData.assetWallet == null -> return firstStepFragment
            tradeData.fiatWallet == null
                || step is SelectWalletPresenter && !navigated -> return previousStepFragment
            tradeData.amount == 0.0
                || step is FiatSelectPresenter && !navigated -> return summaryFragment
        }
        return null
    }

    override fun replaceStep(step: WizardStep) {
        val currentFragment = getCurrentStepFragment(step)
        // The return inside apply leaves replaceStep, so the code below runs only when no step
        // fragment is left to show.
        currentFragment?.apply {
            navigator.replaceFragmentAndAddToBackStack(R.id.trade_wizard_fragment_container, this, transitionType = Navigator.TransitionType.slide)
            return
        }
        navigator.finishActivity()
        if (tradeData.trade == null) {
            // Keep a snapshot of the current data for the following steps
            val savedData = tradeData.copy()
            // Clearing the copy's own snapshot keeps snapshots from nesting one inside another.
            savedData.savedWizardData = null
            tradeData.savedWizardData = savedData
            // Only the live data loses its offer; the snapshot keeps the value it had.
            tradeData.assetOffer = null
            // A wallet reporting isIeoWallet true shows additional terms first; false or a null
            // asset wallet goes straight to the offer.
            if (tradeData.assetWallet?.isIeoWallet() == true) {
                navigator.replaceFragment(R.id.trade_wizard_fragment_container, AdditionalTermsFragment(), transitionType = Navigator.TransitionType.slide)
            } else {
                navigator.replaceFragment(R.id.trade_wizard_fragment_container, OfferFragment(), transitionType = Navigator.TransitionType.slide)
            }
            // Marks the offer as reached, so later getCurrentStepFragment calls skip the step-type
            // checks.
            navigated = true
        } else {
            navigator.replaceFragment(R.id.trade_wizard_fragment_container, TradeSuccessFragment(), transitionType = Navigator.TransitionType.slide)
        }
    }

    override fun addStep(step: WizardStep) {
        // Logs an analytics event only while the container holds a SellFragment, and only for BUY
        // or SELL trades; the step argument is not used.
        val fragment = navigator.findFragment(R.id.trade_wizard_fragment_container)
        if (fragment is SellFragment) {
            if (tradeData.type == TradeKind.BUY) {
                AnalyticsTracker.trackEvent(AnalyticsEvent("buy_amount_select"))
            } else if (tradeData.type == TradeKind.SELL) {
                AnalyticsTracker.trackEvent(AnalyticsEvent("sell_amount_select"))
            }
        }
    }

    companion object
}
