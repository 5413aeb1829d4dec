/*
 * Chooses the starting source wallet and target asset for a swap and puts them in arguments under
 * "FROM" and "TO". It also holds the swap chosen by the user and makes a new SwapAmountFragment
 * for each request.
 */
package com.callavik.callavik.ui.trade.swap

import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

class SwapWizardViewModel @Inject constructor(
        private val resources: ResourceProvider,
        private val tradeApi: CallavikApi,
        private val dataRepo: DataRepository
)
    : BaseAndroidViewModel() {

    private var selectedSwap: SwapData? = null
    private val disposables = CompositeDisposable()
    /**
     * One Bundle lives as long as the view model; each call to initSelection overwrites both keys.
     */
    val arguments: Bundle = Bundle()
    
    fun setSelectedSwap(swap: SwapData?) {
        selectedSwap = swap
    }
    
    fun getSelectedSwap(): SwapData? {
        return selectedSwap
    }

    /**
     * A given wallet is replaced when it is null or an IEO wallet. Its replacement is the
     * swappable, non-deleted, non-empty wallet with the highest euro balance, or null if none
     * qualifies. The asset is only defaulted when none is given.
     */
    fun initSelection(wallet: BaseWallet?, asset: Asset?) {
        var preselectedWallet = wallet
        var preselectedAsset = asset
        
        if (preselectedWallet == null || preselectedWallet.isIeoWallet()) {
            val balanceSortList = dataRepo.allWallets
                    .filter { !it.deleted }
                    .filter { !it.isEmpty }
                    .filter { it.canSwap() }
                    .sortedWith(EuroBalanceComparator())
            preselectedWallet = balanceSortList.firstOrNull()
        }

        if (preselectedAsset == null) {
            // Wallets with cryptocoin id "1" default to ETH, all others to BTC
            val defaultTargetName = when (preselectedWallet?.cryptocoinId) {
                "1" -> "eth"
                else -> "btc"
            }
            // Symbols are lowercased with Locale.US, so "ETH" matches "eth" whatever the device
            // locale. With no match the asset stays null.
            val defaultTarget = dataRepo.cryptocoins.firstOrNull { it.symbol.lowercase(Locale.US) == defaultTargetName }
            preselectedAsset = defaultTarget
        }

        // Null is stored as is, but a non-null value that is not Parcelable throws a
        // ClassCastException here.
        arguments.putParcelable("FROM", preselectedWallet as Parcelable?)
        arguments.putParcelable("TO", preselectedAsset as Parcelable?)
    }
    
    fun createFragment(): Fragment {
        return SwapAmountFragment()
    }

    override fun clear() {
    }

    /**
     * The arguments are swapped to sort by descending euro balance: wallets worth 50 and 200 sort
     * as 200 first, then 50.
     */
    private class EuroBalanceComparator : Comparator<BaseWallet> {
        override fun compare(l: BaseWallet, r: BaseWallet): Int {
            return compareValues(r.euroBalance(), l.euroBalance())
        }

    }

     /**
      * Each call builds a new fragment; nothing is cached.
      */
     fun getFragment() : Fragment {
      return(createFragment())

    }
}
