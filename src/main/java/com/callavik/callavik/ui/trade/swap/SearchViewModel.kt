/*
 * Supplies the swap search screen with buyable assets and swappable wallets through two
 * MutableLiveData lists. loadData keeps both lists in step with the repository's streams on the
 * main thread. filterAssets and filterWallets overwrite the same LiveData from the repository's
 * current snapshot for a search term. The wallet passed to setSelectedWallet matters only to
 * filterAssets. All subscriptions live in one CompositeDisposable, which onCleared clears.
 */
package com.callavik.callavik.ui.trade.swap

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.TradeApi
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val resources: ResourceProvider,
    private val tradeApi: TradeApi,
    private val dataRepo: DataRepository
) : BaseAndroidViewModel() {

    // LiveData
    val assets = MutableLiveData<List<Asset>>()
    val wallets = MutableLiveData<List<BaseWallet>>()

    private val disposables = CompositeDisposable()
    private var selectedWallet: BaseWallet? = null
    private var selectedAsset: Asset? = null

    private val bundle = Bundle()

    fun setSelectedWallet(wallet: BaseWallet?) {
        selectedWallet = wallet
    }

    fun setSelectedAsset(asset: Asset?) {
        selectedAsset = asset
    }

    fun loadData() {

        // Each emission is sorted ascending by sort, then reduced to buyable assets.
        dataRepo.observeAllAssets()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { assetList ->
                    assets.value =
                        assetList
                            .sortedWith(Comparator { a, b -> compareValues(a.sort, b.sort) })
                            .filter { it.isAllowedToBuy }
                },
                { e -> Timber.e(e, "error getting coins from relay") })
            .addTo(disposables)

        // Drops deleted, empty and non-swapping wallets, then orders the rest by euroBalance
        // descending because the comparator passes b before a, so balances 5 and 20 come out as
        // 20, 5.
        dataRepo.observeAllWallets()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { walletsList ->
                    wallets.value =
                            walletsList
                                .filter { !it.deleted }
                                .filter { !it.isEmpty }
                                .filter { it.canSwap() }
                                .sortedWith(Comparator { a, b ->
                            compareValues(b.euroBalance(), a.euroBalance())
                        })
                },
                { e -> Timber.e(e, "error getting wallets from relay") })
            .addTo(disposables)

    }

    fun filterAssets(searchTerm: String) {

        // Matches name or symbol case-insensitively. No sorting is applied here, and the coin of
        // the selected wallet is left out.
        assets.value = dataRepo.allAssets
            .filter { it.isAllowedToBuy }
            .filter { it.id != selectedWallet?.cryptocoinId }
            .filter { it.name.contains(searchTerm, true) || it.symbol.contains(searchTerm, true) }

    }

    fun filterWallets(searchTerm: String) {

        wallets.value = dataRepo.allWallets
            .filter { !it.deleted }
            .filter { !it.isEmpty }
            .filter { it.canSwap() }
            .filter {
                // A null asset makes both asset checks false, so such a wallet can match only by
                // its own name.
                it.name.contains(searchTerm, true) ||
                        it.asset?.name?.contains(searchTerm, true) == true ||
                        it.asset?.symbol?.contains(searchTerm, true) == true
            }

    }

    override fun clear() {

    }

    override fun onCleared() {
        // Clearing first stops repository emissions from writing to the LiveData after the
        // ViewModel ends.
        disposables.clear()
        super.onCleared()
    }
}
