/*
 * Supplies what the wallet detail screen shows when it is empty: the title, description, action
 * text and icon, and what happens when the action is tapped. Every property follows the same
 * priority. Buy comes first if it is allowed, then deposit if it is allowed, then verification if
 * the profile is not fully verified, and otherwise a plain message saying there are no
 * transactions. updateWallet computes the two permission flags. Until it runs, only the
 * verification case or the fallback can apply.
 */
package com.callavik.callavik.ui.wallets.detail

import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WalletEmptyViewModel @Inject constructor(private val resourceProvider: ResourceProvider,
                                               private val navigator: Navigator,
                                               private val tradeHelper: TradeEligibility,
                                               private val profileRepo: ProfileRepository
) : BaseViewModel<BaseView>(), EmptyViewHost.EmptyState {

    private var wallet: BaseWallet? = null

    /**
     * null means the flag has not been computed yet. Every check uses == true, so null counts as
     * not allowed.
     */
    private var buyAvailable: Boolean? = null
    private var depositAvailable: Boolean? = null
    private var loading = false

    /**
     * Uses the same priority as the texts. If buying is refused but deposit is allowed, the
     * deposit wizard opens.
     */
    override fun onActionClick(view: View?) {
        when {
            // Passes the current wallet to the buy wizard under "extra_assetwallet".
            buyAvailable == true -> navigator.openActivityConfigured(BuyWizardActivity::class.java) { it.putExtra("extra_assetwallet", wallet as Parcelable?) }
            depositAvailable == true -> navigator.openActivity(DepositWizardActivity::class.java)
            // A null profile returns without navigating. A fully verified profile matches no
            // branch, so the tap does nothing.
            !(profileRepo.getProfile()?.isFullyVerified ?: return) -> navigator.openActivity(VerificationWizardActivity::class.java)
        }
    }

    override val title: String
        get() = if (buyAvailable == true) {
            resourceProvider.getString(R.string.crypto_wallet_empty_buy_title)
        } else if (depositAvailable == true) {
            resourceProvider.getString(R.string.crypto_wallet_empty_deposit_title)
        } else if (profileRepo.getProfile()?.isFullyVerified == false) {
            resourceProvider.getString(R.string.fiat_wallet_empty_verify_title)
        } else resourceProvider.getString(R.string.asset_wallet_empty_no_transactions)

    override val description: String
        get() = if (buyAvailable == true) {
            resourceProvider.getString(R.string.crypto_wallet_empty_buy_description)
        } else if (depositAvailable == true) {
            resourceProvider.getString(R.string.crypto_wallet_empty_deposit_description)
        } else if (profileRepo.getProfile()?.isFullyVerified == false) {
            resourceProvider.getString(R.string.fiat_wallet_empty_verify_description)
        } else ""

    override val actionText: String
        get() = if (buyAvailable == true) {
            resourceProvider.getString(R.string.buy)
        } else if (depositAvailable == true) {
            resourceProvider.getString(R.string.fiat_wallet_empty_deposit_action)
        } else if (profileRepo.getProfile()?.isFullyVerified == false) {
            resourceProvider.getString(R.string.fiat_wallet_empty_verify_action)
        } else ""

    override val isVerificationRequired
            get() = profileRepo.getProfile()?.isFullyVerified == false

    override val actionIcon: Drawable
        get() = resourceProvider.getDrawable2(R.drawable.ic_buy_white_18px)

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun updateWallet(wallet: BaseWallet) {
        this.wallet = wallet
        // Buy permission is checked on the wallet's asset, while deposit permission is checked on
        // the wallet itself.
        buyAvailable = tradeHelper.checkBuyAsset(wallet.asset).allowed
        depositAvailable = tradeHelper.checkDepositWallet(wallet).allowed

        // The getters compute their values on each read, so notifying here makes the bound views
        // pick up the new flags.
        notifyChange()
    }
}
