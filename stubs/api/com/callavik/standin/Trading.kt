// Stand-in for the backend's trading desk: buy and sell offers at a spread around the market price that
// expire, accepted offers turned into trades that move wallet balances, swaps between assets, IEO
// purchases and swaps against the open phase's stock, airdrop claims and affiliate commissions.
package com.callavik.standin

import java.math.BigDecimal
import java.math.RoundingMode

class Trading(private val api: ApiStandIn) {

    class Trade(val id: String, val userId: String, val type: String, val assetId: String, val fiatId: String, val walletId: String,
                val fiatWalletId: String?, val amountAsset: BigDecimal, val amountFiat: BigDecimal, val price: BigDecimal, val time: Long) {
        var status = "finished"
        var isSwap = false
        var isSavings = false
        var relatedId: String? = null
        var paymentOptionId: String? = null
    }

    class Offer(val id: String, val userId: String, val buy: Boolean, val assetId: String, val fiatId: String, val walletId: String,
                val fiatWalletId: String, val amountAsset: BigDecimal, val amountFiat: BigDecimal, val price: BigDecimal, val expiresAt: Long) {
        var used = false
    }

    class Quote(val key: String, val source: BigDecimal, val target: BigDecimal, val created: Long)

    class Airdrop(val id: String, val name: String, val uniqueName: String, val assetId: String, val start: Long, val end: Long, val allowance: List<String>,
                  val amount: BigDecimal) {
        val claimedBy = mutableSetOf<String>()
    }

    val trades = mutableListOf<Trade>()
    private val offers = mutableMapOf<String, Offer>()
    private val quotes = mutableMapOf<String, Quote>()
    val airdrops = listOf(Airdrop("1", "CVT launch airdrop", "best", "33", api.now() - Market.DAY * 5, api.now() + Market.DAY * 25,
            listOf("documented", "verified"), BigDecimal("50")))
    private val levels = listOf("unverified", "documented", "verified")

    fun trade(id: String) = trades.first { it.id == id }

    fun tradeJson(t: Trade): Map<String, Any?> = res(t.id, "trade", obj("status" to t.status, "cryptocoin_id" to t.assetId,
            "fiat_id" to t.fiatId, "amount_fiat" to amt(t.amountFiat, 2), "amount_cryptocoin" to amt(t.amountAsset),
            "wallet_id" to t.walletId, "fiat_wallet_id" to t.fiatWalletId, "payment_option_id" to t.paymentOptionId,
            "time" to time(t.time), "price" to amt(t.price, 4), "type" to t.type, "is_swap" to t.isSwap, "is_savings" to t.isSavings,
            "reward_campaign" to null, "related_swap_trade" to t.relatedId?.let { id -> trades.first { it.id == id }.let {
                res(it.id, "trade", obj("status" to it.status, "cryptocoin_id" to it.assetId, "fiat_id" to it.fiatId,
                        "amount_fiat" to amt(it.amountFiat, 2), "amount_cryptocoin" to amt(it.amountAsset), "wallet_id" to it.walletId,
                        "fiat_wallet_id" to it.fiatWalletId, "payment_option_id" to null, "time" to time(it.time), "price" to amt(it.price, 4),
                        "type" to it.type, "is_swap" to true, "is_savings" to false, "reward_campaign" to null, "related_swap_trade" to null))
            } }))

    private fun level(u: Users.User) = levels.indexOf(if (u.verified in levels) u.verified else "unverified")

    /** The user's KYC level and the asset's flags decide whether they may trade it. */
    fun checkEligible(u: Users.User, a: Market.Asset) {
        val needed = if (a.ieo) 2 else 1
        if (level(u) < needed) fail(422, "validation", "Please verify your identity before trading ${a.name}.")
    }

    /** Moves the money of a buy or sell between [w] and [fw] and records the trade and its two transactions. */
    fun execute(u: Users.User, buy: Boolean, w: Wallets.Wallet, fw: Wallets.FiatWallet, amountAsset: BigDecimal,
                amountFiat: BigDecimal, price: BigDecimal): Trade {
        if (buy && amountFiat > fw.balance) invalid("amount", "Your balance is too low.")
        if (!buy && amountAsset > w.balance) invalid("amount", "Your balance is too low.")
        w.balance += if (buy) amountAsset else amountAsset.negate()
        fw.balance += if (buy) amountFiat.negate() else amountFiat
        val t = Trade(api.wallets.id(), u.id, if (buy) "buy" else "sell", w.assetId, fw.fiatId, w.id, fw.id, amountAsset, amountFiat, price, api.now())
        trades.add(t)
        val type = if (buy) "buy" else "sell"
        api.wallets.assetTx(w, type, if (buy) "incoming" else "outgoing", "finished", amountAsset).also { it.tradeId = t.id; it.fiatWalletId = fw.id; it.fiatId = fw.fiatId }
        api.wallets.fiatTx(fw, type, if (buy) "outgoing" else "incoming", "finished", amountFiat).also { it.tradeId = t.id; it.walletId = w.id; it.assetId = w.assetId }
        return t
    }

    fun tradeAmounts(u: Users.User, w: Wallets.Wallet, fw: Wallets.FiatWallet, buy: Boolean): Map<String, Any?> {
        val a = api.market.asset(w.assetId)!!
        val f = api.market.fiat(fw.fiatId)!!
        val price = api.market.tradePrice(a, f, buy)
        val pair = { crypto: BigDecimal, fiat: BigDecimal -> obj("attributes" to obj("crypto" to amt(crypto), "fiat" to amt(fiat, 2))) }
        val minFiat = BigDecimal(if (buy) a.minBuyEur else a.minSellEur).divide(f.toEur, 2, RoundingMode.UP)
        return obj("type" to "trade_amounts", "attributes" to obj(
                "default_amounts" to listOf(25, 50, 100, 250).map { BigDecimal(it).divide(f.toEur, 0, RoundingMode.UP) }
                        .map { pair(it.divide(price, a.precision, RoundingMode.DOWN), it) },
                "wallet" to if (buy) pair(fw.balance.divide(price, a.precision, RoundingMode.DOWN), fw.balance) else pair(w.balance, w.balance * price),
                "price" to pair(BigDecimal.ONE, price),
                "minimum" to pair(minFiat.divide(price, a.precision, RoundingMode.UP), minFiat),
                "minimum_internal" to null, "minimum_external" to null, "maximum_external" to null, "maximum_internal" to null))
    }

    /** Units of [target] one unit of [source] buys, less the spread. */
    private fun rate(source: Market.Asset, target: Market.Asset): BigDecimal {
        val targetEur = api.market.activePhase(target)?.price ?: target.priceEur
        return (source.priceEur * (BigDecimal.ONE - api.market.spread)).divide(targetEur, 10, RoundingMode.DOWN)
    }

    private fun swapAmounts(u: Users.User, source: Wallets.Wallet, target: Market.Asset): Map<String, Any?> {
        val s = api.market.asset(source.assetId)!!
        val r = rate(s, target)
        val pair = { a: BigDecimal, b: BigDecimal -> obj("attributes" to obj("source_amount" to a.toDouble(), "target_amount" to b.toDouble())) }
        val min = BigDecimal(s.minSellEur).divide(s.priceEur, s.precision, RoundingMode.UP)
        return obj("type" to "swap_amounts", "attributes" to obj(
                "default_amounts" to listOf(25, 50, 100, 250).map { BigDecimal(it).divide(s.priceEur, s.precision, RoundingMode.DOWN) }
                        .map { pair(it, (it * r).setScale(target.precision, RoundingMode.DOWN)) },
                "source" to obj("attributes" to obj("minimum" to pair(min, min * r), "unit" to pair(BigDecimal.ONE, r),
                        "wallet" to pair(source.balance, source.balance * r))),
                "target" to obj("attributes" to obj("minimum" to null, "unit" to pair(BigDecimal.ONE.divide(r, 10, RoundingMode.UP), BigDecimal.ONE),
                        "wallet" to null))))
    }

    /** Prices a swap, remembers the quote under [key] for the confirm call, and returns its amounts. */
    private fun quote(c: Call, key: String, source: Wallets.Wallet, target: Market.Asset): Quote {
        if (c.user.swapDisabled) fail(422, "validation", "Swaps are not available for this account.")
        val s = api.market.asset(source.assetId)!!
        if (s.id == target.id) invalid("target_wallet_id", "Choose another asset.")
        checkEligible(c.user, target)
        val amount = c.num("amount")
        if (amount.signum() <= 0) invalid("amount", "The amount must be above zero.")
        val r = rate(s, target)
        val (src, tgt) = when (c.str("amount_defined_for")) {
            "source" -> amount to (amount * r).setScale(target.precision, RoundingMode.DOWN)
            "target" -> amount.divide(r, s.precision, RoundingMode.UP) to amount
            else -> invalid("amount_defined_for", "amount_defined_for must be source or target")
        }
        if (src * s.priceEur < BigDecimal(s.minSellEur)) invalid("amount", "The amount is below the minimum.")
        if (src > source.balance) invalid("amount", "Your balance is too low.")
        return Quote(key, src, tgt, api.now()).also { quotes[key] = it }
    }

    private fun confirmSwap(c: Call, key: String, source: Wallets.Wallet, target: Wallets.Wallet) {
        val q = quotes.remove(key)
        if (q == null || api.now() > q.created + api.offerSeconds * 1000) fail(422, "offer.expired", "The offer has expired. Please ask for a new one.")
        if (q.source > source.balance) invalid("amount", "Your balance is too low.")
        val u = c.user
        val eur = api.market.fiat("1")!!
        val s = api.market.asset(source.assetId)!!
        val value = (q.source * s.priceEur).money(2)
        source.balance -= q.source
        target.balance += q.target
        val sell = Trade(api.wallets.id(), u.id, "sell", source.assetId, eur.id, source.id, null, q.source, value, s.priceEur, api.now())
        val buy = Trade(api.wallets.id(), u.id, "buy", target.assetId, eur.id, target.id, null, q.target, value,
                value.divide(q.target, 8, RoundingMode.HALF_UP), api.now())
        sell.isSwap = true; buy.isSwap = true; sell.relatedId = buy.id; buy.relatedId = sell.id
        trades.add(sell); trades.add(buy)
        api.wallets.assetTx(source, "sell", "outgoing", "finished", q.source).also { it.tradeId = sell.id; it.relatedWalletId = target.id }
        api.wallets.assetTx(target, "buy", "incoming", "finished", q.target).also { it.tradeId = buy.id; it.relatedWalletId = source.id }
        afterIeo(api.market.asset(target.assetId)!!, q.target)
    }

    private fun afterIeo(a: Market.Asset, sold: BigDecimal) {
        val phase = api.market.activePhase(a) ?: return
        phase.sold += sold
        api.feed.ieoStock((phase.maxStock - phase.sold).toDouble())
    }

    private fun ieoAsset(id: String): Market.Asset {
        val a = api.market.asset(id)?.takeIf { it.ieo } ?: invalid("cryptocoin_id", "This asset has no IEO.")
        val phase = api.market.activePhase(a) ?: fail(422, "validation", "No IEO phase is open.")
        if (phase.sold >= phase.maxStock) fail(422, "validation", "This phase is sold out.")
        return a
    }

    private fun checkStock(a: Market.Asset, amount: BigDecimal) {
        val phase = api.market.activePhase(a)!!
        if (phase.sold + amount > phase.maxStock) invalid("amount", "Only ${amt(phase.maxStock - phase.sold)} ${a.symbol} are left in this phase.")
    }

    fun commission(u: Users.User): BigDecimal {
        val referred = api.users.users.filter { it.ref == u.refereeKey }.map { it.id }.toSet()
        return trades.filter { it.userId in referred && !it.isSwap }
                .fold(BigDecimal.ZERO) { s, t -> s + t.amountFiat * api.market.fiat(t.fiatId)!!.toEur * BigDecimal("0.005") }.money(2)
    }

    fun airdropJson(u: Users.User, d: Airdrop) = res(d.id, "airdrop", obj("name" to d.name, "unique_name" to d.uniqueName,
            "cryptocoin_id" to d.assetId, "start_date" to time(d.start), "end_date" to time(d.end), "user_claimed" to (u.id in d.claimedBy),
            "allowance" to d.allowance, "terms_link" to "https://www.exchange.example/en/legal#ieo-terms"))

    fun routes(r: Router) {
        r.add("GET", "trades", raw = true) { c ->
            api.wallets.paged(trades.filter { it.userId == c.user.id }.sortedByDescending { it.time }.map { tradeJson(it) }, c.page)
        }
        r.add("POST", "trade/prices/default") { c ->
            val w = api.wallets.wallet(c.user, c.str("wallet_id"))
            val fw = api.wallets.fiatWallet(c.user, c.str("fiat_wallet_id"))
            tradeAmounts(c.user, w, fw, c.str("type") == "buy")
        }
        r.add("POST", "trade/offer", raw = true) { c ->
            val u = c.user
            val w = api.wallets.wallet(u, c.str("wallet_id"))
            val fw = api.wallets.fiatWallet(u, c.str("fiat_wallet_id"))
            val buy = when (c.str("type")) { "buy" -> true; "sell" -> false; else -> invalid("type", "type must be buy or sell") }
            val a = api.market.asset(w.assetId)!!
            val f = api.market.fiat(fw.fiatId)!!
            checkEligible(u, a)
            val price = api.market.tradePrice(a, f, buy)
            val amount = c.num("amount")
            if (amount.signum() <= 0) invalid("amount", "The amount must be above zero.")
            val (asset, fiat) = if (c.str("amount_defined_for") == "fiat") {
                amount.divide(price, a.precision, RoundingMode.DOWN) to amount.money(2)
            } else {
                amount.setScale(a.precision, RoundingMode.DOWN) to (amount * price).setScale(2, if (buy) RoundingMode.UP else RoundingMode.DOWN)
            }
            val min = BigDecimal(if (buy) a.minBuyEur else a.minSellEur)
            if (fiat * f.toEur < min) invalid("amount", "The amount is below the minimum of ${amt(min)} EUR.")
            if (buy && fiat > fw.balance) invalid("amount", "Your ${f.symbol} balance is too low.")
            if (!buy && asset > w.balance) invalid("amount", "Your ${a.symbol} balance is too low.")
            val o = Offer(api.wallets.id(), u.id, buy, a.id, f.id, w.id, fw.id, asset, fiat, price, api.now() + api.offerSeconds * 1000)
            offers[o.id] = o
            obj("data" to res(o.id, "offer", obj("cryptocoin_id" to a.id, "fiat_id" to f.id, "type" to if (buy) "buy" else "sell",
                    "amount_fiat" to amt(fiat, 2), "amount_cryptocoin" to amt(asset), "wallet_id" to w.id, "fiat_wallet_id" to fw.id,
                    "expires_at" to time(o.expiresAt), "price" to amt(price, 4))), "last_user_action" to time(api.now()))
        }
        r.add("GET", "offer/{offerPid}/accept") { c ->
            val o = offers[c.p("offerPid")]?.takeIf { it.userId == c.user.id } ?: notFound("Offer")
            if (o.used) fail(422, "validation", "This offer was accepted already.")
            if (api.now() > o.expiresAt) fail(422, "offer.expired", "The offer has expired. Please ask for a new one.")
            val w = api.wallets.wallet(c.user, o.walletId)
            val fw = api.wallets.fiatWallet(c.user, o.fiatWalletId)
            val t = execute(c.user, o.buy, w, fw, o.amountAsset, o.amountFiat, o.price)
            o.used = true
            tradeJson(t)
        }
        r.add("POST", "swap/prices/default") { c ->
            val source = api.wallets.wallet(c.user, c.str("source_wallet_id"))
            val target = api.wallets.wallet(c.user, c.str("target_wallet_id"))
            swapAmounts(c.user, source, api.market.asset(target.assetId)!!)
        }
        r.add("POST", "swap/offer") { c ->
            val source = api.wallets.wallet(c.user, c.str("source_wallet_id"))
            val target = api.wallets.wallet(c.user, c.str("target_wallet_id"))
            val q = quote(c, swapKey(c, target.id), source, api.market.asset(target.assetId)!!)
            swapOfferJson(source.id, target.id, q)
        }
        r.add("POST", "swap/confirm") { c ->
            val source = api.wallets.wallet(c.user, c.str("source_wallet_id"))
            val target = api.wallets.wallet(c.user, c.str("target_wallet_id"))
            confirmSwap(c, swapKey(c, target.id), source, target)
            obj()
        }
        r.add("POST", "investments/ieo/buy") { c ->
            val u = c.user
            val a = ieoAsset(c.str("cryptocoin_id"))
            checkEligible(u, a)
            val fw = api.wallets.fiatWallet(u, c.str("fiat_wallet_id"))
            val f = api.market.fiat(fw.fiatId)!!
            val price = api.market.tradePrice(a, f, true)
            val amount = c.num("amount")
            if (amount.signum() <= 0) invalid("amount", "The amount must be above zero.")
            val (asset, fiat) = if (c.str("amount_defined_for") == "fiat") amount.divide(price, a.precision, RoundingMode.DOWN) to amount.money(2)
            else amount to (amount * price).setScale(2, RoundingMode.UP)
            checkStock(a, asset)
            val t = execute(u, true, api.wallets.defaultWallet(u.id, a.id), fw, asset, fiat, price)
            afterIeo(a, asset)
            tradeJson(t)
        }
        r.add("POST", "investments/ieo/swap/prices/default") { c ->
            swapAmounts(c.user, api.wallets.wallet(c.user, c.str("source_wallet_id")), ieoAsset(c.str("cryptocoin_id")))
        }
        r.add("POST", "investments/ieo/swap/offer") { c ->
            val source = api.wallets.wallet(c.user, c.str("source_wallet_id"))
            val a = ieoAsset(c.str("cryptocoin_id"))
            val target = api.wallets.defaultWallet(c.user.id, a.id)
            val q = quote(c, swapKey(c, target.id), source, a)
            checkStock(a, q.target)
            swapOfferJson(source.id, target.id, q)
        }
        r.add("POST", "investments/ieo/swap/confirm") { c ->
            val source = api.wallets.wallet(c.user, c.str("source_wallet_id"))
            val a = ieoAsset(c.str("cryptocoin_id"))
            val target = api.wallets.defaultWallet(c.user.id, a.id)
            confirmSwap(c, swapKey(c, target.id), source, target)
            obj()
        }
        r.add("POST", "user/airdrops") { c ->
            val u = c.user
            val d = airdrops.firstOrNull { it.id == c.str("airdrop_id") } ?: notFound("Airdrop")
            if (api.now() !in d.start..d.end) fail(422, "validation", "This airdrop is not open.")
            if (level(u) < d.allowance.minOf { levels.indexOf(it) }) fail(422, "validation", "Please verify your identity to claim this airdrop.")
            if (!d.claimedBy.add(u.id)) fail(422, "validation", "You claimed this airdrop already.")
            val w = api.wallets.defaultWallet(u.id, d.assetId)
            w.balance += d.amount
            api.wallets.assetTx(w, "deposit", "incoming", "finished", d.amount).also { it.purpose = d.name }
            obj()
        }
        r.add("GET", "user/earnings/best") { c -> obj("type" to "earnings", "attributes" to obj("commission" to commission(c.user).toDouble())) }
    }

    private fun swapKey(c: Call, targetId: String) =
            listOf(c.user.id, c.str("source_wallet_id"), targetId, amt(c.num("amount")), c.str("amount_defined_for")).joinToString("|")

    private fun swapOfferJson(source: String, target: String, q: Quote) = obj("type" to "swap_offer", "attributes" to obj(
            "source_wallet_id" to source, "target_wallet_id" to target, "source_crypto_amount" to q.source.toDouble(),
            "target_crypto_amount" to q.target.toDouble(), "created_at" to time(q.created)))
}
