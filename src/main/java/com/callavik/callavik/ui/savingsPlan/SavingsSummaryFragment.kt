/*
 * Shows the savings plan summary and its terms checkboxes as a wizard step, with a clear icon in
 * place of the up arrow. The fragment hands itself to the view model as both screen closer and
 * wizard host. Through navigateTo the view model can push follow-up fragments. Through
 * setPlanDataForNavigation it can pass updated plan data back to the wizard listener.
 */
package com.callavik.callavik.ui.savingsPlan

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.animation.AnimationUtils
import com.callavik.callavik.R
import com.callavik.callavik.databinding.TradeSummaryBinding
import com.callavik.callavik.ui.savingsPlan.cancel.SavingsPlanBaseFragment
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import com.callavik.callavik.ui.trade.base.state.TradeViewState

class SavingsSummaryFragment : SavingsPlanBaseFragment<TradeSummaryBinding, SavingsSummaryViewModel>(),
    SavingsPlanNavigation, TradeViewState.Callback {
    override fun getLayoutId() = R.layout.fragment_savings_summary_screen

    override fun hasCancelConfirmation() = true

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHomeAsUpIndicator(R.drawable.ic_clear)

        viewModel.planData = arguments?.getParcelable("wizard_data")

        viewModel.screenCloser = this
        viewModel.wizardHost = this
    }

    /**
     * Scrolls to the bottom so the terms boxes are visible, then shakes each required box that is
     * still unchecked. The first box is always required, the second only while
     * viewModel.isSelected is true, and the third only while viewModel.isChecked is true.
     */
    override fun onComplete() {
        // One animation object is shared by every box that shakes.
        val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.scrollView.fullScroll(View.FOCUS_DOWN)

        if (!binding.summaryTerms.isChecked) {
            binding.summaryTerms.startAnimation(shakeAnimation)
        }

        if (viewModel.isSelected && !binding.summaryTerms2.isChecked) {
            binding.summaryTerms2.startAnimation(shakeAnimation)
        }

        if (viewModel.isChecked && !binding.summaryTerms3.isChecked) {
            binding.summaryTerms3.startAnimation(shakeAnimation)
        }
    }

    private fun setHomeAsUpIndicator(icon: Int) {
        val supportActionbar = (activity as? AppCompatActivity)?.supportActionBar
        supportActionbar?.setHomeAsUpIndicator(icon)
    }

    override fun setPlanDataForNavigation(savingsPlanData: SavingsPlanData?) {
        listener?.setPlanData(savingsPlanData)
    }

    override fun navigateTo(fragment: Fragment) {
        // Unlike the wallet step, this push passes no transition type.
        navigator.replaceFragmentAndAddToBackStack(R.id.root, fragment)
    }
}
