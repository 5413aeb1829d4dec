/*
 * Describes what a claim needs: an optional coin and amount, a minimum verification level that
 * defaults to UNVERIFIED but can be passed as null, and a mutable list of terms. Airdrop nests it
 * as its claimRequirements, and both are parcelable.
 */
package com.callavik.callavik.data.model.ieo

import android.os.Parcelable
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.enums.AirdropVerificationLevels
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class AirdropClaimRequirements(
    var coinRequired: Cryptocoin? = null,
    var amountOfCoinRequired: Double? = null,
    val minimumVerificationLevel: AirdropVerificationLevels? = AirdropVerificationLevels.UNVERIFIED,
    var terms: MutableList<Terms>) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirdropClaimRequirements> = PaperParcelAirdropClaimRequirements.CREATOR
    }
}
