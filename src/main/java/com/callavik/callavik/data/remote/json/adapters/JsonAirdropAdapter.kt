/*
 * Converts a parsed airdrop into the Airdrop model, giving every missing field a default. Claim
 * requirements come from the allowance list and the terms link.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.enums.AirdropVerificationLevels
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.data.model.ieo.AirdropClaimRequirements
import com.callavik.callavik.data.model.ieo.Terms
import com.callavik.callavik.data.remote.json.JsonAirdrop
import com.squareup.moshi.FromJson
import java.util.Calendar

class JsonAirdropAdapter {

    @FromJson
    fun fromJson(data: JsonAirdrop) : Airdrop {
        // A missing id, name, unique name or asset id becomes an empty string, a missing date the
        // current time, and a missing claim flag false.
        return Airdrop(id = data.id ?: "",
                name = data.attributes?.name ?: "",
                uniqueName = data.attributes?.unique_name ?: "",
                assetId = data.attributes?.cryptocoin_id ?: "",
                startDate = data.attributes?.start_date?.date_iso8601 ?: Calendar.getInstance().time,
                endDate = data.attributes?.end_date?.date_iso8601 ?: Calendar.getInstance().time,
                claimed = data.attributes?.user_claimed ?: false,
                claimRequirements = addClaimRequirements(data.attributes))
    }

    // Use the allowed verification level with the lowest ordinal
    fun addClaimRequirements(attributes: JsonAirdrop.JsonAirdropAttributes?): AirdropClaimRequirements {
        // Starts at FULLY_VERIFIED, and each allowance entry can only lower the ordinal; if
        // FULLY_VERIFIED had ordinal 3, entries with ordinals 2 and 0 would give min(3, 2, 0) = 0.
        // A null or empty allowance keeps FULLY_VERIFIED.
        var verificationLevel = AirdropVerificationLevels.FULLY_VERIFIED
        attributes?.allowance?.forEach { type ->
            verificationLevel = AirdropVerificationLevels.values()[Math.min(type.ordinal, verificationLevel.ordinal)]
        }

        // toMutableList gives the requirements a mutable list even when addTermsLink returns
        // listOf.
        return AirdropClaimRequirements(minimumVerificationLevel = verificationLevel,
                terms = addTermsLink(attributes?.terms_link).toMutableList())
    }

    // Add term-link if present
    fun addTermsLink(link: String?) : List<Terms> {
        // Any non-null link, even an empty one, yields a single Terms whose first two arguments
        // are empty strings; a null link yields an empty list.
        link?.let {
            return listOf(Terms("", "", link))
        } ?: run {
            return ArrayList<Terms>()
        }
    }
}
