package com.callavik.callavik.ui.trade.base

/**
 * Its view model is injected when initViews runs; BaseFragment2 attaches it to this fragment.
 */
class BaseWizardFragment : TradeSelectionFragment<SelectWalletPresenter>(), WizardFragmentHost.Listener {

    override fun initViews() {
        fragmentComponent.inject(this)
    }
}
