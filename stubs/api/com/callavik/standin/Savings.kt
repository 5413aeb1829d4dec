// Stand-in for the backend's savings plans: a recurring buy of an asset for a fiat amount, confirmed
// by an SMS or voice code, paid first through the payment provider, then run on its schedule
// (daily, weekly, biweekly, monthly at a time in the user's time zone) from the fiat wallet.
package com.callavik.standin

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters

class Savings(private val api: ApiStandIn) {

    class Payment(val recurringAt: Long, val created: Long, var fiatTxId: String?, var tradeId: String?)

    class Plan(val id: String, val userId: String, val fiatWalletId: String, val walletId: String, val paymentOptionId: String,
               val fiatAmount: BigDecimal, val frequency: String, val day: Int, val time: String, val timeZone: String, val created: Long) {
        var state = "pending"
        var confirmed = false
        var payedInitial = false
        var smsCode: String? = null
        var nextAt: Long? = null
        var canceledAt: Long? = null
        var finishedBuys = 0
        var totalSpent: BigDecimal = BigDecimal.ZERO
        val payments = mutableListOf<Payment>()
    }

    val plans = mutableListOf<Plan>()
    val min = BigDecimal("25")
    val max = BigDecimal("10000")

    private fun plan(u: Users.User, id: String) = plans.firstOrNull { it.id == id && it.userId == u.id } ?: notFound("Savings plan")

    /** The first run of a schedule after [after]. */
    fun nextRun(frequency: String, day: Int, time: String, timeZone: String, after: Long): Long {
        val zone = try { ZoneId.of(timeZone) } catch (e: Exception) { invalid("time_zone", "Unknown time zone.") }
        val at = try { LocalTime.parse(time) } catch (e: Exception) { invalid("time", "The time must be HH:mm.") }
        val from = ZonedDateTime.ofInstant(Instant.ofEpochMilli(after), zone)
        var t = from.with(at)
        t = when (frequency) {
            "daily" -> t
            "weekly", "biweekly" -> {
                if (day !in 1..7) invalid("day", "The day must be a weekday from 1 (Monday) to 7.")
                t.with(TemporalAdjusters.nextOrSame(DayOfWeek.of(day)))
            }
            "monthly" -> {
                if (day !in 1..28) invalid("day", "The day must be from 1 to 28.")
                t.withDayOfMonth(day)
            }
            else -> invalid("frequency", "Unknown frequency.")
        }
        while (!t.isAfter(from)) t = when (frequency) {
            "daily" -> t.plusDays(1)
            "monthly" -> t.plusMonths(1)
            else -> t.plusWeeks(1)
        }
        return t.toInstant().toEpochMilli()
    }

    private fun following(p: Plan, last: Long): Long {
        val t = ZonedDateTime.ofInstant(Instant.ofEpochMilli(last), ZoneId.of(p.timeZone))
        return when (p.frequency) {
            "daily" -> t.plusDays(1)
            "weekly" -> t.plusWeeks(1)
            "biweekly" -> t.plusWeeks(2)
            else -> t.plusMonths(1)
        }.toInstant().toEpochMilli()
    }

    fun json(p: Plan): Map<String, Any?> {
        val w = api.wallets.wallets.first { it.id == p.walletId }
        val fw = api.wallets.fiatWallets.first { it.id == p.fiatWalletId }
        return res(p.id, "savings_plan", obj("fiat_id" to fw.fiatId, "fiat_wallet_id" to fw.id, "fiat_amount" to p.fiatAmount.toDouble(),
                "cryptocoin_id" to w.assetId, "wallet_id" to w.id,
                "savings_payment_account" to obj("attributes" to obj("payment_option" to api.market.paymentOptionJson(api.market.paymentOption(p.paymentOptionId)!!))),
                "savings_payments" to p.payments.sortedByDescending { it.created }.map { pay ->
                    obj("attributes" to obj("recurring_at" to time(pay.recurringAt), "created_at" to time(pay.created),
                            "fiat_wallet_transaction" to pay.fiatTxId?.let { id -> api.wallets.txJson(api.wallets.txs.first { it.id == id }) },
                            "trade" to pay.tradeId?.let { api.trading.tradeJson(api.trading.trade(it)) }))
                },
                "frequency" to p.frequency, "day" to p.day, "time_zone" to p.timeZone, "time" to p.time,
                "next_at" to p.nextAt?.let { time(it) }, "created_at" to time(p.created), "canceled_at" to p.canceledAt?.let { time(it) },
                "state" to p.state, "maintenance_enabled" to false, "is_confirmed" to p.confirmed, "payed_initial" to p.payedInitial,
                "finished_buys" to p.finishedBuys, "total_spent" to p.totalSpent.toDouble()))
    }

    /** Buys for the plan from its fiat wallet; false if the balance is too low. */
    private fun buy(p: Plan, pay: Payment, amount: BigDecimal): Boolean {
        val u = api.users.byId(p.userId)!!
        val w = api.wallets.wallets.first { it.id == p.walletId }
        val fw = api.wallets.fiatWallets.first { it.id == p.fiatWalletId }
        if (fw.balance < amount || amount.signum() <= 0) return false
        val a = api.market.asset(w.assetId)!!
        val price = api.market.tradePrice(a, api.market.fiat(fw.fiatId)!!, true)
        val t = api.trading.execute(u, true, w, fw, amount.divide(price, a.precision, RoundingMode.DOWN), amount, price)
        t.isSavings = true
        pay.tradeId = t.id
        p.finishedBuys++
        p.totalSpent += amount
        api.outbox.push(u.email, "Your savings plan bought ${amt(t.amountAsset)} ${a.symbol}", "savings_plan", "notification", json(p))
        return true
    }

    /** The deposit of a plan's payment arrived: the plan buys with it. */
    fun paid(planId: String, tx: Wallets.Tx) {
        val p = plans.first { it.id == planId }
        val pay = p.payments.first { it.fiatTxId == tx.id }
        if (buy(p, pay, tx.amount.min(p.fiatAmount))) p.payedInitial = true
    }

    /** Opens a deposit of the plan's amount on its fiat wallet, to be paid on the provider's page. */
    private fun planDeposit(u: Users.User, p: Plan): Wallets.Tx =
            api.wallets.deposit(u, api.wallets.fiatWallets.first { it.id == p.fiatWalletId }, p.paymentOptionId, p.fiatAmount)
                    .also { it.savingsPlanId = p.id }

    /** Opens the plan's first payment. */
    private fun openFirstPayment(u: Users.User, p: Plan) {
        p.payments.add(Payment(api.now(), api.now(), planDeposit(u, p).id, null))
    }

    /** Runs every plan that is due. */
    fun run() {
        // A confirmed plan whose first payment has bought turns active on the next run.
        plans.filter { it.state == "pending" && it.confirmed && it.payedInitial }.forEach { it.state = "active" }
        for (p in plans.filter { it.state == "active" && it.confirmed && it.payedInitial && (it.nextAt ?: Long.MAX_VALUE) <= api.now() }) {
            val pay = Payment(p.nextAt!!, api.now(), null, null)
            p.payments.add(pay)
            if (!buy(p, pay, p.fiatAmount)) {
                val u = api.users.byId(p.userId)!!
                pay.fiatTxId = planDeposit(u, p).id
                api.outbox.push(u.email, "Please pay your savings plan", "savings_plan", "notification", json(p))
            }
            p.nextAt = following(p, p.nextAt!!)
        }
    }

    /** Sends a new code for plan [p] to the user's phone, by SMS or by voice call. */
    private fun planCode(u: Users.User, p: Plan, mode: String) {
        val mobile = u.mobile ?: invalid("mobile", "Please add your phone number first.")
        p.smsCode = Secrets.digits(4)
        api.outbox.send(if (mode == "sms") "sms" else "voice", mobile, "Savings plan code", "Your code for the savings plan: ${p.smsCode}", code = p.smsCode)
    }

    fun routes(r: Router) {
        r.add("GET", "savings/plans") { c -> plans.filter { it.userId == c.user.id }.map { json(it) } }
        r.add("POST", "savings/plans") { c ->
            val u = c.user
            if (u.savingsDisabled) fail(422, "validation", "Savings plans are not available for this account.")
            val fw = api.wallets.fiatWallet(u, c.str("fiat_wallet_id"))
            val w = api.wallets.wallet(u, c.str("wallet_id"))
            api.trading.checkEligible(u, api.market.asset(w.assetId)!!)
            val option = api.market.paymentOption(c.str("payment_option_id"))?.takeIf { it.savings && fw.fiatId in it.fiats }
                    ?: invalid("payment_option_id", "This payment option cannot pay savings plans.")
            val amount = c.num("fiat_amount").money(2)
            if (amount < min || amount > max) invalid("fiat_amount", "The amount must be between ${amt(min)} and ${amt(max)}.")
            val frequency = c.str("frequency")
            val day = c.num("day").toInt()
            val next = nextRun(frequency, day, c.str("time"), c.str("time_zone"), api.now())
            val p = Plan(api.wallets.id(), u.id, fw.id, w.id, option.id, amount, frequency, day, c.str("time"), c.str("time_zone"), api.now())
            p.nextAt = next
            plans.add(p)
            // A plan paid on the provider's page waits for the code sent by SMS; a SEPA plan needs none.
            if (option.shortName != "sepa" && u.mobile != null) planCode(u, p, "sms")
            json(p)
        }
        r.add("GET", "savings/plans/{id}") { c -> json(plan(c.user, c.p("id"))) }
        r.add("PUT", "savings/plans/{id}") { c ->
            val p = plan(c.user, c.p("id"))
            if (p.state == "canceled") fail(422, "validation", "This plan was canceled.")
            val state = c.str("state")
            if (state !in listOf("active", "paused")) invalid("state", "state must be active or paused")
            if (state == "active" && !p.confirmed) fail(422, "validation", "Please confirm the plan first.")
            p.state = state
            if (state == "active") p.nextAt = nextRun(p.frequency, p.day, p.time, p.timeZone, api.now())
            json(p)
        }
        r.add("DELETE", "savings/plans/{id}") { c ->
            val p = plan(c.user, c.p("id"))
            p.state = "canceled"
            p.canceledAt = api.now()
            p.nextAt = null
            json(p)
        }
        r.add("GET", "savings/plans/{id}/confirm") { c ->
            val p = plan(c.user, c.p("id"))
            if (p.confirmed) fail(422, "validation", "This plan is confirmed already.")
            val mode = c.query["type"] ?: "sms"
            if (mode !in listOf("sms", "voicecall")) invalid("type", "type must be sms or voicecall")
            planCode(c.user, p, mode)
            obj()
        }
        r.add("POST", "savings/plans/{id}/confirm") { c ->
            val p = plan(c.user, c.p("id"))
            if (p.smsCode == null || p.smsCode != c.str("code").trim()) invalid("code", "The code is wrong.")
            p.smsCode = null
            p.confirmed = true
            c.user.mobileVerified = true
            // The plan stays pending until its first payment arrives; that payment is opened now.
            openFirstPayment(c.user, p)
            json(p)
        }
        r.add("POST", "savings/plans/{id}/pay") { c ->
            val p = plan(c.user, c.p("id"))
            if (!p.confirmed || p.state == "canceled") fail(422, "validation", "Please confirm the plan first.")
            if (p.payedInitial) fail(422, "validation", "The first payment was made already.")
            val open = p.payments.firstOrNull { pay -> pay.tradeId == null && api.wallets.txs.first { it.id == pay.fiatTxId }.status == "waiting_for_payment" }
            if (open == null) {
                openFirstPayment(c.user, p)
            }
            json(p)
        }
        r.add("GET", "savings/plan-limits") { c ->
            val fw = api.wallets.fiatWallet(c.user, c.query["fiat_wallet_id"] ?: invalid("fiat_wallet_id", "fiat_wallet_id is required"))
            val rate = api.market.fiat(fw.fiatId)!!.toEur
            val next = nextRun(c.query["frequency"] ?: "monthly", c.query["day"]?.toIntOrNull() ?: 1, c.query["time"] ?: "10:00",
                    c.query["time_zone"] ?: "UTC", api.now())
            obj("type" to "savings_limits", "attributes" to obj("fiat_amount_min" to amt(min), "fiat_amount_max" to amt(max),
                    "fiat_amount_defaults" to listOf(25, 50, 100, 250).map { amt(BigDecimal(it).divide(rate, 0, RoundingMode.UP)) },
                    "next_at" to time(next)))
        }
    }
}
