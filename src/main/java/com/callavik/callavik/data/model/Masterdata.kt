/*
 * Parcelable bundle of reference lists, including coins, fiats, metals, payout providers,
 * countries, languages and VIP levels, written and read through the generated PaperParcel CREATOR.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Masterdata(
    var cryptocoins: List<Cryptocoin>,
    val fiats: List<Fiat>,
    val metals: List<Metal>,
    val payoutProviders: List<PayoutProvider>,
    val countries: List<Country>,
    val languages: List<Language>,
    val bestVipLevels: List<BestVipLevel>
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Masterdata> = PaperParcelMasterdata.CREATOR
    }
}
