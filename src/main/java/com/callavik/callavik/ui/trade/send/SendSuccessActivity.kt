/*
 * Shows the result screen of a send, started either by a deep link that confirms or cancels a
 * transaction or by an activity passing a transaction to display.
 */
package com.callavik.callavik.ui.trade.send

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.deeplinks.DeepLinkKeys
import com.callavik.callavik.data.model.AssetTransaction
import com.callavik.callavik.databinding.ScreenSuccessBinding2
import com.callavik.callavik.ui.base.BaseActivity

class SendSuccessActivity : BaseActivity<ScreenSuccessBinding2, SendViewModel>(), SendSuccessView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        initBinding(savedInstanceState, R.layout.screen_success)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.send)

        // The deep link path takes precedence; "extra_transaction" is read only when no TYPE extra
        // is present.
        if (intent.hasExtra(DeepLinkKeys.TYPE)) {
            val type = intent.getStringExtra(DeepLinkKeys.TYPE)

            // Both ids are required once a TYPE is present; a missing one throws
            // NullPointerException.
            val walletId = intent.getStringExtra(DeepLinkKeys.WALLET)!!
            val transactionId = intent.getStringExtra(DeepLinkKeys.TRANSACTION)!!
            // If TOKEN is missing, confirmation gets an empty token.
            val token = intent.getStringExtra(DeepLinkKeys.TOKEN) ?: ""

            // Any TYPE other than confirm or cancel leaves the view model untouched.
            if (type == DeepLinkKeys.SEND_CONFIRM) {
                viewModel.confirmTransaction(walletId, transactionId, token)
            } else if (type == DeepLinkKeys.SEND_CANCEL) {
                viewModel.cancelTransaction(walletId, transactionId)
            }
        } else if (intent.hasExtra("extra_transaction")) {
            val transaction: AssetTransaction = intent.getParcelableExtra("extra_transaction")!!
            viewModel.bindTransaction(transaction)
        }
    }

    companion object


}
