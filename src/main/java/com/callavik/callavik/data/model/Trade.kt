/*
 * Describes one trade with fiat and coin amounts, price, type, status and the ids of linked
 * wallets and a related trade. The wallet objects default to null and, like relatedTrade, sit in
 * mutable fields beside their ids so they can be set after construction. It is parcelable through
 * PaperParcel.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.enums.TradeStatus
import com.callavik.callavik.data.model.enums.TradeType

import java.util.Date

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Trade(
    val id: String,
    val amountFiat: Double,
    val amountCryptocoin: Double,
    override val time: Date,
    val callavikToGoNumber: String?,
    val price: Double,
    val type: TradeType,
    val status: TradeStatus,
    val cryptoWalletId: String,
    val cryptocoinId: String,
    val paymentOptionId: String?,
    var assetWallet: BaseWallet? = null,
    var fiatId: String,
    var fiatWallet: FiatWallet? = null,
    val fiatWalletId: String?,
    val relatedTradeId: String? = "",
    var relatedTrade: Trade?,
    var swap: Boolean = false,
    var savings: Boolean = false,
    var rewardCampaign: String? = ""
) : TransactionTime, PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelTrade.CREATOR
    }
}
