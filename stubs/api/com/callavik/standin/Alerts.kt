// Stand-in for the backend's price alerts: kept per user, checked on every price tick, and on a
// crossing executed once with an e-mail and a push.
package com.callavik.standin

import java.math.BigDecimal

class Alerts(private val api: ApiStandIn) {

    class Alert(val id: String, val userId: String, val assetId: String, val fiatId: String, val greater: Boolean,
                val amount: BigDecimal, val created: Long) {
        var executed: Long? = null
    }

    val alerts = mutableListOf<Alert>()

    fun json(a: Alert) = res(a.id, "price_alert", obj("id" to a.id, "cryptocoin_id" to a.assetId, "fiat_id" to a.fiatId,
            "comparison" to if (a.greater) "GREATER" else "LESS", "time_created" to time(a.created),
            "time_executed" to a.executed?.let { time(it) }, "amount" to a.amount.toDouble(), "email" to true, "sms" to false))

    private fun list(u: Users.User) = alerts.filter { it.userId == u.id }.map { json(it) }

    /** Executes the alerts whose price was crossed. */
    fun check() {
        for (a in alerts.filter { it.executed == null }) {
            val price = api.market.price(api.market.asset(a.assetId)!!, api.market.fiat(a.fiatId)!!)
            if (if (a.greater) price >= a.amount else price <= a.amount) {
                a.executed = api.now()
                val u = api.users.byId(a.userId)!!
                val text = "${api.market.asset(a.assetId)!!.symbol} is ${if (a.greater) "above" else "below"} ${amt(a.amount)} ${api.market.fiat(a.fiatId)!!.symbol}"
                api.outbox.email(u.email, "Price alert", text)
                api.outbox.push(u.email, text, "price_alerts", "notification", json(a))
            }
        }
    }

    fun routes(r: Router) {
        r.add("GET", "pricealerts") { c -> list(c.user) }
        r.add("POST", "pricealerts") { c ->
            val asset = api.market.asset(c.str("cryptocoin_id")) ?: invalid("cryptocoin_id", "Unknown asset.")
            val fiat = api.market.fiat(c.str("fiat_id")) ?: invalid("fiat_id", "Unknown currency.")
            val amount = c.num("amount")
            if (amount.signum() <= 0) invalid("amount", "The price must be above zero.")
            val price = api.market.price(asset, fiat)
            val greater = when (c.opt("comparison")) {
                "GREATER" -> true
                "LESS" -> false
                null -> amount > price
                else -> invalid("comparison", "comparison must be GREATER or LESS")
            }
            alerts.add(Alert(api.wallets.id(), c.user.id, asset.id, fiat.id, greater, amount, api.now()))
            list(c.user)
        }
        r.add("DELETE", "pricealert/{id}") { c ->
            if (!alerts.removeIf { it.id == c.p("id") && it.userId == c.user.id }) notFound("Price alert")
            obj()
        }
    }
}
