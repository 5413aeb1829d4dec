/*
 * Loads fiat transactions from the API one numbered page at a time for the paging library,
 * starting at page 1 and moving the key by one in either direction. Each fetched page is filled in
 * place with wallets, fiats, payment and payout providers and payout accounts looked up in the
 * DataRepository's lists, before it goes to the paging callback. All request subscriptions are
 * held in one CompositeDisposable that is cleared when the source is invalidated. Errors are only
 * logged, so a failed load never calls its callback.
 */
package com.callavik.callavik.data.paging

import android.arch.paging.PageKeyedDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.FiatTransactions
import com.callavik.callavik.data.remote.ApiService
import timber.log.Timber

class FiatTransactionDataSource2(private val api: ApiService, private val dataRepo: DataRepository) :
    PageKeyedDataSource<Int, FiatTransaction>() {

    private val disposables = CompositeDisposable()

    init {
        // Clearing on invalidation disposes in-flight requests, so a replaced source stops
        // delivering pages.
        addInvalidatedCallback { disposables.clear() }
    }

    /**
     * Each handler only logs; none reports the failure to the paging callback.
     */
    object InitialErrorHandler: Consumer<Throwable> {
        override fun accept(t: Throwable?) { Timber.e(t, "error getting initial fiat transactions") }
    }

    object LoadBeforeErrorHandler: Consumer<Throwable> {
        override fun accept(t: Throwable?) { Timber.e(t, "error getting loadbefore fiat transactions") }
    }

    object LoadAfterErrorHandler: Consumer<Throwable> {
        override fun accept(t: Throwable?) { Timber.e(t, "error getting loadafter fiat transactions") }
    }


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FiatTransaction>) {
        // The first load is always page 1, whatever the requested key or size.
        val page = 1
        api.getFiatTransactions(page)
            .subscribe(Consumer<FiatTransactions> {
                    linkTradeWallets(it.transactions)
                    linkPayoutAccounts(it.transactions)
                    // A null previous key means loadBefore is never triggered; 2 is the key for
                    // the next loadAfter.
                    callback.onResult(it.transactions, null, 2)
            }, InitialErrorHandler).addTo(disposables)
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FiatTransaction>) {
        val page = params.key

        api.getFiatTransactions(page)
            .subscribe(Consumer<FiatTransactions> {
                    linkTradeWallets(it.transactions)
                    linkPayoutAccounts(it.transactions)
                    // For key 3 this loads page 3 and offers 2 as the next earlier key; no lower
                    // bound is checked here.
                    callback.onResult(it.transactions, page - 1)
            }, LoadBeforeErrorHandler).addTo(disposables)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FiatTransaction>) {
        val page = params.key

        api.getFiatTransactions(page)
            .subscribe(Consumer<FiatTransactions> {
                    linkTradeWallets(it.transactions)
                    linkPayoutAccounts(it.transactions)
                    // For key 2 this loads page 2 and offers 3; a next key is always given, even
                    // for an empty page.
                    callback.onResult(it.transactions, page + 1)
            }, LoadAfterErrorHandler).addTo(disposables)
    }

    // Resolves the wallets, fiats, providers and payout accounts referenced by id in each transaction and its trades.
    private fun linkTradeWallets(transactionList: List<FiatTransaction>) {
        // Each lookup is a linear search over a repository list, and an id with no match sets the
        // field to null.
        for (transaction in transactionList) {
            transaction.trade?.fiatWallet =
                dataRepo.fiatWallets.find { it.id == transaction.trade?.fiatWalletId }
            transaction.trade?.assetWallet =
                dataRepo.allWallets.find { it.id == transaction.trade?.cryptoWalletId }

            transaction.fiatWallet = dataRepo.fiatWallets.find{ it.id == transaction.fiatWalletId}
            transaction.fiatWallet?.fiat = dataRepo.fiats.find{ it.id == transaction.fiatWallet?.fiatId}

            transaction.provider = dataRepo.paymentOptions.find { it.id == transaction.providerId }
            transaction.payoutAccount =
                dataRepo.payoutAccounts.find { it.id == transaction.payoutAccountId }
            transaction.trade?.relatedTrade?.assetWallet =
                dataRepo.allWallets.find { it.id == transaction.trade?.relatedTrade?.cryptoWalletId }
            // A related trade's fiat wallet is filled only when missing, and is matched by the
            // parent trade's fiat id rather than by a wallet id.
            if (transaction.trade?.relatedTrade?.fiatWallet == null) {
                transaction.trade?.relatedTrade?.fiatWallet =
                    dataRepo.fiatWallets.find { it.fiatId == transaction.trade?.fiatId }
            }

            // Runs after the step above so the fiat comes from whichever wallet the related trade
            // ends up with.
            transaction.trade?.relatedTrade?.fiatWallet?.fiat = dataRepo.fiats.find{ it.id == transaction.trade?.relatedTrade?.fiatWallet?.fiatId}
        }
    }

    // Resolves the payout account with its provider and the payment provider of each transaction.
    private fun linkPayoutAccounts(transactionList: List<FiatTransaction>) {
        for (transaction in transactionList) {
            transaction.payoutAccount = dataRepo.payoutAccounts.find { it.id == transaction.payoutAccountId }
            // Must follow the account lookup, since the provider is found through the account's
            // payoutProviderId.
            transaction.payoutAccount?.payoutProvider = dataRepo.payoutProviders.find{ it.id == transaction.payoutAccount?.payoutProviderId}
            transaction.provider = dataRepo.paymentOptions.find{it.id == transaction.providerId}
        }
    }
}
