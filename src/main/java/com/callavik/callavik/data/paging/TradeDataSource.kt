/*
 * Loads trades from CallavikApi one integer-numbered page at a time, starting at page 1. Each
 * response is unwrapped to its trades list, linked to wallets and fiats from the DataRepository,
 * and passed to the paging callback. Subscriptions go into one shared CompositeDisposable that is
 * cleared on invalidation, and failures are only logged by a handler object for each load
 * direction.
 */
package com.callavik.callavik.data.paging

import android.arch.paging.PageKeyedDataSource
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.remote.CallavikApi
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class TradeDataSource(
        val api: CallavikApi,
        val dataRepo: DataRepository
): PageKeyedDataSource<Int, Trade>() {

    private val disposables = CompositeDisposable()

    init {
        addInvalidatedCallback { disposables.clear() }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Trade>) {
        // Page 1 gets a null previous key and a next key of 2, which loadAfter then receives as
        // params.key.
        api.getTrades(1)
                .subscribe({ trades -> linkWallets(trades.trades); callback.onResult(trades.trades, null, 2) },
                        InitialErrorHandler)
                .addTo(disposables)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Trade>) {
        // Asks for page params.key and passes params.key + 1 as the next key, e.g. 3 gives 4.
        api.getTrades(params.key)
                .subscribe({ trades -> linkWallets(trades.trades); callback.onResult(trades.trades, params.key + 1) },
                        LoadAfterErrorHandler)
                .addTo(disposables)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Trade>) {
        api.getTrades(params.key).subscribe({ trades -> linkWallets(trades.trades); callback.onResult(trades.trades, params.key - 1) },
                        LoadBeforeErrorHandler)
                .addTo(disposables)
    }

    /**
     * Links each trade in place. The fiat wallet is matched first by fiatWalletId; if none
     * matches, the first wallet with the trade's fiatId is used. Its fiat is attached only after a
     * wallet was found. Lookups use firstOrNull, so ids with no match leave nulls.
     */
    private fun linkWallets(trades: List<Trade>) {
        for (trade in trades) {
            trade.fiatWallet = dataRepo.fiatWallets.firstOrNull { x -> x.id == trade.fiatWalletId }
            if (trade.fiatWallet == null)
                trade.fiatWallet = dataRepo.fiatWallets.firstOrNull { x -> x.fiatId == trade.fiatId }

            trade.assetWallet = dataRepo.allWallets.firstOrNull { x -> x.id == trade.cryptoWalletId }

            if (trade.fiatWallet != null)
                trade.fiatWallet!!.fiat = dataRepo.fiats.firstOrNull { x -> x.id == trade.fiatWallet?.fiatId }

            if (trade.relatedTrade != null)
                trade.relatedTrade!!.assetWallet = dataRepo.allWallets.firstOrNull { x -> x.id == trade.relatedTrade?.cryptoWalletId }

            if (trade.relatedTrade?.fiatWallet == null)
                // The safe call makes this assignment a no-op when there is no related trade. The
                // outer trade's fiatId is used for the match.
                trade.relatedTrade?.fiatWallet = dataRepo.fiatWallets.firstOrNull { x -> x.fiatId == trade.fiatId }

            if (trade.relatedTrade != null && trade.relatedTrade!!.fiatWallet != null)
                trade.relatedTrade!!.fiatWallet!!.fiat = dataRepo.fiats.firstOrNull { x -> x.id == trade.relatedTrade?.fiatWallet?.fiatId }
        }
    }

    private object InitialErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "error getting initial trades")
        }
    }

    private object LoadBeforeErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "error getting loadbefore trades")
        }
    }

    private object LoadAfterErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.e(error, "error getting loadafter trades")
        }
    }

}
