/*
 * Bundles a user's crypto, fiat and metal wallets, contacts, settings, profile, payment data,
 * announcements, airdrops and server time.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.ieo.Airdrop
import java.util.Date

/**
 * Only wallets and payoutAccounts can be reassigned after creation; announcements and best may be
 * null.
 */
data class Userdata(
        var wallets: List<CryptoWallet>,
        val fiatwallets: List<FiatWallet>,
        val metalwallets: List<MetalWallet>,
        val contacts: List<Contact>,
        val settings: Settings,
        val profile: Profile,
        var payoutAccounts: List<PayoutAccount>,
        val paymentOptions: List<PaymentProvider>,
        val announcements: Announcement?,
        val best: List<Cryptocoin>?,
        val airdrops: List<Airdrop>,
        val serverTime: Date
)
