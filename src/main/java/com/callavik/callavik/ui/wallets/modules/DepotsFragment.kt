/*
 * Sets up a wallets screen with the my_depots toolbar title and asks its DepotsViewModel to
 * subscribe to fiat wallets once the view exists. It shares the fragment_portfolio_selection
 * layout with PortfolioFragment, and initViews performs the injection through fragmentComponent.
 */
package com.callavik.callavik.ui.wallets.modules

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.WalletsBinding
import com.callavik.callavik.ui.base.BaseFragment2

class DepotsFragment : BaseFragment2<WalletsBinding, DepotsViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setupToolbar(toolbar)
            setToolbarTitle(R.string.my_depots, true)

            walletsList.isNestedScrollingEnabled = false

            viewModel.subscribeFiatWallets()

        }
    }

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_portfolio_selection
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
