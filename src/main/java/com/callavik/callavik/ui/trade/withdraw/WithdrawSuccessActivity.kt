/*
 * Sets up the result screen, then passes the launching intent's data to the view model. Deep-link
 * extras are checked before a parceled transaction, and with neither extra the view model gets
 * nothing.
 */
package com.callavik.callavik.ui.trade.withdraw

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.deeplinks.DeepLinkKeys
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.databinding.ScreenSuccessBinding2
import com.callavik.callavik.ui.base.BaseActivity

/**
 * Shows a withdrawal's result: opened by the withdraw wizard with the transaction, or by the
 * e-mail link, which confirms or cancels the pending withdrawal first.
 */
class WithdrawSuccessActivity : BaseActivity<ScreenSuccessBinding2, WithdrawViewModel>(), WithdrawView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        initBinding(savedInstanceState, R.layout.screen_success)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.withdraw)

        // Deep link extras come first, as in SendSuccessActivity.
        if (intent.hasExtra(DeepLinkKeys.TYPE)) {
            val type = intent.getStringExtra(DeepLinkKeys.TYPE)
            // The wallet and transaction extras are required: if either is missing, !! throws and
            // onCreate fails.
            val fiatWalletId = intent.getStringExtra(DeepLinkKeys.FIAT_WALLET)!!
            val transactionId = intent.getStringExtra(DeepLinkKeys.TRANSACTION)!!
            // A missing token is passed on as an empty string instead of null.
            val token = intent.getStringExtra(DeepLinkKeys.TOKEN) ?: ""

            // Any other type value matches neither branch, so nothing is confirmed or cancelled.
            if (type == DeepLinkKeys.SEND_CONFIRM) {
                viewModel.confirmWithdraw(fiatWalletId, transactionId, token)
            } else if (type == DeepLinkKeys.SEND_CANCEL) {
                // Cancelling uses only the wallet and transaction ids; the token is not passed.
                viewModel.cancelWithdraw(fiatWalletId, transactionId)
            }
        } else if (intent.hasExtra("extra_transaction")) {
            // A missing extra makes !! throw here.
            val transaction: FiatTransaction = intent.getParcelableExtra("extra_transaction")!!
            viewModel.bind(transaction)
        }
    }
}
