/*
 * Holds one airdrop as a parcelable data class, with its dates, claim flag and claim requirements,
 * and implements Identifiable and AirdropItem. The fields asset, description and airdropIconId are
 * mutable and default to null, so they can be set after construction.
 */
package com.callavik.callavik.data.model.ieo

import android.os.Parcelable
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.interfaces.Identifiable
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropItem
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

@PaperParcel
data class Airdrop(override val id: String,
                   override val name: String,
                   val uniqueName: String,
                   val assetId: String,
                   var asset: Asset? = null,
                   var description: String? = null,
                   val startDate: Date,
                   val endDate: Date,
                   val claimed: Boolean,
                   val claimRequirements: AirdropClaimRequirements,
                   var airdropIconId: Int? = null) : Identifiable, AirdropItem, PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Airdrop> = PaperParcelAirdrop.CREATOR
    }

}
