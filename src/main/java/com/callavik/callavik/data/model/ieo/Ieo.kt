/*
 * Groups a cryptocoin with an optional asset wallet, start and end times, phases and airdrops, and
 * can be used as an AirdropItem; airDrops is a var, so the list can be replaced after
 * construction.
 */
package com.callavik.callavik.data.model.ieo

import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropItem
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

@PaperParcel
data class Ieo(
        val cryptocoin: Cryptocoin,
        val assetWallet: BaseWallet?,
        val name: String,
        val description: String,
        val startTime: Date,
        val endTime: Date,
        var airDrops: List<Airdrop>,
        val phases: List<Phase>,
        val linkUrl: String) : AirdropItem, PaperParcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelIeo.CREATOR
    }
}
