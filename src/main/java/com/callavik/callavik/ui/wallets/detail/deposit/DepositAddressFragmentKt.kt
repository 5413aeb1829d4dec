/*
 * Puts a confirmation step in front of deposit address creation. Both the menu item and
 * onCopyAddress open an alert that shows the asset's extra info, and only its OK button calls
 * createDepositAddress. newInstance writes the same "args_wallet_id" bundle as the parent, so the
 * inherited initViews still finds the wallet id.
 */
package com.callavik.callavik.ui.wallets.detail.deposit

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.MenuItem
import com.callavik.callavik.R

class DepositAddressFragmentKt : DepositAddressFragment() {

    companion object {
        fun newInstance(walletId: String): DepositAddressFragment {
            val fragment = DepositAddressFragmentKt()
            val bundle = Bundle()
            bundle.putString("args_wallet_id", walletId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This override is needed because the parent's handler calls createDepositAddress directly and
     * would skip the confirmation.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            when (it.itemId) {
                R.id.menu_new_address -> {
                    onCopyAddress()
                    return true
                }
                else -> return super.onOptionsItemSelected(item)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Asks for confirmation before a new deposit address is created
    override fun onCopyAddress() {
        // activity!! throws if the fragment is detached. The message falls back to empty text when
        // the asset or its extraInfo is null.
        AlertDialog.Builder(activity!!)
                .setMessage(viewModel.asset?.extraInfo ?: "")
                .setTitle(R.string.create_deposit_address_alert_title)
                .setPositiveButton(R.string.generic_ok, { _, _ ->
                    viewModel.createDepositAddress()
                })
                .setNegativeButton(R.string.generic_cancel, { dialog, _ -> dialog.dismiss() })
                .create()
                .show()
    }

}
