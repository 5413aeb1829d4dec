/*
 * Shared base for the view models of single trade wizard steps. Each step keeps its own summary
 * state as observable fields. At start, next is disabled, the amount is hidden, and the terms are
 * shown but not accepted. On attach it copies the wizard's saved snapshot and registers itself
 * with the wizard. Its navigation clicks swap the wizard container to a fragment supplied by the
 * wizard and add that change to the back stack.
 */
package com.callavik.callavik.ui.trade.base

import android.databinding.ObservableBoolean
import android.os.Bundle
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.data.WizardData
import com.callavik.callavik.ui.trade.wizard.WizardStep
import com.callavik.callavik.ui.trade.wizard.WizardViewModel

abstract class TradeStepViewModel<V : TradeModels.ActionView>(
    private val navigator: Navigator,
    val wizard: WizardViewModel,
    val resourceProvider: ResourceProvider) : BaseViewModel<V>(),
    WizardStep,
    TradeModels.TradeSummaryViewModel<V> {

    lateinit var tradeData : WizardData

    val disposables = CompositeDisposable()

    override val stepCompleted: Boolean = false

    override val amountText: ObservableString = ObservableString("")
    override val amountVisible: ObservableBoolean = ObservableBoolean(false)

    override val feeText: ObservableString = ObservableString("")
    override val showHeader: Boolean = true
    override val nextEnabled: ObservableBoolean = ObservableBoolean(false)
    override val showTerms: ObservableBoolean = ObservableBoolean(true)
    override val termsText: String = resourceProvider.getString(R.string.trade_terms_text)
    override val loading: ObservableBoolean = ObservableBoolean(false)
    override val hint: String = ""
    override val submitting: Boolean = false
    override val validated: Boolean = false
    override val termsAccepted: ObservableBoolean = ObservableBoolean(false)

    override fun attach(view: V, bundle: Bundle?) {
        super.attach(view, bundle)
        // Requires the wizard to have stored a snapshot beforehand; if savedWizardData is null,
        // the !! throws during attach.
        tradeData = wizard.tradeData.savedWizardData!!
        // Registering this step lets the wizard set its navigated flag when the step is the offer
        // view model.
        wizard.navigateTo(this)
    }

    override fun onRetryClicked(view: View) { }

    override fun onFirstStepClick(view: View) {
        navigator.replaceFragmentAndAddToBackStack(R.id.trade_wizard_fragment_container, wizard.firstStepFragment, Bundle(), "")
    }

    override fun onPreviousStepClick(view: View) {
        navigator.replaceFragmentAndAddToBackStack(R.id.trade_wizard_fragment_container, wizard.previousStepFragment, Bundle(), "")
    }

    override fun onSummaryClick(view: View) {
        navigator.replaceFragmentAndAddToBackStack(R.id.trade_wizard_fragment_container, wizard.summaryFragment,Bundle(), "")
    }

    /**
     * An amount made only of spaces counts as no amount, just like an empty one.
     */
    override fun hasAmount(): Boolean = !getAmountValue().isBlank()

    override fun detach() {
        super.detach()
        // clear disposes the current subscriptions but keeps the container usable, so a step that
        // attaches again can add new ones.
        disposables.clear()
    }

    open val maxAmountLength: Int
        get() = 8
}
