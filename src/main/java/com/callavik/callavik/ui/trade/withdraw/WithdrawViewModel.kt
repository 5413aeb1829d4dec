/*
 * View model for the withdraw result screen, exposed to a DrawableScreen. bind() or
 * confirmWithdraw() sets the transaction and then loadFiatAndWallet() looks up its wallet and
 * fiat. The text getters read those three nullable fields and return "" until each one is known,
 * so notifyChange() after each update redraws the screen. confirmWithdraw() and cancelWithdraw()
 * raise the loading flag that getPrimaryBinding() exposes. Every subscription goes into one
 * CompositeDisposable, which detach() clears.
 */
package com.callavik.callavik.ui.trade.withdraw

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.getErrorMessage
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.DrawableScreen
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.main.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class WithdrawViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator,
    private val formatter: AmountFormatter,
    private val tradeApi: CallavikApi,
    private val dataRepo: DataRepository,
    private val toaster: Toaster,
    private val alerter: MessageDisplay
) : BaseViewModel<WithdrawView>(), DrawableScreen<WithdrawView> {

    /**
     * This is the loading flag, exposed through getPrimaryBinding(). It is set to true before
     * confirm and cancel requests, and only a successful confirm sets it back to false.
     */
    private val loading = ObservableBoolean()

    private val disposables = CompositeDisposable()

    /**
     * This holds the current wallet subscription, so a new load can remove the old one instead of
     * stacking observers.
     */
    private var walletDisposable: Disposable? = null

    // DrawableScreen
    private val primaryText: String = resourceProvider.getString(R.string.done)

    override fun getHelpText() = primaryText
    override fun getPrimaryBinding(): ObservableBoolean = loading
    private val secondaryText: String = resourceProvider.getString(R.string.go_to_wallet_button_title)

    override fun getFooter() = secondaryText

    var fiat: Fiat? = null

    var wallet: FiatWallet? = null

    var transaction: FiatTransaction? = null

    /**
     * The title depends only on whether the fiat is known, not on the transaction.
     */
    override fun getTitle(): String = fiat.let { fiat ->
            if (fiat == null) {
                ""
            } else {
                resourceProvider.getString(R.string.you_withdrew)
            }
        }

    /**
     * This needs both the transaction and the fiat. For example, if the transaction is bound but
     * the wallet list has not emitted yet, fiat is null and the result is "".
     */
    override fun getSubtitle(): String = transaction.let { tx ->
            if (tx == null) {
                ""
            } else {
                val withdrawal = tx.amount
                fiat.let { fiat ->
                    if (fiat == null) {
                        ""
                    } else {
                        formatter.formatFiat(withdrawal, fiat)
                    }
                }
            }
        }

    override fun getIcon(): Drawable = resourceProvider.getDrawable2(R.drawable.illu_fiat_trade)

    override fun getActiveIcon(): Drawable = resourceProvider.getDrawable2(R.drawable.ic_outgoing)

    /**
     * mutate() gives this drawable its own state, so the tint does not change other users of the
     * same circle drawable. Confirmed transactions get the success color and unconfirmed ones get
     * the error color.
     */
    @SuppressLint("RestrictedApi")
    override fun getBackground(): Drawable = resourceProvider.getDrawable2(R.drawable.circle).mutate().apply {
            // Tint only once a transaction is known.
            transaction?.let { tx ->
                DrawableCompat.setTint(
                    this,
                    if (tx.confirmed) {
                        resourceProvider.getColor(R.color.success)
                    } else {
                        resourceProvider.getColor(R.color.error)
                    }
                )
            }
        }

    /**
     * With no transaction the label is empty. Otherwise the confirmed flag picks the success or
     * the error text.
     */
    override fun getLabel(): String = transaction.let { tx ->
            if (tx == null) {
                ""
            } else {
                if (tx.confirmed) {
                    resourceProvider.getString(R.string.withdraw_successful)
                } else {
                    resourceProvider.getString(R.string.oops_somethings_went_wrong)
                }
            }
        }

    /**
     * This reuses getSubtitle(), so if the wallet name is known before any transaction is bound, the
     * amount slot is filled with an empty string.
     */
    override fun getDescription(): String = wallet?.name.let { name ->
            if (name == null) {
                ""
            } else {
                resourceProvider.getStringFormatted(
                    R.string.you_withdrew_from_wallet,
                    getSubtitle(),
                    name
                )
            }
        }

    override fun getTag(): String? = null

    override fun isSelectable(): Boolean = false

    /**
     * The transaction is stored before the wallet load starts, and notifyChange() redraws the
     * transaction-based text at once. The wallet-based text is redrawn again when the wallet list
     * emits.
     */
    fun bind(transaction: FiatTransaction) {
        this.transaction = transaction
        loadFiatAndWallet(transaction.fiatWalletId)
        this.notifyChange()
    }

    /**
     * Only success clears loading. Failure leaves this screen through popBackStack.
     */
    fun confirmWithdraw(fiatWalletId: String, transactionId: String, token: String) {
        // This shows loading for the whole request. On failure it stays set, because the screen is
        // popped instead.
        loading.set(true)

        val disposable = tradeApi.confirmFiatTransaction(fiatWalletId, transactionId, token)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tx ->
                loading.set(false)

                // The transaction returned by the confirm call replaces the bound one, so its
                // confirmed flag drives the label and the background tint.
                transaction = tx
                loadFiatAndWallet(fiatWalletId)
                notifyChange()
            }, { t ->
                toaster.showText(t.getErrorMessage(resourceProvider))

                // Return to the previous screen.
                navigator.popBackStack()

                Timber.e(t, "withdraw confirmation failed")
            })

        disposable.addTo(disposables)
    }

    private fun loadFiatAndWallet(fiatWalletId: String) {
        // CompositeDisposable.remove also disposes the removed subscription, so only the newest
        // wallet observer stays active.
        walletDisposable?.let { disposables.remove(it) }
        val disposable = dataRepo.observeFiatWallets()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wallets ->
                wallet = wallets.firstOrNull { it.id == fiatWalletId }
                fiat = wallet?.fiat
                this.notifyChange()
            }, WithdrawViewModel.WalletLoadErrorLogger)

        disposable.addTo(disposables)
        walletDisposable = disposable
    }

    /**
     * On both success and failure this leaves the screen with popBackStack(), so loading is never
     * set back to false here.
     */
    fun cancelWithdraw(fiatWalletId: String, transactionId: String) {
        loading.set(true)

        val disposable = tradeApi.deleteFiatTransaction(fiatWalletId, transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                toaster.showText(resourceProvider.getString(R.string.withdraw_cancelled))
                // Reload the transaction's fiat wallet after the cancellation.
                dataRepo.loadFiatWallet(fiatWalletId)
                navigator.popBackStack()
            }, { t ->
                alerter.showError(t)
                navigator.popBackStack()
                Timber.e(t, "withdraw cancellation failed")
            })

        disposable.addTo(disposables)
    }

    // DrawableScreen

    override fun onPrimaryClick(view: View) {
        navigator.popBackStack()
    }

    override fun onTitleClick(view: View) {
        // The transaction's wallet ID is handed to MainActivity before going back. It is null if
        // no transaction is bound.
        MainActivity.setFiatWalletId(transaction?.fiatWalletId)
        navigator.popBackStack()
    }

    override fun onSubtitleClick(view: View) {
        // Nop
    }

    override fun detach() {
        super.detach()
        // clear() disposes every subscription but keeps the container usable, so a later attach
        // can add new ones.
        disposables.clear()
    }

    internal object WalletLoadErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t, "error loading fiat and wallet")
        }
    }
}
