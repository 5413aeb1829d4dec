package com.callavik.callavik.ui.trade.base

/**
 * Its presenter is attached to this fragment when initViews runs.
 */
class BaseWizardFragment : TradeSelectionFragment<SelectWalletPresenter>(), WizardFragmentHost.Listener {

    override fun initViews() {
        presenter.attachView(this)
    }
}
