/*
 * Drives the trade screen's action buttons. On attach it combines the latest wallet snapshot and
 * profile, and on each emission it asks the eligibility helper which actions are allowed. It
 * stores the answers in observable flags that the layout binds to. The buy, sell, deposit and send
 * handlers record an analytics event. Every handler then either opens its screen with request code
 * 42 or shows a refusal. Swap and savings also depend on the profile's verification and can show a
 * verification popup instead.
 */
package com.callavik.callavik.ui.trade

import android.databinding.ObservableBoolean
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.DataRepository.WalletSnapshot
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity
import com.callavik.callavik.ui.trade.TradeView.TradeViewCallbacks
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.trade.trade.SellWizardActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity
import com.callavik.callavik.ui.verification.VerificationPopupFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

/**
 * View Model for the trade screen
 *
 * @see BaseViewModel
 */
class TradeViewModel
@Inject constructor(private val navigator: Navigator,
                    private val dataRepo: DataRepository,
                    private val alerter: MessageDisplay,
                    private val profileRepo: ProfileRepository,
                    private val tradeHelper: TradeEligibility,
                    private val resourceProvider: ResourceProvider
): BaseViewModel<TradeViewCallbacks>() {
    // for the alert checking
    val buyEnabled = ObservableBoolean(false)
    val sellEnabled = ObservableBoolean(false)
    val depositEnabled = ObservableBoolean(false)
    val withdrawEnabled = ObservableBoolean(false)
    val sendEnabled = ObservableBoolean(false)
    // Starts true and stays true until the first combined emission arrives.
    val loading = ObservableBoolean(true)
    val swapEnabled = ObservableBoolean(false)
    val savingsEnabled = ObservableBoolean(false)

    // Once detach disposes this container, any subscription added later is disposed at once, so
    // one instance serves a single attach/detach cycle.
    private val disposables = CompositeDisposable()

    override fun attach(view: TradeViewCallbacks, extras: Bundle?) {
        super.attach(view, extras)

        // subscribe to wallet snapshot and profile to populate the view states
        subscribeToWalletsAndProfile()
    }

    override fun detach() {
        super.detach()

        disposables.dispose()
    }

    private fun subscribeToWalletsAndProfile() {
        // combineLatest emits only after both sources have emitted at least once; until then every
        // flag stays false. After that, either source emitting again re-runs all checks. The
        // emitted pair is ignored, so the helper's checks take no arguments from it.
        Observable.combineLatest(
                dataRepo.observeWalletSnapshot(), profileRepo.observeProfile(),
                WalletProfileCombiner
        )
        .subscribe(
                Consumer { _ ->
                    buyEnabled.set(tradeHelper.checkBuyAny().allowed)
                    sellEnabled.set(tradeHelper.checkSellAll().allowed)
                    // Send is gated by checkWithdrawAll, while the withdraw button uses the
                    // fiat-specific check on the next line.
                    sendEnabled.set(tradeHelper.checkWithdrawAll().allowed)
                    withdrawEnabled.set(tradeHelper.checkFiatWithdrawAll().allowed)
                    depositEnabled.set(tradeHelper.checkFiatDeposit().allowed)
                    swapEnabled.set(tradeHelper.checkSwapCryptoWallets().allowed)
                    loading.set(false)
                    savingsEnabled.set(tradeHelper.checkCanCreateSavings().allowed)
                },
                SubscriptionErrorHandler
        )
        .addTo(disposables)
    }


    // The view defaults to null so that TradeActivity can call this without a view when a result
    // code asks to buy again.
    fun onBuyClick(v: View? = null) {
        AnalyticsTracker.trackEvent(AnalyticsEvent("buy_initiated"))
        if (buyEnabled.get()) {
            navigator.openActivityWithRequestCode(BuyWizardActivity::class.java, 42)
        } else {
            // The reason is queried again at click time, so it reflects the helper's current state
            // rather than the state when the flag was set.
            alerter.showMessage(message = tradeHelper.checkBuyAny().reason)
        }
    }

    fun onSellClick(v: View? = null) {
        AnalyticsTracker.trackEvent(AnalyticsEvent("sell_initiated"))
        if (sellEnabled.get()) {
            navigator.openActivityWithRequestCode(SellWizardActivity::class.java, 42)
        } else {
            alerter.showMessage(message = tradeHelper.checkSellAll().reason)
        }
    }

    fun onDepositClick(v: View?) {
        AnalyticsTracker.trackEvent(AnalyticsEvent("deposit_initiated"))
        if (depositEnabled.get()) {
            navigator.openActivityWithRequestCode(DepositWizardActivity::class.java, 42)
        } else {
            alerter.showMessage(message = tradeHelper.checkFiatDeposit().reason)
        }
    }

    fun onWithdrawClick(v: View?) {
        if (withdrawEnabled.get()) {
            navigator.openActivityWithRequestCode(WithdrawWizardActivity::class.java, 42)
        } else {
            alerter.showMessage(message = tradeHelper.checkFiatWithdrawAll().reason)
        }
    }

    fun onSendClick(v: View?) {
        AnalyticsTracker.trackEvent(AnalyticsEvent("send_initiated"))
        if (sendEnabled.get()) {
            navigator.openActivityWithRequestCode(SendWizardActivity::class.java, 42)
        } else {
            alerter.showMessage(message = tradeHelper.checkWithdrawAll().reason)
        }
    }

    // shows a not-implemented message once loading has finished
    fun onLoadingClick(v: View?) {
        // Clicks while loading is still true do nothing.
        if (!loading.get()) {
            alerter.showMessage(resourceProvider.getString(R.string.not_implemented_yet))
        }
    }

    fun onSwapClick(v: View?) {
        if (swapEnabled.get()) {
            // Swap opens for a fully verified or a document-verified profile. For example, with
            // swapEnabled true, isFullyVerified false and isDocumentedVerified true, the second
            // block opens SwapActivity. If neither holds, or the profile is null, control falls
            // through to the checks below.
            profileRepo.profile?.let {
                if (it.isFullyVerified) {
                    navigator.openActivityWithRequestCode(SwapActivity::class.java, 42)
                    return
                 }
            }

            profileRepo.profile?.let {
                if (it.isDocumentedVerified) {
                    navigator.openActivityWithRequestCode(SwapActivity::class.java, 42)
                    return
                }
            }
        }

        val profile = profileRepo.profile
        // Whether swap is enabled or not, an existing profile that is not fully verified gets the
        // popup. That includes a document-verified profile while swap is disabled. A null profile
        // gets the helper's reason instead.
        if (profile != null && !profile.isFullyVerified) {
            val popup = VerificationPopupFragment()
            val args = Bundle()
            args.putString("arg_body_text", resourceProvider.getString(R.string.swap_not_verified_body))
            popup.arguments = args
            // The popup is shown through the navigator's fragment manager under the tag
            // "tag_popup"; its body text is passed in the "arg_body_text" argument.
            popup.show(navigator.getFragmentManager(), "tag_popup")
        } else {
            alerter.showMessage(message = tradeHelper.checkSwapCryptoWallets().reason)
        }
    }



    fun onSavingsClick(v: View?) {
        // Unlike swap, savings opens only for a fully verified profile.
        if (savingsEnabled.get()) {
            profileRepo.profile?.let {
                if (it.isFullyVerified) {
                    navigator.openActivityWithRequestCode(SavingsPlanActivity::class.java, 42)
                    return
                }
            }
        }

        val profile = profileRepo.profile
        // Just as swap does, a non-fully-verified profile gets the popup even when savings is
        // disabled.
        if (profile != null && !profile.isFullyVerified) {
            val popup = VerificationPopupFragment()
            val args = Bundle()
            args.putString("arg_body_text", resourceProvider.getString(R.string.savings_not_verified))
            popup.arguments = args
            popup.show(navigator.getFragmentManager(), "tag_popup")
        } else {
            alerter.showMessage(message = tradeHelper.checkCanCreateSavings().reason)
        }
    }

    //region Internal classes for rx subscriptions

    private object WalletProfileCombiner : BiFunction<WalletSnapshot, Profile, Pair<WalletSnapshot, Profile>> {
        /**
         * The pair only satisfies combineLatest's signature; the subscriber discards it.
         */
        override fun apply(wallets: WalletSnapshot, profile: Profile): Pair<WalletSnapshot, Profile> {
            return Pair(wallets, profile)
        }
    }

    private object SubscriptionErrorHandler: Consumer<Throwable> {
        override fun accept(err: Throwable) {
            // An error ends the Rx subscription, so the flags keep their last values and are not
            // updated again until a new subscription is made.
            Timber.d(err, "error in wallet/profile subscription")
        }
    }
    //endregion
}
