/*
 * Bundles lists of coins, fiats, commodities, payment and payout options, countries, languages and
 * level thresholds under one attributes object. All of the lists except the thresholds use the
 * app's model types directly.
 */
package com.callavik.callavik.data.remote.json

import com.callavik.callavik.data.model.Country
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.Language
import com.callavik.callavik.data.model.Metal
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.PayoutProvider

class JsonMasterdata(val attributes: Attributes) {

    class Attributes(
            var cryptocoins: List<Cryptocoin>,
            var fiats: List<Fiat>,
            var commodities: List<Metal>,
            val payment_options:List<PaymentProvider>,
            val payout_providers: List<PayoutProvider>,
            val countries: List<Country>,
            val languages: List<Language>,
            val vip_levels_thresholds: List<JsonBestVipLevel>
    )

}
