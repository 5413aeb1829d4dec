/*
 * Shows a fiat wallet's detail screen and binds an injected `EmptyWalletViewModel` as the layout's
 * `emptyState` variable. The `emptyVm` field is `lateinit`, so `initViews`, which performs the
 * injection, has to run before `onViewCreated` binds it.
 */
package com.callavik.callavik.ui.wallets.detail

import android.os.Bundle
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailContract
import com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailFragment
import javax.inject.Inject

class FiatWalletDetailFragment : WalletDetailFragment<FiatWalletDetailPresenter>(),
    WalletDetailContract.WalletDetailView {
    @Inject
    lateinit var emptyVm: EmptyWalletViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setVariable(BR.emptyState, emptyVm)
    }

    override fun initViews() {
        fragmentComponent.inject(this)

        // With no arguments the wallet id is left unset; with arguments lacking the key, `!!`
        // throws.
        arguments?.let { args ->
            viewModel.walletId = args.getString("args_fiat_wallet_id")!!
        }
    }

    override fun showCopiedMessage(resId: Int) {
        binding.defaultIcon.visibility = View.INVISIBLE
    }

    companion object {

    }
}
