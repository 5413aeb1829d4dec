// Stand-in for the backend's master data and market: coins, metals, fiats, countries, languages,
// payment and payout providers, VIP levels, and prices that move (a random walk per asset, ticked by
// ApiStandIn) with the history behind OHLC candles and the 24h/1w/1m/1y changes.
package com.callavik.standin

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Random

class Market(private val api: ApiStandIn) {

    class Phase(val id: String, val name: String, val number: Int, val start: Long, val end: Long,
                val maxStock: BigDecimal, val price: BigDecimal, var sold: BigDecimal)

    class Asset(val id: String, val symbol: String, val name: String, val metal: Boolean, var priceEur: BigDecimal,
                val precision: Int, val color: String, val destinationTag: Boolean = false, val minBuyEur: String = "10",
                val minSellEur: String = "10", val minWithdrawEur: String = "20", val withdrawFee: BigDecimal = BigDecimal.ZERO,
                val sort: Int = 0, val minDeposit: String? = null, val smallDeposit: String? = null, val smallDepositFee: String? = null) {
        val history = mutableListOf<Pair<Long, Double>>()
        val phases = mutableListOf<Phase>()
        val ieo get() = phases.isNotEmpty()
    }

    class Fiat(val id: String, val symbol: String, val name: String, val toEur: BigDecimal, val entity: String, val hasWallets: Boolean)

    class Provider(val id: String, val shortName: String, val name: String, val fiats: List<String>, val instant: Boolean,
                   val voucher: Boolean, val savings: Boolean, val feeFix: BigDecimal, val feePercent: BigDecimal,
                   val feeMax: BigDecimal, val fields: List<Triple<String, String, Boolean>> = emptyList()) {
        /** The fee at full precision, rounded up to the cent as the app shows it. */
        fun fee(amount: BigDecimal): BigDecimal =
                (feeFix + (amount * feePercent).divide(BigDecimal(100))).min(feeMax).setScale(2, RoundingMode.UP)

        /** The terms that the account form of this payout provider asks the user to accept. */
        val payoutTerms = "I confirm that the account I enter for $name is held in my name."
    }

    val assets = listOf(
            Asset("1", "BTC", "Bitcoin", false, BigDecimal("38000"), 8, "#F7931A", withdrawFee = BigDecimal("0.0005"), sort = 1,
                    minDeposit = "0.0001", smallDeposit = "0.001", smallDepositFee = "0.0001"),
            Asset("5", "ETH", "Ethereum", false, BigDecimal("2100"), 8, "#627EEA", withdrawFee = BigDecimal("0.005"), sort = 2,
                    minDeposit = "0.001", smallDeposit = "0.01", smallDepositFee = "0.001"),
            Asset("6", "XRP", "Ripple", false, BigDecimal("0.55"), 6, "#23292F", destinationTag = true, withdrawFee = BigDecimal("0.25"), sort = 3,
                    minDeposit = "1", smallDeposit = "20", smallDepositFee = "0.1"),
            Asset("33", "CVT", "Callavik Token", false, BigDecimal("0.18"), 4, "#2E7D32", sort = 4),
            Asset("28", "XAU", "Gold", true, BigDecimal("55"), 4, "#D4AF37", minBuyEur = "5", sort = 5),
            Asset("29", "XAG", "Silver", true, BigDecimal("0.7"), 4, "#A8A9AD", minBuyEur = "5", sort = 6))

    val fiats = listOf(
            Fiat("1", "EUR", "Euro", BigDecimal.ONE, "&#8364;", true),
            Fiat("2", "USD", "US Dollar", BigDecimal("0.92"), "&#36;", true),
            Fiat("3", "CHF", "Swiss Franc", BigDecimal("1.04"), "CHF", true),
            Fiat("4", "GBP", "British Pound", BigDecimal("1.16"), "&#163;", false))

    val paymentOptions = listOf(
            Provider("1", "sepa", "SEPA bank transfer", listOf("1"), false, false, true, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO),
            Provider("2", "card", "Credit card", listOf("1", "2", "3"), true, false, true, BigDecimal("0.5"), BigDecimal("2.5"), BigDecimal("50")),
            Provider("3", "voucher", "Voucher", listOf("1"), true, true, false, BigDecimal.ZERO, BigDecimal("1"), BigDecimal("10")))

    val payoutProviders = listOf(
            Provider("1", "sepa", "SEPA bank transfer", listOf("1"), false, false, false, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                    listOf(Triple("1", "iban", true), Triple("2", "bic", false), Triple("3", "owner", true))),
            Provider("4", "swift", "International bank transfer", listOf("2", "3"), false, false, false, BigDecimal("5"), BigDecimal.ZERO, BigDecimal("5"),
                    listOf(Triple("4", "account_number", true), Triple("5", "swift", true), Triple("6", "owner", true))))

    val countries = listOf(listOf("14", "AT", "Austria", "43"), listOf("82", "DE", "Germany", "49"), listOf("75", "FR", "France", "33"),
            listOf("206", "CH", "Switzerland", "41"), listOf("230", "US", "United States", "1"))
    val unusableCountries = setOf("230")

    val languages = listOf(listOf("en", "English"), listOf("de", "Deutsch"), listOf("fr", "Français"))

    val vipLevels = listOf(Triple("1", "1000", "Silver"), Triple("2", "10000", "Gold"), Triple("3", "100000", "Platinum"))

    val spread = BigDecimal("0.01")
    private val random = Random(42)

    init {
        val start = api.now()
        val cvt = asset("33")!!
        cvt.phases.add(Phase("1", "Phase 1", 1, start - DAY * 60, start - DAY * 30, BigDecimal("1000000"), BigDecimal("0.12"), BigDecimal("1000000")))
        cvt.phases.add(Phase("2", "Phase 2", 2, start - DAY * 30, start + DAY * 30, BigDecimal("2000000"), BigDecimal("0.18"), BigDecimal("350000")))
        cvt.phases.add(Phase("3", "Phase 3", 3, start + DAY * 30, start + DAY * 90, BigDecimal("3000000"), BigDecimal("0.24"), BigDecimal.ZERO))
        // an hourly history for a year back, walked backwards from today's price
        for (a in assets) {
            var p = a.priceEur.toDouble()
            val points = mutableListOf<Pair<Long, Double>>()
            for (h in 0..(366 * 24)) {
                points.add(start - h * HOUR to p)
                if (!a.ieo) p /= (1 + random.nextGaussian() * 0.004)
            }
            a.history.addAll(points.reversed())
        }
    }

    fun asset(id: String?): Asset? = assets.firstOrNull { it.id == id }
    fun assetBySymbol(symbol: String?): Asset? = assets.firstOrNull { it.symbol.equals(symbol, true) }
    fun fiat(id: String?): Fiat? = fiats.firstOrNull { it.id == id }
    fun fiatBySymbol(symbol: String?): Fiat? = fiats.firstOrNull { it.symbol.equals(symbol, true) }
    fun paymentOption(id: String?) = paymentOptions.firstOrNull { it.id == id }
    fun payoutProvider(id: String?) = payoutProviders.firstOrNull { it.id == id }

    fun activePhase(a: Asset): Phase? = a.phases.firstOrNull { api.now() in it.start until it.end }

    /** Price of one unit of [a] in [f]. */
    fun price(a: Asset, f: Fiat): BigDecimal = a.priceEur.divide(f.toEur, 8, RoundingMode.HALF_UP)

    /** The price the backend trades at: above the market when the user buys, below when they sell. */
    fun tradePrice(a: Asset, f: Fiat, buy: Boolean): BigDecimal =
            if (a.ieo && activePhase(a) != null) activePhase(a)!!.price.divide(f.toEur, 8, RoundingMode.HALF_UP)
            else price(a, f) * (if (buy) BigDecimal.ONE + spread else BigDecimal.ONE - spread)

    /** Moves every price one step; returns the assets that moved. */
    fun tick(): List<Asset> {
        val now = api.now()
        val moved = assets.filter { !it.ieo }
        for (a in moved) {
            val p = a.priceEur.toDouble() * (1 + random.nextGaussian() * 0.003)
            a.priceEur = BigDecimal(p).setScale(a.precision.coerceAtLeast(4), RoundingMode.HALF_UP)
            a.history.add(now to a.priceEur.toDouble())
        }
        return moved
    }

    fun priceAt(a: Asset, at: Long): Double = a.history.lastOrNull { it.first <= at }?.second ?: a.history.first().second

    private fun change(a: Asset, back: Long): Pair<String, Double> {
        val then = priceAt(a, api.now() - back)
        val nowP = a.priceEur.toDouble()
        return String.format(java.util.Locale.ROOT, "%.2f", (nowP - then) / then * 100) to Math.round((nowP - then) * 100) / 100.0
    }

    /** Candles for [interval] (day, week, month, year) in [f], every [nth] one kept, newest last. */
    fun candles(a: Asset, f: Fiat, interval: String, nth: Int): List<Map<String, Any?>> {
        val (width, count) = when (interval.lowercase()) {
            "day" -> HOUR to 24
            "week" -> HOUR * 6 to 28
            "month" -> DAY to 30
            "year" -> DAY * 7 to 52
            else -> invalid("interval", "Unknown interval $interval")
        }
        val end = api.now()
        val rate = f.toEur.toDouble()
        var last = priceAt(a, end - width * count)
        val out = mutableListOf<Map<String, Any?>>()
        for (i in count - 1 downTo 0) {
            val from = end - width * (i + 1)
            val pts = a.history.filter { it.first > from && it.first <= from + width }.map { it.second }
            val open = last
            val close = pts.lastOrNull() ?: last
            val high = (pts + open).maxOrNull()!!
            val low = (pts + open).minOrNull()!!
            last = close
            out.add(obj("attributes" to obj("open" to fmt(open / rate), "close" to fmt(close / rate),
                    "high" to fmt(high / rate), "low" to fmt(low / rate), "time" to time(from))))
        }
        val step = nth.coerceAtLeast(1)
        return out.reversed().filterIndexed { i, _ -> i % step == 0 }.reversed()
    }

    private fun fmt(d: Double) = amt(BigDecimal(d), 4)

    fun assetJson(a: Asset): Map<String, Any?> {
        val (c24, a24) = change(a, DAY)
        val (c1w, a1w) = change(a, DAY * 7)
        val (c1m, a1m) = change(a, DAY * 30)
        val (c1y, a1y) = change(a, DAY * 365)
        val at = obj("symbol" to a.symbol, "name" to a.name, "avg_price" to amt(a.priceEur, 4),
                "precision_for_coins" to a.precision, "precision_for_tx" to a.precision, "precision_for_fiat_price" to 2,
                "color" to a.color, "min_buy_eur" to a.minBuyEur, "min_sell_eur" to a.minSellEur, "min_withdraw_eur" to a.minWithdrawEur,
                "logo" to "${api.baseUrl}/logos/${a.symbol}.svg", "buy_active" to true, "sell_active" to true,
                "withdraw_active" to !a.metal, "deposit_active" to !a.metal, "transfer_active" to true,
                "info_eng" to "${a.name} (${a.symbol})", "info_deu" to "${a.name} (${a.symbol})",
                "wallet_info_eng" to null, "wallet_info_deu" to null,
                "unavailable_reason_eng" to null, "unavailable_reason_deu" to null, "unavailable_reason_fra" to null,
                "maintenance_reason_eng" to null, "maintenance_reason_deu" to null, "maintenance_reason_fra" to null,
                "extra_info_eng" to null, "extra_info_deu" to null, "extra_info_fra" to null,
                "support_destination_tag" to a.destinationTag,
                "change_24h" to c24, "change_1w" to c1w, "change_1m" to c1m, "change_1y" to c1y,
                "change_24h_amount" to a24, "change_1w_amount" to a1w, "change_1m_amount" to a1m, "change_1y_amount" to a1y,
                "wallet_min_deposit" to a.minDeposit, "wallet_small_deposit" to a.smallDeposit, "wallet_small_deposit_fee" to a.smallDepositFee,
                "url_check_transaction" to "https://explorer.example/${a.symbol}/tx/%s", "url_check_address" to "https://explorer.example/${a.symbol}/address/%s",
                "sort" to a.sort, "asset_type_name" to if (a.metal) "commodity" else "cryptocoin",
                "asset_group_name" to if (a.metal) "metal" else if (a.ieo) "token" else "coin",
                "allowed_verified" to true, "allowed_documented" to !a.ieo)
        if (a.metal) {
            at["measurement_unit"] = "g"
        } else {
            at["android_supported_version"] = "1.0.0"
            at["ieo_phase_open"] = a.ieo && activePhase(a) != null
            at["ieo_phases"] = a.phases.map { p ->
                obj("id" to p.id, "attributes" to obj("name" to p.name, "phase_number" to p.number, "start_date" to time(p.start),
                        "end_date" to time(p.end), "current_sold" to p.sold.toDouble(), "max_stock" to p.maxStock.toDouble(),
                        "price" to p.price.toDouble(), "active" to (api.now() in p.start until p.end)))
            }
            at["stock_available"] = activePhase(a)?.let { (it.maxStock - it.sold).toDouble() } ?: if (a.ieo) 0.0 else null
        }
        return res(a.id, if (a.metal) "commodity" else "cryptocoin", at)
    }

    fun fiatJson(f: Fiat) = res(f.id, "fiat", obj("symbol" to f.symbol, "name" to f.name, "name_deu" to f.name, "name_eng" to f.name,
            "name_fra" to f.name, "precision" to 2, "logo" to "${api.baseUrl}/logos/${f.symbol}.svg",
            "logo_white" to "${api.baseUrl}/logos/${f.symbol}.svg", "to_eur_rate" to amt(f.toEur, 6),
            "numeric_character_reference" to f.entity, "min_withdraw_euro" to "10", "has_wallets" to f.hasWallets))

    private fun details(p: Provider) = p.fiats.map { fid ->
        obj("attributes" to obj("fee_fix" to amt(p.feeFix), "fee_percent" to amt(p.feePercent), "fee_max" to amt(p.feeMax),
                "fiat_id" to fid, "allowed_payout_accounts" to null, "savings_enabled" to p.savings))
    }

    fun paymentOptionJson(p: Provider) = res(p.id, "payment_option", obj("short_name" to p.shortName, "name" to p.name,
            "description" to p.name, "terms" to "", "sort" to p.id.toInt(), "logo" to "${api.baseUrl}/logos/${p.shortName}.svg",
            "is_voucher" to p.voucher, "enabled" to true, "is_instant" to p.instant, "fiat_provider_details" to details(p)))

    fun payoutProviderJson(p: Provider) = res(p.id, "payout_provider", obj("short_name" to p.shortName, "name" to p.name,
            "name_deu" to p.name, "name_eng" to p.name, "name_fra" to p.name, "description" to p.name, "description_deu" to p.name,
            "description_eng" to p.name, "description_fra" to p.name, "terms" to p.payoutTerms, "terms_deu" to p.payoutTerms,
            "terms_eng" to p.payoutTerms, "terms_fra" to p.payoutTerms, "sort" to p.id.toInt(), "logo" to "${api.baseUrl}/logos/${p.shortName}.svg",
            "fiat_provider_details" to details(p),
            "fields" to p.fields.map { (id, name, mandatory) ->
                res(id, "field", obj("field_name" to name, "field_type" to "text", "value" to null, "alias" to name.uppercase(),
                        "is_primary" to (name == "iban" || name == "account_number"), "is_mandatory" to mandatory))
            }, "is_instant" to p.instant, "enabled" to true))

    fun countryJson(c: List<String>) = res(c[0], "country", obj("iso" to c[1], "name" to c[2], "phonecode" to c[3], "usable" to (c[0] !in unusableCountries)))

    fun masterdata() = res(null, "masterdata", obj(
            "cryptocoins" to assets.filter { !it.metal }.map { assetJson(it) },
            "fiats" to fiats.map { fiatJson(it) },
            "commodities" to assets.filter { it.metal }.map { assetJson(it) },
            "payment_options" to paymentOptions.map { paymentOptionJson(it) },
            "payout_providers" to payoutProviders.map { payoutProviderJson(it) },
            "countries" to countries.map { countryJson(it) },
            "languages" to languages.map { res(it[0], "language", obj("enabled" to true, "name" to it[1], "name_deu" to it[1], "name_eng" to it[1], "name_fra" to it[1])) },
            "vip_levels_thresholds" to vipLevels.map { (id, min, name) -> res(id, "vip_level", obj("cryptocoin_id" to "33", "min_amount" to min, "name" to name)) }))

    fun routes(r: Router) {
        r.add("GET", "masterdata", auth = false) { masterdata() }
        r.add("GET", "countries", auth = false) { countries.map { countryJson(it) } }
        r.add("GET", "ohlc/{fiat}/{interval}", auth = false) { c ->
            val f = fiatBySymbol(c.p("fiat")) ?: notFound("Fiat")
            val nth = c.query["nth"]?.toIntOrNull() ?: 1
            assets.filter { !it.ieo }.associate { it.symbol to candles(it, f, c.p("interval"), nth) }
        }
        r.add("GET", "ohlc/{asset}/{fiat}/{interval}") { c ->
            val a = assetBySymbol(c.p("asset")) ?: notFound("Asset")
            val f = fiatBySymbol(c.p("fiat")) ?: notFound("Fiat")
            candles(a, f, c.p("interval"), c.query["nth"]?.toIntOrNull() ?: 1)
        }
    }

    companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
    }
}
