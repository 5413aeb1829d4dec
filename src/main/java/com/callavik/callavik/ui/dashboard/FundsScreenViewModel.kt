/*
 * Backs the funds screen with a formatted total fiat balance, the fiat wallet list, verification
 * flags, and whether deposit and withdraw are allowed. Subscriptions start only when clear is
 * called. They load the wallets, re-check trade eligibility on every wallet-snapshot or profile
 * change, and mirror profile verification into the flags. onCleared disposes them. The click
 * handlers read the enabled flags set by those subscriptions and either open a wizard with request
 * code 42 or show the eligibility reason.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.DataRepository.WalletSnapshot
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FundsScreenViewModel @Inject constructor(
        private val callavikApi: ApiService,
        val alerter: MessageDisplay,
        private val dataRepo: DataRepository,
        private val profileRepo: ProfileRepository,
        val formatter: AmountFormatter,
        private val priceConverter: CurrencyConverter,
        val tradeHelper: TradeEligibility,
        val navigator: Navigator) : BaseAndroidViewModel() {

    /**
     * Both flags start false and stay false until the wallet/profile stream has emitted, so clicks
     * before then show the refusal reason.
     */
    val depositEnabled = ObservableBoolean()
    val withdrawEnabled = ObservableBoolean()

    val fiatBalance = ObservableField<String>()
    val fiatWallets = MutableLiveData<List<FiatWallet>>()

    /**
     * Starts null and is set to false once the wallets stream emits a value or an error; nothing
     * here sets it to true.
     */
    val loading = ObservableField<Boolean>()

    /**
     * observeProfile keeps this the negation of verified, but only after the first profile
     * emission; until then it is null while verified already holds a value.
     */
    val unverified = ObservableField<Boolean>()

    val verified : ObservableField<Boolean>

    private val disposables = CompositeDisposable()

    /**
     * Seeds verified from the cached profile: true when it is fully or document verified, false
     * otherwise, including when no profile is cached.
     */
    init {
        val isVerified =
                if (profileRepo.getProfile()?.isFullyVerified != true) {
                    val profile = profileRepo.getProfile()
                    if (profile?.isDocumentedVerified == true) {
                        true
                    } else {
                        false
                    }
                } else {
                    true
                }

        verified = ObservableField(isVerified)
    }



    /**
     * Starts all three subscriptions; each call adds new ones to disposables without removing
     * earlier ones.
     */
    override fun clear() {
        loadFiatWallets()
        observeWalletsAndProfile()
        observeProfile()
    }

    fun observeProfile() {
        val sub = profileRepo.observeProfile().observeOn(AndroidSchedulers.mainThread()).subscribe({
            unverified.set(!it.isFullyVerified && !it.isDocumentedVerified)
            verified.set(it.isFullyVerified || it.isDocumentedVerified)
        }, {error ->
            Timber.d(error)
            alerter.showError(error)
        })
        disposables.add(sub)
    }

    private fun observeWalletsAndProfile() {
        // combineLatest waits until both streams have emitted, then fires on every later emission
        // of either; the pair itself is ignored and only triggers the eligibility checks again.
        val sub =
                Observable.combineLatest(
                        dataRepo.observeWalletSnapshot(),
                        profileRepo.observeProfile(),WalletProfileCombiner).subscribe({
                    withdrawEnabled.set(tradeHelper.checkFiatWithdrawAll().allowed)
                    depositEnabled.set(tradeHelper.checkFiatDeposit().allowed)

                }, ErrorLogger)
        disposables.add(sub)
    }

    fun loadFiatWallets() {

        val sub = dataRepo.observeFiatWallets().observeOn(AndroidSchedulers.mainThread()).subscribe({ wallets ->
            loading.set(false)
            // Only the first wallet flagged default is used; if there is none, or its fiat is
            // null, the list is still published but fiatBalance keeps its old value.
            val defaultFiatWallet = wallets.filter { it.isDefault }.firstOrNull()
            fiatWallets.value = wallets
            defaultFiatWallet?.fiat?.let {
                // Reached only when a default wallet exists, which the indexing in
                // calculateTotalBalance requires.
                fiatBalance.set(formatter.formatFiat(calculateTotalBalance(wallets),it))
            }

        }, { error ->
            loading.set(false)
            alerter.showError(error)
            Timber.d(error)

        })

        disposables.add(sub)

    }


    // Sums the other wallets in EUR and expresses the total in the default wallet's fiat.
    fun calculateTotalBalance(wallets : List<FiatWallet>) : Double {
        // Precondition: at least one wallet is default; an empty or default-less list makes this
        // index throw.
        val defaultFiat = wallets.filter { it.isDefault }[0]

        val otherWallets = wallets.filter { !it.isDefault }

        var eurTotal = 0.0

        for(f in otherWallets){
            f.fiat?.let {
                // Wallets with null fiat are skipped. Example: balances 100 at rate 0.9 and 20 at
                // rate 1.1 give eurTotal 90 + 22 = 112.
                eurTotal += f.balance * it.toEurRate
            }
        }

        val walletFiat = defaultFiat.fiat

        walletFiat?.let {
            // With a rate of exactly 1.0 the default balance is added unconverted, so a default
            // balance of 50 turns the example into 162.
            return if(it.toEurRate == 1.0) {
                eurTotal + defaultFiat.balance
            } else {
                // For any other rate, the default balance is converted to EUR, added to the sum,
                // and the total is converted back into the default fiat through priceConverter.
                val fiatTotal = priceConverter.eurToFiat(eurTotal + priceConverter.fiatToEur(defaultFiat.balance,it),it)
                fiatTotal
            }
        }
        // Reached only when the default wallet has no fiat, even if other wallets had balances.
        return 0.0
    }


    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t, "error in wallet/profile subscription")
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onDepositClicked(view:View) {
        // Uses the flag from observeWalletsAndProfile instead of checking again; only the refusal
        // path calls checkFiatDeposit, to get its reason.
        if(depositEnabled.get()) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("deposit_initiated"))
            navigator.openActivityWithRequestCode(DepositWizardActivity::class.java,42)

        } else {
            alerter.showMessage(message = tradeHelper.checkFiatDeposit().reason)
        }
    }

    fun onWithdrawClicked(view: View) {
        if(withdrawEnabled.get()) {
            navigator.openActivityWithRequestCode(WithdrawWizardActivity::class.java,42)

        } else {
            alerter.showMessage(message = tradeHelper.checkFiatWithdrawAll().reason)
        }
    }
    private object WalletProfileCombiner : BiFunction<WalletSnapshot, Profile, Pair<WalletSnapshot, Profile>> {
        override fun apply(wallet: WalletSnapshot, profile: Profile): Pair<WalletSnapshot, Profile> {
            return Pair(wallet, profile)
        }
    }

}
