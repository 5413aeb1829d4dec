/*
 * Parcelable VIP level record holding a minimum amount, the coin id it refers to, an optional best
 * coin and optional progress toward the next level.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import com.callavik.callavik.data.model.interfaces.Identifiable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class BestVipLevel(
        override val id: String, // Level
        override val name: String, // Level name
        val cryptocoinId: String,
        var bestCoin: Cryptocoin? = null,
        val minimumAmount: Double,
        var amountNeededUntilNextLevel: Double? = null
) : Identifiable, PaperParcelable {

    /**
     * Parses id as the level number, so "3" gives 3, while an empty id or one that fails to parse
     * falls back to level 1.
     */
    fun getLevel() = try {
        if (id.isNotEmpty()) {
            id.toInt()
        } else {
            1
        }
    } catch (e: Exception) {
        1
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BestVipLevel> = PaperParcelBestVipLevel.CREATOR
    }

}
