/*
 * Shows the wallets of one cryptocoin. The filter id comes from the fragment arguments and is
 * handed to PortfolioViewModel before loadWallets runs. The model calls showTitle back once the
 * data arrives. The options menu offers a new-wallet item, and the view model opens wallet
 * creation for the same filter id. The layout is shared with DepotsFragment.
 */
package com.callavik.callavik.ui.wallets.modules

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.WalletsBinding
import com.callavik.callavik.ui.base.BaseFragment2

class PortfolioFragment : BaseFragment2<WalletsBinding, PortfolioViewModel>(), PortfolioContract.PortfolioView {

    companion object {

        /**
         * Argument key read in onViewCreated; when the argument is missing, filterId stays null.
         */
        const val ARGS_FILTER_ID = "args_filter_id"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setupToolbar(toolbar)
            setHomeAsUpEnabled(true)

            walletsList.isNestedScrollingEnabled = false

            // filterId must be set before loadWallets, because the load's filter compares against
            // it on each emission.
            viewModel.filterId = arguments?.getString(ARGS_FILTER_ID)
            viewModel.loadWallets()

        }
    }

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun showTitle(title: String) {
        setToolbarTitle(title, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, and the new-wallet item never
        // appears.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_new_wallet, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the new-wallet item is handled here; every other item is passed to the superclass.
        return if (item?.itemId == R.id.menu_new_wallet) {
            viewModel.openCreateWallet()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_portfolio_selection
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
