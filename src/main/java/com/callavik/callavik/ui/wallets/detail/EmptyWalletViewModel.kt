/*
 * Supplies the empty-state texts and action for a fiat wallet screen, switching between a deposit
 * prompt and a verification prompt. The choice rests on `verified`, which is set from
 * `TradeEligibility.checkFiatDeposit()` when a wallet is set and again on each profile emission
 * while attached. The title, description and action text are computed on every read, so
 * `notifyChange` follows each update to `verified`. `attach` and `detach` must be paired, because
 * the profile subscription lives in `disposables` until `detach` clears it.
 */
package com.callavik.callavik.ui.wallets.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class EmptyWalletViewModel @Inject constructor(
    private val tradeHelper: TradeEligibility,
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator,
    private val profileRepo: ProfileRepository,
) : BaseViewModel<BaseView>(), EmptyViewHost.EmptyState {

    /**
     * Null until `setFiatWallet` runs; a click before then passes a null wallet extra to the
     * deposit wizard.
     */
    private var wallet: FiatWallet? = null

    /**
     * Starts false, so the verification texts and action are shown until eligibility is first
     * checked.
     */
    private var verified = false

    override val title: String get() {
        return if (verified) {
            resourceProvider.getString(R.string.fiat_wallet_empty_deposit_title)
        } else {
            resourceProvider.getString(R.string.fiat_wallet_empty_verify_title)
        }
    }

    override val description: String get() =
        if (verified) {
            resourceProvider.getString(R.string.fiat_wallet_empty_deposit_description)
        } else {
            resourceProvider.getString(R.string.fiat_wallet_empty_verify_description)
        }

    private val disposables = CompositeDisposable()

    override val actionText: String get() {
        return if (verified) {
            resourceProvider.getString(R.string.fiat_wallet_empty_deposit_action)
        } else {
            resourceProvider.getString(R.string.fiat_wallet_empty_verify_action)
        }
    }

    /**
     * Uses the same `verified` flag as the texts, so the button always opens the flow its label
     * names.
     */
    override fun onActionClick(view: View?) {
        if (verified) {
            navigator.openActivityConfigured(DepositWizardActivity::class.java) {
                it.putExtra("extra_fiatwallet", wallet as Parcelable?)
            }
        } else {
            navigator.openActivity(VerificationWizardActivity::class.java)
        }
    }

    override fun attach(view: BaseView, bundle: Bundle?) {
        super.attach(view, bundle)

        profileRepo.observeProfile()
            .subscribe({
                // The profile value itself is ignored; each emission only triggers a fresh
                // eligibility check, presumably because that check depends on profile state.
                verified = tradeHelper.checkFiatDeposit().allowed
                notifyChange()
            }, ProfileErrorHandler)
            .addTo(disposables)
    }

    override fun detach() {
        super.detach()

        // `clear` rather than `dispose` keeps the composite usable, so a later `attach` can add a
        // new subscription.
        disposables.clear()
    }

    fun setFiatWallet(wallet: FiatWallet) {
        this.wallet = wallet
        // The check is repeated here so the state is correct even before the profile stream first
        // emits.
        verified = tradeHelper.checkFiatDeposit().allowed

        notifyChange()
    }
}
