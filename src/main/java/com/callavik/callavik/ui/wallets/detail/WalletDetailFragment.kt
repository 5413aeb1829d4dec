/*
 * Shows the detail screen for one asset wallet. It adds an options menu for renaming and deleting
 * the wallet, binds an empty-state view model, and sends deposits to one of two screens based on
 * the asset symbol. initViews injects the dependencies and reads the wallet id, and the later
 * calls rely on both. onResume reloads the wallet on every resume. refresh rebuilds the menu and
 * the bindings, so the visibility of the delete item follows the most recently loaded wallet.
 */
package com.callavik.callavik.ui.wallets.detail

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.R
import com.callavik.callavik.data.model.isDeletable
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.wallets.create.WalletEditActivity
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressFragmentKt
import com.callavik.callavik.ui.wallets.detail.deposit.DepositCRSFragment
import com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailContract
import java.util.Locale
import javax.inject.Inject

class WalletDetailFragment : com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailFragment<WalletDetailPresenter>(), WalletDetailContract.WalletDetailView {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var emptyVm : WalletEmptyViewModel
    @Inject lateinit var tradeHelper: TradeEligibility



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the empty-state view model into the layout's emptyState variable.
        binding.setVariable(BR.emptyState,emptyVm)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means that returning from the rename screen shows the updated
        // wallet.
        viewModel.loadWallet()
    }

    companion object {

    }


    override fun initViews() {

        // navigator, emptyVm and tradeHelper can only be used after this injection has run.
        fragmentComponent.inject(this)

        arguments?.let {
            // When an arguments bundle exists, it must contain "args_asset_wallet_id"; otherwise
            // !! throws. With no bundle at all, walletId is left unset.
            viewModel.walletId = it.getString("args_asset_wallet_id")!!
        }
    }

    override fun refresh() {
        // Invalidating the menu makes onCreateOptionsMenu run again. invalidateAll then rebinds
        // every binding expression.
        activity?.invalidateOptionsMenu()
        binding.invalidateAll()
    }

    override fun showCopiedMessage(color: Int) {
        // Tints the default icon with the colour that is passed in.
        DrawableCompat.setTint(binding.defaultIcon.drawable, color)
    }

    /**
     * Asks for confirmation before deleting. Only the positive button calls deleteWallet; the
     * negative button just dismisses the dialog.
     */
    fun registerCallbacks() {

        val dialogClickListener = DialogInterface.OnClickListener { dialog, id -> viewModel.deleteWallet() }

        val cancelDialogListener = DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() }

        AlertDialog.Builder(context)
                .setTitle(R.string.delete_wallet_title)
                .setMessage(R.string.delete_wallet_description)
                .setNegativeButton(R.string.cancel, cancelDialogListener)
                .setPositiveButton(R.string.delete, dialogClickListener)
                .create().show()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_cryptowallet_details, menu)

        val deleteMenuItem = menu.findItem(R.id.menu_delete_wallet)
        // The delete item is hidden while the wallet is still null and when the wallet is not
        // deletable.
        deleteMenuItem.isVisible = viewModel.wallet?.let { it.isDeletable } ?: false

        super.onCreateOptionsMenu(menu, inflater)

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_rename_wallet) {
            // Rename does nothing until a wallet has loaded. When it has, the wallet is passed to
            // the edit screen as an extra.
            viewModel.wallet?.let {
                navigator.openActivityWithExtra(WalletEditActivity::class.java,it)
            }

        } else if (item?.itemId == R.id.menu_delete_wallet) {
            registerCallbacks();
        }

        // Returns the superclass result even for the two items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun showDepositOptions() {
        // Does nothing if the asset has not loaded yet.
        viewModel.asset?.let {
            // ZEC and MIOTA use a separate deposit screen
            if (it.symbol.lowercase(Locale.US) == "zec" || it.symbol.lowercase(Locale.US) == "miota") {
                // Both branches replace the main container and add to the back stack, so pressing
                // back returns to this screen.
                navigator.replaceFragmentAndAddToBackStack(R.id.main_fragment_container, DepositCRSFragment.create(viewModel.walletId), transitionType = com.callavik.callavik.ui.base.navigation.Navigator.TransitionType.slide)
            } else {
                navigator.replaceFragmentAndAddToBackStack(R.id.main_fragment_container, DepositAddressFragmentKt.newInstance(viewModel.walletId), transitionType = com.callavik.callavik.ui.base.navigation.Navigator.TransitionType.slide)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
