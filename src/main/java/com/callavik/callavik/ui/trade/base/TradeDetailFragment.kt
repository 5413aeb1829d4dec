package com.callavik.callavik.ui.trade.base

/**
 * Trade step bound to FiatSelectPresenter that injects its dependencies in initViews and puts the
 * presenter's title string in the toolbar.
 */
class TradeDetailFragment : TradeSelectionFragment<FiatSelectPresenter>(), TitledView.TitleView {

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun showTitle(title: String) {
        setToolbarTitle(title)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
