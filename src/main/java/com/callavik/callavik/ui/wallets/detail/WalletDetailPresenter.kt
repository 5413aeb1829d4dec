/*
 * Drives the wallet detail screen for the wallet whose id is in walletId. On attach it observes
 * that wallet in the data repository and passes each version to the base view model and the
 * empty-state model. It then recomputes which trade actions are allowed and reloads the first page
 * of transactions. Each transaction page is zipped with the repository's fiat wallets, asset
 * wallets and assets, so every transaction and trade is linked to those objects before it reaches
 * the adapter. Clicks either open a wizard or show why the action is blocked, based on the
 * ObservableBoolean flags. Every subscription goes into one CompositeDisposable that detach
 * clears.
 */
package com.callavik.callavik.ui.wallets.detail

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.callavik.callavik.R
import com.callavik.callavik.commons.ShortcutHelper
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.CryptoTransactions
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.transaction.CryptoTransactionHolder
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.profile.history.TransactionDetailsActivity
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.trade.trade.InvestWizardActivity
import com.callavik.callavik.ui.trade.trade.SellWizardActivity
import com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter
import com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailContract
import com.callavik.callavik.ui.wallets.viewmodel.AssetWalletViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

class WalletDetailPresenter @Inject constructor(
  private val rxBus: EventBus,
  private val toaster: Toaster,
  private val dataRepo: DataRepository,
  private val navigator: Navigator,
  private val callavikApi: ApiService,
  private val shortcutUtil: ShortcutHelper,
  private val alerter: MessageDisplay,
  private val emptyViewModel: WalletEmptyViewModel,
  private val tradeHelper: TradeEligibility,
  private val adapter: TransactionAdapter,
  formatter: AmountFormatter,
  priceConverter: CurrencyConverter,
  resourceProvider: ResourceProvider,
  private val profileRepo: ProfileRepository
) : AssetWalletViewModel<WalletDetailContract.WalletDetailView>(resourceProvider, formatter, priceConverter, dataRepo),
  WalletDetailContract.WalletDetailViewModel, TransactionAdapter.TransactionClickListener {

  companion object

  /**
   * Holds every subscription started here. detach calls clear rather than dispose, so the same
   * presenter can attach again and add new subscriptions.
   */
  private val disposables = CompositeDisposable()

  /**
   * Must be assigned before attach, because loadWallet, the event bus filter and every API call
   * read it. Reading it before then makes lateinit throw.
   */
  lateinit var walletId: String

  // Next page to load, -1 once the last page was reached
  private var pageIndex = 1
  /**
   * Blocks onLoadMore while a page request is in flight. It is only written through
   * setLoadingState, which keeps the adapter's loading state in step.
   */
  private var loading = false

  /**
   * Recomputed after every successful page load from the size of that page alone.
   */
  override var isEmpty = false

  override var isRefreshing = false
    private set

  private var firstPage = true
  /**
   * Becomes true in updateDefaultColor once a loaded wallet has been applied.
   */
  override var isDetailsVisible = false

  /**
   * The *State flags are written in loadWallet from TradeEligibility checks. The click handlers
   * read them to choose between opening a screen and showing the blocking reason.
   */
  override val buyState = ObservableBoolean()
  override val isBuyVisible = true
  override val buyText: String = resourceProvider.getString(R.string.buy)
  override val sellState = ObservableBoolean()
  override val sellText: String = resourceProvider.getString(R.string.sell)
  override val swapState = ObservableBoolean()
  override val isSwapVisible = true
  override val swapText: String = resourceProvider.getString(R.string.swap_button)
  override val sendState = ObservableBoolean()
  override val depositState = ObservableBoolean()
  override val depositText = ObservableField<String>(resourceProvider.getString(R.string.deposit))

  /**
   * Hidden only while the asset is in its IEO phase. With no asset loaded yet, `!= true` leaves
   * the button visible.
   */
  override val isSellVisible get() = asset?.isInIeoPhase() != true
  override val isSendVisible get() = asset?.isInIeoPhase() != true
  override val sendText: String
    get() = resourceProvider.getString(
      if (wallet?.isCommodityWallet == true) R.string.transfer else R.string.send
    )
  /**
   * Unlike sell and send, this is false until a wallet is loaded, because a null wallet makes `==
   * false` fail. Commodity wallets never show it.
   */
  override val isDepositVisible get() = wallet?.isCommodityWallet == false && asset?.isInIeoPhase() != true
  /**
   * Falls back to an empty string when no asset is loaded.
   */
  override fun getLogoUrl() = asset?.logoUrl.orEmpty()
  override val balanceText: String get() = formattedCryptoBalance
  override val fiatBalanceText: String get() = getFormattedFiatBalance()

  override fun getAdapter(): RecyclerView.Adapter<*> = adapter as RecyclerView.Adapter<*>

  /**
   * The cast throws if the transaction is not Parcelable. The details screen receives it under its
   * own extra key.
   */
  override fun onTransactionClick(transaction: Transaction) {
    super.onTransactionClick(transaction)
    val bundle = Bundle()
    bundle.putParcelable(TransactionDetailsActivity.extraKey, transaction as Parcelable)
    navigator.openActivityWithExtras(TransactionDetailsActivity::class.java, bundle)
  }

  /**
   * The base attach runs first so the view is set before loadWallet can push updates and trigger
   * the first page load.
   */
  override fun attach(view: WalletDetailContract.WalletDetailView, savedState: Bundle?) {
    super.attach(view, savedState)
    emptyViewModel.attach(view, savedState)

    loadWallet()
    subscribeToBus()
  }

  /**
   * Reloads from page 1 only for CryptoTransactionHolder events whose transaction belongs to this
   * wallet; all other events are ignored. An error is logged and, as usual in RxJava, ends this
   * subscription.
   */
  fun subscribeToBus() {
    rxBus.events
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ event ->
        when (event) {
          is CryptoTransactionHolder -> {
            if (event.getCryptoTransaction()?.walletId == walletId) {
              onRefresh()
            }
          }
        }
      }, { e -> Timber.e(e, "error in eventbus subscription") }).addTo(disposables)
  }

  /**
   * Uses the accent colour for the default wallet and grey otherwise, and hands it to
   * view.showCopiedMessage. The `!!` throws if wallet is still null, so this expects updateWallet
   * to have run just before, as it does in loadWallet.
   */
  private fun updateDefaultColor() {
    isDetailsVisible = true

    val drawableResource = if (wallet?.isDefault!!) {
      R.color.colorAccent
    } else {
      R.color.textGrey
    }

    val color = resourceProvider.getColor(drawableResource)
    view?.showCopiedMessage(color)
  }

  override fun detach() {
    super.detach()
    // Clearing the disposables drops any pending page request without running its callbacks.
    // Resetting loading here keeps onLoadMore from staying blocked after the next attach.
    setLoadingState(false)
    emptyViewModel.detach()
    disposables.clear()
  }

  /**
   * Going back to page 1 also revives pagination after the last page set pageIndex to -1. If a
   * request is already loading, onLoadMore drops this refresh.
   */
  override fun onRefresh() {
    pageIndex = 1
    onLoadMore()
  }

  override fun onLoadMore() {
    // Captured so the callbacks use the page that was requested, even if onRefresh changes
    // pageIndex meanwhile.
    val nextPage = pageIndex

    // Stops on an in-flight request and after the last page (pageIndex -1).
    if (loading || nextPage <= 0) return
    setLoadingState(true)

    // The API Single emits once, so zip emits one combined result per request. That result pairs
    // the page with the first value of each repository stream.
    Observable.zip<List<FiatWallet>, List<BaseWallet>, CryptoTransactions, List<Asset>, CryptoTransactions>(
      dataRepo.observeFiatWallets(),
      dataRepo.observeAllWallets(),
      callavikApi.getCryptoWalletTransactions(walletId, nextPage).toObservable(),
      dataRepo.observeAllAssets(),
      Function4 { fiatWallets, assetWallets, transactions, assets ->
        // Resolves the wallets, assets and trades referenced by each transaction
        transactions.transactions.forEach { transaction ->
          transaction.relatedWallet =
              assetWallets.firstOrNull { wallet -> wallet.id == transaction.relatedWalletId }
          // A wallet id with no match leaves the link null; the same holds for every lookup below.
          transaction.cryptoWallet =
              assetWallets.firstOrNull { wallet -> wallet.id == transaction.walletId }
          transaction.cryptoWallet?.apply {
            asset = assets.firstOrNull { asset -> asset.id == cryptocoinId }
          }

          // The trade and its relatedTrade are linked the same way: the asset wallet with its
          // asset, plus the fiat wallet.
          val trade = transaction.trade

          trade?.apply {
            assetWallet = assetWallets.firstOrNull { wallet -> wallet.id == this.cryptoWalletId }
            assetWallet?.apply {
              asset = assets.firstOrNull { asset -> asset.id == cryptocoinId }
            }

            fiatWallet = fiatWallets.firstOrNull { wallet -> wallet.id == fiatWalletId }
          }

          transaction.trade?.let { it.relatedTrade?.apply {
              assetWallet = assetWallets.firstOrNull { wallet -> wallet.id == this.cryptoWalletId }
              assetWallet?.apply {
                asset = assets.firstOrNull { asset -> asset.id == cryptocoinId }
              }

              fiatWallet = fiatWallets.firstOrNull { wallet -> wallet.id == this.fiatWalletId }
            }
          }
        }

        // Returns the same CryptoTransactions object, now mutated in place.
        transactions
      }
    )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ transactions ->
        pageIndex =
          if (transactions.paginationInfo.hasNextPage)
            // Example: page 2 with hasNextPage true sets pageIndex to 3. Page 3 with hasNextPage
            // false sets -1, and later onLoadMore calls return early until onRefresh.
            nextPage + 1
          else
            -1
        setLoadingState(false)
        // The second flag is true only when page 1 was loaded.
        adapter.setTransactions(
          transactions.transactions, nextPage == 1, true
        )
        // The listener is set again after each page, held through a WeakReference to this
        // presenter.
        adapter.setListener(WeakReference<TransactionAdapter.TransactionClickListener>(this))
        view?.setRefreshing(false)
        isEmpty = transactions.transactions.isEmpty()
        notifyChange()
      }, { e ->
        Timber.e(e, "Could not load transactions")
        // pageIndex is left unchanged, so the next onLoadMore retries the same page once loading
        // is cleared.
        alerter.showError(e)
        setLoadingState(false)
        view?.setRefreshing(false)
      }).addTo(disposables)
  }

  private fun setLoadingState(loading: Boolean) {
    this.loading = loading
    adapter.setLoading(loading)
  }

  /**
   * IEO wallets go to the invest wizard and all others to the buy wizard. When buying is blocked,
   * the checkBuy reason for the wallet's asset is shown; without an asset nothing happens.
   */
  override fun onActionOneClicked(view: View?) {
    if (buyState.get()) {
      when {
        wallet?.isIeoWallet() == true -> {
          navigator.openActivityConfigured(InvestWizardActivity::class.java) {
            it.putExtra("extra_assetwallet", wallet as Parcelable?)
          }
        }
        else -> {
          navigator.openActivityConfigured(BuyWizardActivity::class.java) {
            it.putExtra("extra_assetwallet", wallet as Parcelable?)
          }
        }
      }
    } else {
      wallet?.asset?.let {
        alerter.showMessage(message = tradeHelper.checkBuy(it).reason)
      }
    }
  }

  /**
   * Opens the sell wizard when allowed; otherwise it shows checkSellWallet's reason.
   */
  override fun onActionTwoClicked(view: View?) {
    if (sellState.get()) {
      navigator.openActivityConfigured(SellWizardActivity::class.java) {
        it.putExtra("extra_assetwallet", wallet as Parcelable?)
      }
    } else {
      wallet?.let { alerter.showMessage(message = tradeHelper.checkSellWallet(it).reason) }
    }
  }

  override fun onActionThreeClicked(view: View?) {
    // Assets in their IEO phase open swap with both coin and wallet and need no profile check.
    // Other swaps also need a documented or fully verified profile.
    if (swapState.get() && asset?.isInIeoPhase() == true) {
      navigator.openActivityConfigured(SwapActivity::class.java){ intent ->
        intent.putExtra("coin", asset as Parcelable?)
        intent.putExtra("wallet", wallet as Parcelable?)
      }
    } else if (swapState.get() && (profileRepo.profile?.isDocumentedVerified == true || profileRepo.profile?.isFullyVerified == true)) {
      navigator.openActivityConfigured(SwapActivity::class.java){ intent->
        intent.putExtra("wallet", wallet as Parcelable?)
      }
    } else {
      // Also reached when swapState is true but the profile is neither documented nor fully
      // verified; the message then still comes from checkSwapWallet.
      wallet?.let { alerter.showMessage(message = tradeHelper.checkSwapWallet(it).reason) }
    }
  }

  override fun onActionFourClicked(view: View?) {
    if (sendState.get()) {
      wallet?.let { sendWallet ->
        navigator.openActivityConfigured(SendWizardActivity::class.java) {
          it.putExtra("extra_assetwallet", sendWallet as Parcelable)
        }
      }
    } else {
      // Commodity wallets get the transfer reason. Other wallets get the withdraw reason when
      // withdrawing is not allowed, and the transfer reason otherwise.
      wallet?.let {
        val reason = when {
          it.isCommodityWallet -> tradeHelper.checkTransferWallet(it).reason
          !tradeHelper.checkWithdrawWallet(it).allowed -> tradeHelper.checkWithdrawWallet(it).reason
          else -> tradeHelper.checkTransferWallet(it).reason
        }
        alerter.showMessage(message = reason)
      }
    }
  }

  /**
   * Deposit options are shown by the view; a blocked deposit shows checkDepositWallet's reason.
   */
  override fun onFooterClicked(view: View?) {
    if (depositState.get()) {
      this.view?.showDepositOptions()
    } else {
      wallet?.let { alerter.showMessage(message = tradeHelper.checkDepositWallet(it).reason) }
    }
  }

  override fun onHeaderClicked(view: View?) {
    // The cast throws unless the clicked view is an ImageView. The tint is applied at once, before
    // the request below has finished.
    DrawableCompat.setTint((view as ImageView).drawable, resourceProvider.getColor(R.color.colorAccent))
    setAsDefault()
  }

  /**
   * Wallets that are neither cryptocoin nor commodity wallets are left unchanged.
   */
  fun setAsDefault() {
    when {
      wallet?.isCryptocoinWallet == true -> setCryptoDefault()
      wallet?.isCommodityWallet == true -> setMetalDefault()
    }
  }

  private fun setCryptoDefault() {
    // The returned wallet list replaces the stored crypto wallets before the success message is
    // shown and the view refreshes.
    callavikApi.setDefaultCryptoWallet(walletId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ wallets ->
        Timber.d("set default, %s", wallets)
        dataRepo.setCryptoWallets(wallets)

        alerter.showMessage(
          message = resourceProvider.getString(R.string.set_default_wallet_success_message)
        )

        view?.refresh()
      }, { e ->
        Timber.e(e, "Could not load portfolio")
        alerter.showError(e)
      })
      .addTo(disposables)
  }

  private fun setMetalDefault() {
    // Same flow as setCryptoDefault, but the returned list goes to setAssetWallets.
    callavikApi.setDefaultMetalWallet(walletId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ wallets ->
        Timber.d("set default, %s", wallets)
        dataRepo.setAssetWallets(wallets)

        alerter.showMessage(
          message = resourceProvider.getString(R.string.set_default_wallet_success_message)
        )

        view?.refresh()
      }, { e ->
        Timber.e(e, "Could not load portfolio")
        alerter.showError(e)
      })
      .addTo(disposables)
  }

  /**
   * Picks the API call by wallet kind; any other wallet is left as is.
   */
  fun deleteWallet() {
    when {
      wallet?.isCryptocoinWallet == true -> deleteCryptoWallet()
      wallet?.isCommodityWallet == true -> deleteMetalWallet()
    }
  }

  private fun deleteCryptoWallet() {
    callavikApi.deleteCryptoWallet(walletId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ wallet ->
        Timber.d("wallet deleted, %s", wallet)

        // Stores the wallet returned by the API, then asks the view to refresh.
        dataRepo.updateCryptoWallet(wallet)
        view?.refresh()
      }, { e ->
        Timber.e(e, "Could not load portfolio")
        alerter.showError(e)
      })
      .addTo(disposables)
  }

  private fun deleteMetalWallet() {
    callavikApi.deleteMetalWallet(walletId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ wallet ->
        Timber.d("wallet deleted, %s", wallet)

        // The returned wallet is stored flagged as deleted; loadWallet then leaves the screen.
        dataRepo.updateAssetWallet(wallet)
        view?.refresh()
      }, { e ->
        Timber.e(e, "Could not load portfolio")
        alerter.showError(e)
      })
      .addTo(disposables)
  }

  /**
   * Observes the requested wallet and updates the screen on every change.
   * Leaves the screen if the wallet was deleted remotely.
   */
  fun loadWallet() {
    // Requests a refresh of this wallet, then observes the full wallet list.
    dataRepo.refreshWalletById(walletId)
    // If the id is missing from a list, `!!` throws, the error handler only logs it, and this
    // subscription ends.
    dataRepo.observeAllWallets()
      .map { wallets -> wallets.firstOrNull { it.id == walletId }!! }
      .doOnNext { shortcutUtil.addWalletShortcut(it) }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ loadedWallet ->
        if (loadedWallet.deleted) {
          toaster.showResource(R.string.wallet_was_remote_deleted)
          navigator.onBackPressed()
        } else {
          updateWallet(loadedWallet)
          emptyViewModel.updateWallet(loadedWallet)
          // Every emission of this wallet reloads page 1 of the transactions.
          onRefresh()
          view?.refresh()

          buyState.set(tradeHelper.checkBuy(loadedWallet.asset).allowed)
          swapState.set(tradeHelper.checkSwapWallet(loadedWallet).allowed)
          sellState.set(tradeHelper.checkSellWallet(loadedWallet).allowed)

          // When the asset has withdrawals disabled, send follows the transfer check. It follows
          // the withdraw check otherwise, including when the asset or the flag is null.
          if (wallet?.asset?.withdrawEnabled == false) {
            sendState.set(tradeHelper.checkTransferWallet(loadedWallet).allowed)
          } else {
            sendState.set(tradeHelper.checkWithdrawWallet(loadedWallet).allowed)
          }

          depositState.set(tradeHelper.checkDepositWallet(loadedWallet).allowed)

          // Runs last so the colour reflects the wallet just applied by updateWallet.
          updateDefaultColor()
        }
      }, { e -> Timber.e(e, "error while updating view") }).addTo(disposables)
  }
}
