/*
 * Loads metal commodity transactions from the API one integer-numbered page at a time, starting at
 * page 1, and fills in each transaction's wallet, asset and fiat objects from the DataRepository
 * before passing the page to the paging callback. Each load subscribes to the API call and adds
 * the subscription to one shared CompositeDisposable, which is cleared when the source is
 * invalidated. Failures are only logged, through a separate handler object for each load
 * direction.
 */
package com.callavik.callavik.data.paging

import android.arch.paging.PageKeyedDataSource
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.remote.ApiService
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.Locale

class MetalTransactionDataSource(val api: ApiService,
                                 val dataRepo: DataRepository
): PageKeyedDataSource<Int, CryptoTransaction>() {

    private val disposables = CompositeDisposable()

    init {
        // Clearing on invalidation disposes in-flight requests, so an invalidated source stops
        // delivering results once paging has moved to a new instance.
        addInvalidatedCallback { disposables.clear() }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, CryptoTransaction>) {
        // Gives "metal" from the enum name; a fixed Locale.US keeps the lowercasing the same
        // whatever the device language is.
        val assetGroup = AssetGroup.METAL.name.lowercase(Locale.US)
        // Page numbering starts at 1; the null previous key tells paging there is nothing before
        // this page, and p + 1 = 2 becomes the key for the first loadAfter.
        val p = 1
        api.getCommodityTransactions(assetGroup, p)
                .subscribe({ transactions: List<CryptoTransaction> -> linkWallets(transactions); callback.onResult(transactions, null, p + 1) },
                        InitialErrorHandler)
                .addTo(disposables)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CryptoTransaction>) {
        val assetGroup = AssetGroup.METAL.name.lowercase(Locale.US)
        // params.key is the next key handed out by the previous load, so key 2 fetches page 2 and
        // announces 3 as the following key.
        api.getCommodityTransactions(assetGroup, params.key)
                .subscribe({ transactions: List<CryptoTransaction> -> linkWallets(transactions); callback.onResult(transactions, params.key + 1) },
                        LoadAfterErrorHandler)
                .addTo(disposables)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CryptoTransaction>) {
        val assetGroup = AssetGroup.METAL.name.lowercase(Locale.US)
        // Paging calls this only with a previous key it was given; loadInitial gives null, so it
        // is not reached from the initial page.
        api.getCommodityTransactions(assetGroup, params.key)
                .subscribe({ transactions: List<CryptoTransaction> -> linkWallets(transactions); callback.onResult(transactions, params.key - 1) },
                        LoadBeforeErrorHandler)
                .addTo(disposables)
    }

    /**
     * Mutates each transaction in place by looking up ids in the repository lists with
     * firstOrNull, so an id with no match leaves the field null. Steps depend on earlier ones: the
     * related wallet's asset is looked up only after relatedWallet is set, and the related trade's
     * fiat is attached only after its fiat wallet is present.
     */
    private fun linkWallets(trades: List<CryptoTransaction>) {
        for (transaction in trades) {
            if (transaction.trade != null)
                transaction.trade!!.fiatWallet = dataRepo.fiatWallets.firstOrNull { x -> x.id == transaction.trade?.fiatWalletId }
            if (transaction.trade != null)
                transaction.trade!!.assetWallet = dataRepo.allWallets.firstOrNull { x -> x.id == transaction.trade?.cryptoWalletId }
            transaction.cryptoWallet = dataRepo.allWallets.firstOrNull { x -> x.id == transaction.walletId }
            transaction.relatedWallet = dataRepo.allWallets.firstOrNull { x -> x.id == transaction.relatedWalletId }
            if (transaction.relatedWallet != null)
                transaction.relatedWallet!!.asset = dataRepo.allAssets.firstOrNull { x -> x.id == transaction.relatedWallet?.cryptocoinId }
            if (transaction.trade?.relatedTrade != null)
                transaction.trade!!.relatedTrade!!.assetWallet = dataRepo.allWallets.firstOrNull { x -> x.id == transaction.trade?.relatedTrade?.cryptoWalletId }
            // The fallback runs only when the related trade has no fiat wallet yet; it matches on
            // the outer trade's fiatId, not on an id of the related trade.
            if (transaction.trade?.relatedTrade?.fiatWallet == null)
                if (transaction.trade != null && transaction.trade!!.relatedTrade != null)
                    transaction.trade!!.relatedTrade!!.fiatWallet = dataRepo.fiatWallets.firstOrNull { x -> x.fiatId == transaction.trade?.fiatId }
            if (transaction.trade?.relatedTrade != null && transaction.trade!!.relatedTrade?.fiatWallet != null)
                transaction.trade!!.relatedTrade!!.fiatWallet?.fiat = dataRepo.fiats.firstOrNull { x -> x.id == transaction.trade?.relatedTrade?.fiatWallet?.fiatId }
        }
    }

    /**
     * Each handler logs with its own message, so the log shows which load direction failed.
     */
    private object InitialErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "error getting initial commodity metal transactions")
        }
    }

    private object LoadBeforeErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "error getting loadbefore commodity metal transactions")
        }
    }

    private object LoadAfterErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "error getting loadafter commodity metal transactions")
        }
    }

}
