/*
 * Shows a wallet's deposit addresses and lets the user request a new one. newInstance stores the
 * wallet id under "args_wallet_id", and initViews injects dependencies and copies that id into the
 * view model. Both the new-address menu item and onCopyAddress call the view model's
 * createDepositAddress directly. The class is open so a subclass can change what those two entry
 * points do. showCheckAddressDialog shows a notice with a single OK button.
 */
package com.callavik.callavik.ui.wallets.detail.deposit

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.WalletDetailBinding
import com.callavik.callavik.ui.base.BaseFragment2

open class DepositAddressFragment : BaseFragment2<WalletDetailBinding, DepositAddressViewModel>(), DepositAddressView {

    companion object {
        fun newInstance(walletId: String): DepositAddressFragment {
            val fragment = DepositAddressFragment()
            val bundle = Bundle()
            bundle.putString("args_wallet_id", walletId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never gets onCreateOptionsMenu, so the new-address item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        setToolbarTitle(R.string.wallet_detail_address_title, true)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_new_address, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            when (it.itemId) {
                R.id.menu_new_address -> {
                    viewModel.createDepositAddress()
                    return true
                }
                else -> return super.onOptionsItemSelected(item)
            }
        }
        // Reached only when item is null, because every branch inside the let returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onCopyAddress() {
        viewModel.createDepositAddress()
    }

    override fun initViews() {
        fragmentComponent.inject(this)
        val args = arguments
        args?.let {
            // The key must match the one newInstance writes; if the bundle lacks it, the !!
            // throws.
            viewModel.walletId = it.getString("args_wallet_id")!!
        }
    }

    override fun showCheckAddressDialog() {
        // The context is null once the fragment is detached, so the dialog is skipped rather than
        // built without a context.
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(viewModel.resourceProvider.getString(R.string.wallet_deposit_check_address_message))
                    .setPositiveButton(R.string.generic_ok, { dialog, _ -> dialog.dismiss() })
                    .show()
        }
    }

    override fun getLayoutId() = R.layout.fragment_deposit_addresses

}
