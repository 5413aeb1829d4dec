package com.callavik.callavik.ui.trade.send

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.LoginBinding2
import com.callavik.callavik.ui.base.BaseFragment2

/**
 * Asks the user to confirm the pending send in the email that was sent to them; the presenter
 * polls the transaction until it is confirmed or cancelled.
 */
class VerifyEmailFragment : BaseFragment2<LoginBinding2, SendTransactionPresenter>(), SendVerifyContract.SendVerifyView {

    override fun getLayoutId(): Int = R.layout.screen_verify_email

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHomeAsUpEnabled(false)
    }
}
