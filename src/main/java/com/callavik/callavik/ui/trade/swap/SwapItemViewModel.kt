/*
 * Fills the observable fields of one swap list row from either an Asset or a BaseWallet, so the
 * same row layout can show either kind of item. The injected services other than formatter are
 * held but not used in these bind methods.
 */
package com.callavik.callavik.ui.trade.swap

import android.databinding.ObservableField
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class SwapItemViewModel @Inject constructor(
        private val resources: ResourceProvider,
        private val api: ApiService,
        private val rxBus: EventBus,
        private val navigator: Navigator,
        private val formatter: AmountFormatter,
        private val priceConverter: CurrencyConverter,
        private val dataRepo: DataRepository
) : BaseViewModel<BaseView>() {
    
    val name = ObservableField<String>()
    val symbol : ObservableField<String> = ObservableField()
    val logoUrl: ObservableField<String> = ObservableField()
    /**
     * Only bindWallet sets balance; bindAsset leaves any earlier value in place.
     */
    val balance : ObservableField<String> = ObservableField()

    /**
     * Name, symbol and logo come straight from the asset; balance is not touched, so a view model
     * first bound to a wallet keeps showing that wallet's balance.
     */
    fun bindAsset(item: Asset) {
        name.set(item.name)
        symbol.set(item.getAssetSymbol())
        logoUrl.set(item.logoUrl)
    }
    
    /**
     * Name always comes from the wallet. With no asset, symbol and logo are set to null and
     * balance keeps its earlier value.
     */
    fun bindWallet(item: BaseWallet) {
        name.set(item.name)
        val asset = item.asset
        symbol.set(asset?.getAssetSymbol())
        logoUrl.set(asset?.logoUrl)
        // Formatting needs the asset for its precision, so the balance is only set when the wallet
        // has one.
        if (asset != null) {
            // Uses the asset's own precision to show the complete balance.
            balance.set(formatter.formatAsset(amount = item.balance, formatable = asset, precision = asset.precision))
        }
    }
}
