/*
 * Shows the fiat wallets in a list and opens a wallet's detail screen when a non-empty row is
 * tapped. When the view is created, it tints both action buttons and subscribes to the view
 * model's wallet LiveData, which feeds WalletAdapter. It then attaches that adapter with this
 * fragment as the weakly held tap listener.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.TintHelper
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.databinding.FundsFragmentBinding
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment
import java.lang.ref.WeakReference
import javax.inject.Inject

class FundsFragment: BaseFragment<FundsFragmentBinding, FundsScreenViewModel>(), WalletListener {

    @Inject lateinit var verificationRequiredViewModel: VerificationRequiredViewModel
    private val adapter = WalletAdapter()

    @Inject lateinit var resourceProvider: ResourceProvider

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // compoundDrawables is ordered left, top, right, bottom, so index 1 tints only each
        // button's top icon with the accent colour.
        TintHelper.setCompoundDrawableTint(binding.action1, resourceProvider.getColor(R.color.colorAccent), binding.action1.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.action2, resourceProvider.getColor(R.color.colorAccent), binding.action2.compoundDrawables[1])

        observeWallets()

        // Taken from ViewModelProviders with this fragment as owner, and that instance is the one
        // handed to the empty-state binding.
        verificationRequiredViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerificationRequiredViewModel::class.java)
        binding.emptyViewModel = verificationRequiredViewModel

        // Held weakly, so the adapter does not keep the fragment alive, and a tap after the
        // fragment is gone does nothing.
        adapter.listener = WeakReference(this)
        binding.recycleView.adapter = adapter

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onWalletSelected(wallet: FiatWallet) {
        // A tap on an empty wallet is ignored.
        if (!wallet.isEmpty) {
            val b = Bundle()
            b.putString("args_fiat_wallet_id", wallet.id)

            viewModel.navigator.replaceFragmentAndAddToBackStack(R.id.main_fragment_container, FiatWalletDetailFragment(), b, transitionType = Navigator.TransitionType.slide)
        }
    }

    private fun observeWallets() {
        viewModel.fiatWallets.observe(this, Observer {
            // Null emissions are skipped, and the adapter keeps its last list.
            if (it != null) {
                adapter.setWallets(it)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_funds_screen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
