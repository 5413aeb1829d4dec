/*
 * Loads pages of CryptoTransaction from ApiService by integer page number for the Paging library,
 * and fills in each transaction's wallet, asset and fiat references from DataRepository before the
 * page is delivered. loadInitial asks for page 1, while loadAfter and loadBefore ask for the page
 * in params.key and move the key up or down by one. Every request subscription goes into one
 * CompositeDisposable, which is disposed when the source is invalidated. Each load path logs its
 * own failures through a separate handler object.
 */
package com.callavik.callavik.data.paging

import android.arch.paging.PageKeyedDataSource
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.remote.ApiService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class FiatTransactionDataSource(private val api: ApiService,
                                private val dataRepo: DataRepository) : PageKeyedDataSource<Int, CryptoTransaction>() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Disposing on invalidation cancels in-flight requests, so a stale source does not deliver
        // pages after a new source has replaced it.
        addInvalidatedCallback { disposables.dispose() }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, CryptoTransaction>) {
        api.getCryptoTransactions(1)
                .subscribe({ transactions ->
                    linkTransactionWallets(transactions.transactions)
                    // No previous key is given, so loadBefore is not requested from the first
                    // page, and the next key is 2 because page 1 was just loaded.
                    callback.onResult(transactions.transactions, null, 2)
                }, FiatTransactionInitialErrorHandler)
                .addTo(disposables)

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CryptoTransaction>) {
        api.getCryptoTransactions(params.key)
                .subscribe({ transactions ->
                    linkTransactionWallets(transactions.transactions)
                    // The next key is the loaded page plus one. For example, key 3 loads page 3
                    // and passes on 4.
                    callback.onResult(transactions.transactions, params.key + 1)
                }, FiatTransactionLoadAfterErrorHandler)
                .addTo(disposables)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CryptoTransaction>) {
        api.getCryptoTransactions(params.key)
                .subscribe({ transactions ->
                    linkTransactionWallets(transactions.transactions)
                    // The previous key is the loaded page minus one. For example, key 3 loads page
                    // 3 and passes on 2.
                    callback.onResult(transactions.transactions, params.key - 1)
                }, FiatTransactionLoadBeforeErrorHandler)
                .addTo(disposables)
    }

    // Resolves the wallet, asset and fiat references of each transaction from the repository's data.
    private fun linkTransactionWallets(list: List<CryptoTransaction>) {
        for (t in list) {
            // Each lookup scans the repository list and assigns null when no id matches. When
            // trade is null, the whole statement is skipped.
            t.trade?.fiatWallet = dataRepo.fiatWallets.find { wallet -> wallet.id == t.trade?.fiatWalletId }
            t.trade?.assetWallet = dataRepo.cryptoWallets.find { wallet -> wallet.id == t.trade?.cryptoWalletId }
            t.cryptoWallet = dataRepo.cryptoWallets.find { w -> w.id == t.walletId }
            t.relatedWallet = dataRepo.cryptoWallets.find { w -> w.id == t.relatedWalletId }
            // This must run after relatedWallet is assigned above, because the asset is looked up
            // through it.
            t.relatedWallet?.asset = dataRepo.cryptocoins.find { w -> w.id == t.relatedWallet?.cryptocoinId }
            t.trade?.relatedTrade?.assetWallet = dataRepo.cryptoWallets.find { wallet -> wallet.id == t.trade?.relatedTrade?.cryptoWalletId }
            // The fallback matches a fiat wallet by the trade's fiatId rather than by wallet id.
            // It runs only when no wallet was already set.
            if (t.trade?.relatedTrade?.fiatWallet == null) {
                t.trade?.relatedTrade?.fiatWallet = dataRepo.fiatWallets.find { wallet -> wallet.fiatId == t.trade?.fiatId }
            }
            // This runs after the fallback, so the fiat is resolved for whichever wallet ended up
            // set.
            t.trade?.relatedTrade?.fiatWallet?.fiat = dataRepo.fiats.find { fiat -> fiat.id == t.trade?.relatedTrade?.fiatWallet?.fiatId }
        }
    }

    private object FiatTransactionInitialErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // The error is only logged at debug level, and the callback is not called for this
            // load.
            Timber.d(t, "error getting initial fiat transactions")
        }
    }

    private object FiatTransactionLoadAfterErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.d(t, "error getting loadafter fiat transactions")
        }
    }

    private object FiatTransactionLoadBeforeErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.d(t, "error getting loadbefore fiat transactions")
        }
    }

}
