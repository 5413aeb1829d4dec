/*
 * Shows the account settings screen. It animates the level indicator whenever the view model's
 * bestLevel changes, and it handles ProfileSettingsView callbacks. The callbacks install the
 * currency spinner listener, set the spinner selection, add one switch per newsletter, open the
 * buy or swap screens with a wallet extra, and open a rewards page. The spinner forwards
 * selections to selectFiat only after showError has set isSuppressSpinner, so earlier selections
 * are dropped.
 */
package com.callavik.callavik.ui.profile

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.SwitchCompat
import android.text.format.DateUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import com.callavik.callavik.R
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.Newsletter
import com.callavik.callavik.databinding.ProfileBinding2
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import javax.inject.Inject

class MyAccountActivity : BaseActivity<ProfileBinding2, ProfileViewModel>(),
        ProfileSettingsView {

    /**
     * Starts false. Only showError sets it true, and nothing here resets it, so once it is set
     * every later spinner selection reaches selectFiat.
     */
    var isSuppressSpinner = false
        private set
    /**
     * Keeps the running animation so that the next level change can cancel it. It is replaced on
     * each call.
     */
    private var animatorSet = AnimatorSet()
    /**
     * Collects every newsletter switch created. Entries are only ever added.
     */
    private val switchViews = mutableListOf<View>()

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent2.inject(this)
        super.initBinding(savedInstanceState, R.layout.activity_myaccount)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.settings_account)

        observeProgress()
    }

    fun observeProgress() {
        // Null values are ignored, and each non-null level restarts the animation.
        viewModel.bestLevel.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                t?.apply {
                    animateProgress(this)
                }
            }
        })
    }

    private fun animateProgress(progress: Int) {
        val scaleX = ObjectAnimator.ofFloat(binding.vipLevel, "scaleX", 1f).setDuration(300)
        val scaleY = ObjectAnimator.ofFloat(binding.vipLevel, "scaleY", 1f).setDuration(300)
        val alphaPhase = ObjectAnimator.ofFloat(binding.vipLevel, "alpha", 0f, 1f).setDuration(300)
        // The progress target is the level times 30, so level 3 animates the bar from 0 to 90. The
        // scale animators end at 1, starting from the current scale.
        val counterAnimator = ObjectAnimator.ofInt(binding.circularProgressBar, "progress", 0, progress * 30).setDuration(500)

        // Cancels the previous AnimatorSet and plays the four animators in a new one, together
        // with deceleration after a one second delay.
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        with(animatorSet) {
            startDelay = DateUtils.SECOND_IN_MILLIS
            interpolator = DecelerateInterpolator()
            playTogether(scaleX, scaleY, alphaPhase, counterAnimator)
            start()
        }
    }

    override fun showLoading() {
        // Replaces any earlier listener. The spinner position arrives as selectedFiatId.
        binding.defaultCurrency.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, selectedFiatId: Int, id: Long) {
                if (isSuppressSpinner) {
                    viewModel.selectFiat(selectedFiatId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    override fun showError(selectedFiatId: Int) {
        // Set before setSelection, so the selection this call causes is forwarded to selectFiat if
        // the spinner reports it.
        isSuppressSpinner = true
        binding.defaultCurrency.setSelection(selectedFiatId)
    }

    override fun showNewsletter(title: String, newsletters: Newsletter) {

        val contextThemeWrapper = ContextThemeWrapper(this, R.style.Switcher)
        val switchCompat = SwitchCompat(contextThemeWrapper)
        switchCompat.setText(title)
        // getDimension already gives pixels, halved for each side. For example, 8dp at density
        // 2.0 gives 16, so 8 px top and 8 px bottom.
        val newsletterPadding = resources.getDimension(R.dimen.margin_small).toInt() / 2
        switchCompat.setPadding(0, newsletterPadding, 0, newsletterPadding)
        binding.newsletterSwitches.addView(switchCompat)
        // The listener is attached before isChecked is set below. A newsletter that is already
        // subscribed therefore flips the new, unchecked switch to checked and calls
        // subscribeNewsletter once.
        switchCompat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.subscribeNewsletter(newsletters.id)
            } else {
                viewModel.unsubscribeNewsletter(newsletters.id)
            }
        }
        switchViews.add(switchCompat)
        switchCompat.isChecked = newsletters.subscribed
    }

    override fun showWallet(wallet: CryptoWallet) {
        // The buy screen reads the wallet under "extra_assetwallet", while the swap screen below
        // uses "wallet".
        navigator.openActivityConfigured(BuyWizardActivity::class.java) {
            it.putExtra("extra_assetwallet", wallet)
        }
    }

    override fun showWalletDetails(wallet: CryptoWallet) {
        navigator.openActivityConfigured(SwapActivity::class.java) {
            it.putExtra("wallet", wallet)
        }
    }

    override fun hideLoading() {
        // Opens a fixed rewards page through the navigator.
        navigator.openUrl("https://www.exchange.example/en/best#rewards")
    }

}
