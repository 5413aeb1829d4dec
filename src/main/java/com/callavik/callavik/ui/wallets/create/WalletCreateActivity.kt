/*
 * Hosts the new-wallet screen. It injects its dependencies, binds the layout to
 * CreateWalletViewModel and, when the launching intent names an asset, hands that id to the view
 * model as the selected asset.
 */
package com.callavik.callavik.ui.wallets.create

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.databinding.WalletCreateSpinnerBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.marker.BaseView

class WalletCreateActivity : BaseActivity<WalletCreateSpinnerBinding, CreateWalletViewModel>(), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the binding is set up and before viewModel is used below.
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_wallet_new)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.new_wallet)

        // Without the extra, selectedAssetId keeps whatever value the view model starts with.
        if (intent.hasExtra(EXTRA_ASSET_ID)) {
            viewModel.selectedAssetId = intent.getStringExtra(EXTRA_ASSET_ID)
        }
    }

    companion object {
        const val EXTRA_ASSET_ID = "extra_asset_id"
    }
}
