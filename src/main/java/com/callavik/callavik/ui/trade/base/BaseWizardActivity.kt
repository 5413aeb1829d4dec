/*
 * Hosts a trade wizard: it binds the toolbar layout, seeds the view model's trade data from intent
 * extras, and shows the view model's current step in one fragment container. Subclasses supply
 * initViews, which runs before binding, and the view model decides which fragment each step uses.
 * Back presses go first to the step fragment in the container.
 */
package com.callavik.callavik.ui.trade.base

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.Provider
import com.callavik.callavik.databinding.SearchToolbarBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import javax.inject.Inject

abstract class BaseWizardActivity<VM : WizardViewModel> : BaseActivity<SearchToolbarBinding, VM>() {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Intent extra keys; each one, when present, fills part of tradeData in onCreate.
     */
    companion object {
        const val EXTRA_ASSET_WALLET = "extra_assetwallet"
        const val EXTRA_FIAT_WALLET = "extra_fiatwallet"
        const val EXTRA_TRANSACTION = "extra_transaction"
    }

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initBinding(savedInstanceState, R.layout.activity_trade_wizard)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = viewModel.title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (intent.hasExtra(EXTRA_ASSET_WALLET)) {
            val wallet = intent.getParcelableExtra<BaseWallet>(EXTRA_ASSET_WALLET)!!
            // A commodity asset wallet marks the trade as an internal transfer.
            viewModel.tradeData.sendInternalTransfer = wallet.isCommodityWallet
            viewModel.tradeData.assetWallet = wallet
        }
        if (intent.hasExtra(EXTRA_FIAT_WALLET)) {
            viewModel.tradeData.fiatWallet = intent.getParcelableExtra(EXTRA_FIAT_WALLET)
        }
        // Editing an existing transaction turns on edit mode and takes wallet, provider and amount
        // from it; this block runs after the fiat wallet extra, so the transaction's fiat wallet
        // replaces any EXTRA_FIAT_WALLET value.
        if (intent.hasExtra(EXTRA_TRANSACTION)) {
            viewModel.setEditMode(true)
            val transaction = intent.getParcelableExtra<FiatTransaction>(EXTRA_TRANSACTION)!!
            viewModel.tradeData.fiatWallet = transaction.fiatWallet
            viewModel.tradeData.provider = transaction.provider as Provider
            viewModel.tradeData.fiatTransaction = transaction
            viewModel.tradeData.amount = transaction.amount
        }
        // Only on first creation; after recreation the fragment manager restores the step already
        // shown, and replacing it here would discard that fragment.
        if (savedInstanceState == null) {
            viewModel.getCurrentStepFragment()?.let {
                navigator.replaceFragment(R.id.trade_wizard_fragment_container, it, viewModel.fragmentArgs)
            }
        }
    }

    override fun onBackPressed() {
        // The current step may consume the back press itself
        if ((navigator.findFragment(R.id.trade_wizard_fragment_container) as? BaseTradeFragment<*, *>)?.confirmCancel() == true)
            return
        super.onBackPressed()
    }
}
