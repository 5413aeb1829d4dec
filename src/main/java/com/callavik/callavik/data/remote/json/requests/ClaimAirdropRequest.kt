/*
 * Request body that identifies, by airdrop_id, which airdrop to claim.
 */
package com.callavik.callavik.data.remote.json.requests

class ClaimAirdropRequest(
        val airdrop_id: String
)
