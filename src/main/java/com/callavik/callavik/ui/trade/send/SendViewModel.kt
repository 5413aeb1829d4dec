/*
 * Backs the success screen shown after a send: it holds the transaction, its wallet and asset, and
 * derives the title, amount, colours and labels the screen reads. A transaction arrives either
 * directly through bindTransaction or through confirmTransaction, which fetches it with a token,
 * records an analytics event and then loads the wallet. The wallet is found by id in the
 * repository's wallet stream. Each emission calls notifyChange so bound views re-read the getters.
 * Requests are collected in one composite disposable that detach clears.
 */
package com.callavik.callavik.ui.trade.send

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.AssetTransaction
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.DrawableScreen
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.main.MainActivity
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SendViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator,
        private val formatter: AmountFormatter,
        private val tradeApi: CallavikApi,
        private val dataRepo: DataRepository,
        private val alerter: MessageDisplay) :
        BaseViewModel<SendSuccessView>(), DrawableScreen<SendSuccessView> {

    /**
     * All three start null and are filled asynchronously; the getters below fall back to an empty
     * string or the non-success state until they are set.
     */
    var asset: Asset? = null
    var wallet: BaseWallet? = null
    var transaction: AssetTransaction? = null

    private val loading: Boolean = false
    private val disposables = CompositeDisposable()
    /**
     * True while a confirmation or cancellation request runs; only a successful confirmation sets
     * it back to false.
     */
    private val primaryBinding = ObservableBoolean()
    override fun getPrimaryBinding() = primaryBinding
    /**
     * Read once at construction and reused by getHelpText.
     */
    private val doneLabel = resourceProvider.getString(R.string.done)

    /**
     * Sets the transaction at once and starts a wallet lookup for its walletId; the wallet and
     * asset follow when the stream emits.
     */
    fun bindTransaction(transaction: AssetTransaction) {
        this.transaction = transaction
        loadWallet(transaction.walletId)
    }

    /**
     * Elvis binds tighter than &&, so this reads status != OPEN_INVITATION && (confirmed ?:
     * false): an OPEN_INVITATION is never successful, a null transaction gives false, and only a
     * confirmed transaction with any other status gives true.
     */
    private fun isSuccessful() = transaction?.status != TransactionStatus.OPEN_INVITATION && transaction?.confirmed ?: false

    /**
     * On failure the error is shown and the screen is popped, and primaryBinding stays true.
     */
    fun confirmTransaction(walletId: String, transactionId: String, token: String) {
        primaryBinding.set(true)
        tradeApi.getCryptoTransaction(walletId, transactionId, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    primaryBinding.set(false)
                    this.transaction = it as AssetTransaction
                    // Runs before loadWallet and reads the transaction just assigned to choose
                    // between send_success and invite_success.
                    trackSendEvent(it)
                    loadWallet(walletId)
                    notifyChange()
                }, {
                    alerter.showError(it)
                    navigator.popBackStack()
                    Timber.e(it, "send confirmation failed")
                }).addTo(disposables)
    }

    private fun trackSendEvent(transaction: AssetTransaction) {
        val event = if (isSuccessful()) "send_success" else "invite_success"
        val asset = dataRepo.allAssets.find { it.id == transaction.cryptocoinId }
        // No event is sent while no wallet has been loaded yet, or when no known asset matches the
        // transaction's cryptocoinId.
        if (wallet == null || asset == null) return
        val transactionData = mapOf("currency" to asset.name, "amount" to transaction.amount.toString())
        AnalyticsTracker.trackEvent(AnalyticsEvent(event, transactionData))
    }

    private fun loadWallet(walletId: String) {
        // Each call adds another subscription; every emission replaces wallet and asset, and sets
        // both to null when no wallet has this id.
        dataRepo.observeAllWallets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                        this.wallet = it.find { it.id == walletId }
                        this.asset = wallet?.asset
                        notifyChange()
                }, WalletErrorLogger).addTo(disposables)
    }

    /**
     * Empty until the asset has been loaded.
     */
    override fun getTitle() = if (asset == null) "" else resourceProvider.getString(R.string.you_sent)
    override fun getSubtitle(): String {
        // Formats the amount with the asset's transaction precision, or gives an empty string
        // while the transaction or the asset is null.
        return {
            transaction?.let { t ->
                asset?.let { a ->
                    formatter.formatAsset(t.amount, a, a.precisionForTx)
                }
            } ?: ""
        }.invoke()
    }

    override fun getIcon() = resourceProvider.getDrawable(R.drawable.illu_crypto_trade)
    override fun getActiveIcon() = resourceProvider.getDrawable(R.drawable.ic_send)

    @SuppressLint("RestrictedApi")
    override fun getBackground(): Drawable {
        // mutate() gives this drawable its own state, so the tint does not change other uses of
        // the same circle resource; the success or pending colour follows isSuccessful.
        val circleBackground = resourceProvider.getDrawable(R.drawable.circle).mutate()
        DrawableCompat.setTint(circleBackground, resourceProvider.getColor(if(isSuccessful()) R.color.success else R.color.pending))
        return circleBackground
    }

    override fun getLabel() = resourceProvider.getString(if(isSuccessful()) R.string.send_successful else R.string.invitation_sent)
    /**
     * Combines the formatted amount from getSubtitle with the wallet name, or gives an empty
     * string when the wallet or its name is missing.
     */
    override fun getDescription() = {
        wallet?.let { w -> w.name?.let { n -> resourceProvider.getStringFormatted(R.string.you_sent_from_wallet, getSubtitle(), n) } } ?: ""
    }.invoke()

    override fun getHelpText() = doneLabel
    override fun getFooter() = resourceProvider.getString(R.string.go_to_wallet_button_title)
    override fun isSelectable() = loading
    override fun getTag(): String? {
        nothing?.let { return null }
        return null
    }

    override fun onPrimaryClick(view: View) { navigator.popBackStack() }
    override fun onTitleClick(view: View) {
        // Stores the transaction's wallet id, which may be null, as the main activity's shortcut
        // before leaving the screen.
        MainActivity.setShortcutWalletId(transaction?.walletId)
        navigator.popBackStack()
    }

    override fun onSubtitleClick(view: View) {

    }

    /**
     * clear() rather than dispose() keeps the composite usable if the view model is attached
     * again.
     */
    override fun detach() {
        super.detach()
        disposables.clear()
    }

    private object WalletErrorLogger: Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e, "could not find metal & wallet")
        }
    }

    /**
     * Like confirmTransaction, it pops the screen whether the delete succeeds or fails; on success
     * the result's toString is shown as the message title.
     */
    fun cancelTransaction(fiatWalletId: String, transactionId: String) {
        primaryBinding.set(true)

        tradeApi.deleteCryptoTransaction(fiatWalletId, transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    alerter.showMessage(title = it.toString())
                    navigator.popBackStack()
                }, {
                    alerter.showError(it)
                    navigator.popBackStack()
                    Timber.e(it, "transaction cancellation failed")
                }).addTo(disposables)
    }

    val nothing = null
}
