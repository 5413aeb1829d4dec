/*
 * Describes one fiat currency as an id plus attributes: display names with optional localized
 * variants, precision, two logos, a euro rate and minimum withdrawal as strings, and whether it
 * has wallets.
 */
package com.callavik.callavik.data.remote.json

class JsonFiat(
        val id: String,
        val attributes: Attributes
) {

    class Attributes(
            val symbol: String,
            val name: String,
            val name_deu: String?,
            val name_eng: String?,
            val name_fra: String?,
            val precision: Int,
            val logo: String,
            val logo_white: String,
            val to_eur_rate: String,
            val numeric_character_reference: String,
            val min_withdraw_euro: String,
            val has_wallets: Boolean
    )

}
