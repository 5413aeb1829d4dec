/*
 * Hosts the rename-wallet screen. After injection and binding, it reads the wallet passed under
 * the "_args" extra and copies its name, its id and the wallet itself into RenameWalletViewModel.
 */
package com.callavik.callavik.ui.wallets.create

import android.os.Bundle
import android.os.Parcelable
import com.callavik.callavik.R
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.databinding.WalletCreateFormBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.marker.BaseView

class WalletEditActivity : BaseActivity<WalletCreateFormBinding, RenameWalletViewModel>(), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_wallet_edit)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.rename_wallet)

        // With no "_args" extra, the name field, walletId and wallet are left as the view model
        // set them.
        if (intent.hasExtra("_args")) {
            // The extra is read as a plain Parcelable and then cast, so the caller must pass a
            // BaseWallet.
            val data = intent.getParcelableExtra<Parcelable>("_args") as BaseWallet
            viewModel.nameField.set(data.name)
            viewModel.walletId = data.id
            viewModel.wallet = data
        }
    }
}
