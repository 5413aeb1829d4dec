/*
 * Hosts the trade screen: it injects its dependencies, binds the layout to the view model and
 * plays a reveal animation driven by the launching intent. Results from screens opened with
 * request code 42 either finish this screen or re-run the view model's buy or sell action. Back
 * presses run the closing reveal.
 */
package com.callavik.callavik.ui.trade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.RevealAnimator
import com.callavik.callavik.databinding.TradeBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.TradeView.TradeViewCallbacks
import javax.inject.Inject

class TradeActivity : BaseActivity<TradeBinding, TradeViewModel>(), TradeViewCallbacks {

    @Inject lateinit var navigator: Navigator
    lateinit var revealAnimation: RevealAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_trade)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Unlike the line above, this throws if the theme supplies no action bar.
        supportActionBar!!.setTitle(getString(R.string.trade))

        revealAnimation = RevealAnimator()
        // Assigned here because onBackPressed relies on this lateinit field.
        revealAnimation.startReveal(binding.content, intent, this as Activity)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 42 is the request code the view model opens the trade screens with
        if (requestCode == 42) {
            // Any other result code, including a cancelled result, is ignored.
            when (resultCode) {
                420 -> finish()
                421 -> viewModel.onBuyClick()
                422 -> viewModel.onSellClick()
            }
        }
    }

    override fun onBackPressed() {
        // Super is not called, so the default back handling is skipped here.
        revealAnimation.animateCloseReveal()
    }

    companion object {}
}
