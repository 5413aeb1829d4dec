/*
 * Turns one FiatWallet into the observable name, formatted balance and empty flag that a
 * data-bound wallet row reads, plus a plain logo URL. bindWallet overwrites all four values on
 * each call, so a recycled row can be rebound to another wallet.
 */
package com.callavik.callavik.ui.dashboard

import android.databinding.ObservableField
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class WalletViewModel @Inject constructor(private val resourceProvider: ResourceProvider, private val navigator: Navigator, private val formatter: AmountFormatter, private val priceConverter: CurrencyConverter): BaseViewModel<BaseView>() {

    /**
     * This is not observable, so setting it does not notify the binding by itself.
     */
    var logoUrl: String = ""
        private set

    val name = ObservableField<String>()
    val balance = ObservableField<String>()
    val empty = ObservableField<Boolean>()

    fun bindWallet(wallet: FiatWallet) {
        empty.set(wallet.isEmpty)
        // When fiat is null, logoUrl, name and balance are cleared so no values from the last
        // wallet bound remain.
        wallet.fiat?.let {
            logoUrl = it.logoUrlWhite
            name.set(it.name)
            // The balance can only be formatted when the fiat currency is known.
            balance.set(formatter.formatFiat(wallet.balance, it))
        } ?: run {
            logoUrl = ""
            name.set(null)
            balance.set(null)
        }
    }
}
