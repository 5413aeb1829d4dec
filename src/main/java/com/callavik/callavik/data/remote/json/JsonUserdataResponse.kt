/*
 * Describes the JSON shape of a user-data response: a data object whose attributes hold the
 * account's settings, wallets of each kind, profile, contacts, payout accounts and payment
 * options, plus the time of the last user action, which may be null.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.Announcement
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.model.Settings

class JsonUserdataResponse(val data: JsonUserdata, val last_user_action: JsonTime?) {

    class JsonUserdata(val attributes: JsonUserdata.Attributes) {

        /**
         * Only announcement, best and airdrops are nullable, so these three keys may be null or
         * absent while every other list must be present.
         */
        class Attributes(val settings: List<Settings>, val wallets: List<CryptoWallet>, val fiatwallets: List<FiatWallet>, val commodity_wallets: List<MetalWallet>, val profile: List<Profile>, val contacts: List<Contact>, val payout_accounts: List<PayoutAccount>, val payment_options: List<PaymentProvider>, val announcement: List<Announcement>?, val best: List<Cryptocoin>?, val airdrops: List<JsonAirdrop>?)
    }
}
