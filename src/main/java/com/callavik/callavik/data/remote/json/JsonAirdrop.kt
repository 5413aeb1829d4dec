/*
 * Describes an airdrop by id, with attributes for its name, coin, time window, claim state,
 * allowed verification levels and terms link.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.enums.AirdropVerificationLevels

class JsonAirdrop(
        val id: String?,
        val attributes: JsonAirdropAttributes?
) {
    /**
     * Every field is nullable.
     */
    class JsonAirdropAttributes(
            val name: String?,
            val unique_name: String?,
            val cryptocoin_id: String?,
            val start_date: JsonTime?,
            val end_date: JsonTime?,
            val user_claimed: Boolean?,
            val allowance: List<AirdropVerificationLevels>?,
            val terms_link: String?
    )
}
