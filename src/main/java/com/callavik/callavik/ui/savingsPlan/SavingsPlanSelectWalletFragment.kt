/*
 * Lets the user pick a wallet for a savings plan as one wizard step. The plan's wizard data and an
 * optional cryptocoin filter come from the arguments and go into the view model. The wallet list
 * is then observed and loaded, and the adapter calls back here when wallets are picked. Picking a
 * single wallet updates the plan and hands it to the wizard listener. Picking several asks the
 * view model for a follow-up fragment and pushes it onto the back stack.
 */
package com.callavik.callavik.ui.savingsPlan

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.databinding.FragmentSavingsSelectionBinding
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.savingsPlan.cancel.SavingsPlanBaseFragment
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter

private const val ARG_FILTER_ID = "args_filter_id"

class SavingsPlanSelectWalletFragment :
    SavingsPlanBaseFragment<FragmentSavingsSelectionBinding, SavingsPlanSelectWalletViewModel>(), WalletsAdapter.WalletActionListener {
    val walletsAdapter = WalletsAdapter()

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.fragment_savings_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHomeAsUpEnabled(true)
        binding.walletsList.setNestedScrollingEnabled(false)
        val args = arguments
        viewModel.savingsPlanData = args?.getParcelable("wizard_data")
        // The filter is null unless the argument key is present, so a missing key means no filter.
        viewModel.selectedCryptocoinId = if (args?.containsKey(ARG_FILTER_ID) == true) args.getString(ARG_FILTER_ID) else null

        // Wallet values are shown only when a filter id was passed in.
        walletsAdapter.showValues = viewModel.selectedCryptocoinId != null
        walletsAdapter.listener = this
        walletsAdapter.showBalance = false
        binding.walletsList.adapter = walletsAdapter

        observeWallets()
        viewModel.loadWallets()
    }

    fun observeWallets() {
        viewModel.getWalletsLiveData().observe(this, Observer { list ->
            list?.let {
                walletsAdapter.cryptoWallets = it
                walletsAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onWalletSelected(wallet: BaseWallet, selected: Boolean) {
        viewModel.onWalletSelected(selected, wallet)
        // The filter is cleared after every selection, whether one wallet or several were picked.
        viewModel.selectedCryptocoinId = null
        listener?.setPlanData(viewModel.savingsPlanData)
    }

    override fun onWalletsSelected(wallets: List<BaseWallet>, selected: Boolean) {
        val fragment = viewModel.createSelectionFragment(wallets, selected)
        viewModel.selectedCryptocoinId = null
        // When the view model returns no fragment, no navigation happens.
        fragment?.let {
            navigator.replaceFragmentAndAddToBackStack(R.id.root, it, transitionType = Navigator.TransitionType.slide)
        }
    }

    companion object
}
