/*
 * Moshi adapter that flattens a JsonUserdataResponse into the Userdata model, taking each group
 * from json.data.attributes. Only the first announcement, profile and settings entries are kept.
 * Airdrops are converted through JsonAirdropAdapter. The toJson direction exists only to throw.
 */
package com.callavik.callavik.data.remote.json.adapters

import com.callavik.callavik.data.model.Userdata
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.data.remote.json.JsonAirdrop
import com.callavik.callavik.data.remote.json.JsonUserdataResponse
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Calendar

class JsonUserdataAdapter {
    @ToJson
    @Suppress("unused")
    fun toJson(data: Userdata): JsonUserdataResponse {
        // Any attempt to write Userdata through Moshi fails here, and the message names the class.
        throw UnsupportedOperationException("Cannot serialize ${Userdata::class.java.simpleName}")
    }

    @FromJson
    fun fromJson(json: JsonUserdataResponse): Userdata {
        val announcements = json.data.attributes.announcement
        // A null or empty announcement list gives a null announcement.
        val announcement = if (announcements != null && announcements.isNotEmpty()) announcements.first() else null
        val cryptoWallets = json.data.attributes.wallets
        val fiatWallets = json.data.attributes.fiatwallets
        val metalWallets = json.data.attributes.commodity_wallets
        // first() throws NoSuchElementException on an empty list, so profile, and settings below,
        // must each hold at least one entry.
        val profile = json.data.attributes.profile.first()
        val contacts = json.data.attributes.contacts
        val settings = json.data.attributes.settings.first()
        val payoutAccounts = json.data.attributes.payout_accounts
        val paymentProviders = json.data.attributes.payment_options
        val bestAmounts = json.data.attributes.best
        val airdrops = getAirdrops(json.data.attributes.airdrops)
        // If last_user_action or its date is missing, the current time from Calendar is used.
        val lastUserAction = json.last_user_action?.date_iso8601 ?: Calendar.getInstance().time

        return Userdata(
                cryptoWallets,
                fiatWallets,
                metalWallets,
                contacts,
                settings,
                profile,
                payoutAccounts,
                paymentProviders,
                announcement,
                bestAmounts,
                airdrops,
                lastUserAction
        )
    }

    private fun getAirdrops(jsonAirdrops: List<JsonAirdrop>?): List<Airdrop> {
        val airdropAdapter = JsonAirdropAdapter()
        val airdrops: MutableList<Airdrop> = mutableListOf()
        // A null airdrops list produces an empty list, and one adapter instance is reused for
        // every entry.
        jsonAirdrops?.forEach { jsonAirdrop ->
            airdrops.add(airdropAdapter.fromJson(jsonAirdrop))
        }
        return airdrops
    }
}
