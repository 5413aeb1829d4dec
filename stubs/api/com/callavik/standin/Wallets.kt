// Stand-in for the backend's wallets and money movements: crypto and metal wallets with deposit
// addresses, fiat wallets, transactions with e-mail confirmation links and SMS codes, sends (to users
// of the service or to outside addresses), transfers between own wallets, fiat deposits through the
// payment-provider page, withdrawals to payout accounts, histories, activities, portfolio and exports.
package com.callavik.standin

import java.math.BigDecimal
import java.math.RoundingMode

class Wallets(private val api: ApiStandIn) {

    class Wallet(val id: String, val userId: String, val assetId: String, var name: String, var isDefault: Boolean) {
        var balance: BigDecimal = BigDecimal.ZERO
        var deleted = false
    }

    class FiatWallet(val id: String, val userId: String, val fiatId: String) {
        var balance: BigDecimal = BigDecimal.ZERO
    }

    class Address(val address: String, val walletId: String, val tag: String?, val generated: Long) {
        var enabled = true
        var updated = generated
    }

    class Tx(val id: String, val userId: String, val fiat: Boolean, val type: String, val dir: String, var status: String,
             val amount: BigDecimal, val fee: BigDecimal, val time: Long, val amountEur: BigDecimal) {
        var walletId = ""
        var fiatWalletId = ""
        var assetId = ""
        var fiatId = ""
        var paymentOptionId: String? = null
        var payoutAccountId: String? = null
        var contactId: String? = null
        var confirmToken: String? = null
        var smsCode: String? = null
        var paymentUrl: String? = null
        var confirmed = true
        var purpose: String? = null
        var tradeId: String? = null
        var recipient: String? = null
        var from: String? = null
        var relatedWalletId: String? = null
        var destinationTag: String? = null
        var chainTxId: String? = null
        var savingsPlanId: String? = null
        /** Set on a send to another user of the service: the wallet that receives it. */
        var internalTo: String? = null
    }

    class PayoutAccount(val id: String, val userId: String, var providerId: String, var fiatId: String, var fields: Map<String, String>) {
        var deleted = false
        var used = false
    }

    val wallets = mutableListOf<Wallet>()
    val fiatWallets = mutableListOf<FiatWallet>()
    val addresses = mutableListOf<Address>()
    val txs = mutableListOf<Tx>()
    val payoutAccounts = mutableListOf<PayoutAccount>()
    private var nextId = 100

    fun id() = (nextId++).toString()

    /** A new user gets a default wallet per asset and a wallet per fiat that has wallets. */
    fun openWallets(u: Users.User) {
        api.market.assets.forEach { wallets.add(Wallet(id(), u.id, it.id, "${it.name} Wallet", true)) }
        api.market.fiats.filter { it.hasWallets }.forEach { fiatWallets.add(FiatWallet(id(), u.id, it.id)) }
    }

    fun wallet(u: Users.User, id: String): Wallet = wallets.firstOrNull { it.id == id && it.userId == u.id && !it.deleted } ?: notFound("Wallet")
    fun fiatWallet(u: Users.User, id: String): FiatWallet = fiatWallets.firstOrNull { it.id == id && it.userId == u.id } ?: notFound("Fiat wallet")
    fun defaultWallet(userId: String, assetId: String): Wallet =
            wallets.firstOrNull { it.userId == userId && it.assetId == assetId && it.isDefault && !it.deleted }
                    ?: Wallet(id(), userId, assetId, "${api.market.asset(assetId)!!.name} Wallet", true).also { wallets.add(it) }
    fun fiatWalletOf(userId: String, fiatId: String): FiatWallet? = fiatWallets.firstOrNull { it.userId == userId && it.fiatId == fiatId }

    private fun pending(txList: List<Tx>) = txList.count { it.status in PENDING }

    fun walletJson(w: Wallet) = res(w.id, "wallet", obj("name" to w.name, "balance" to amt(w.balance), "is_default" to w.isDefault,
            "cryptocoin_id" to w.assetId, "pending_transactions_count" to pending(txs.filter { !it.fiat && it.walletId == w.id }),
            "deleted" to w.deleted))

    fun fiatWalletJson(w: FiatWallet) = res(w.id, "fiat_wallet", obj("name" to "${api.market.fiat(w.fiatId)!!.symbol} Wallet",
            "balance" to amt(w.balance, 2), "fiat_id" to w.fiatId,
            "pending_transactions_count" to pending(txs.filter { it.fiat && it.fiatWalletId == w.id })))

    fun userWallets(u: Users.User, metal: Boolean?) = wallets.filter { w ->
        w.userId == u.id && !w.deleted && (metal == null || api.market.asset(w.assetId)!!.metal == metal)
    }

    fun txJson(t: Tx): Map<String, Any?> {
        val f = api.market.fiat(api.users.byId(t.userId)!!.fiatId)!!
        val current = if (t.fiat) null else api.market.asset(t.assetId)?.let { amt(t.amount * api.market.price(it, f), 2) }
        return res(t.id, if (t.fiat) "fiat_wallet_transaction" else "wallet_transaction", obj(
                "wallet_id" to t.walletId, "cryptocoin_id" to t.assetId, "fiat_wallet_id" to t.fiatWalletId, "fiat_id" to t.fiatId,
                "payment_option_id" to t.paymentOptionId, "payout_account_id" to t.payoutAccountId, "contact_id" to t.contactId,
                "amount" to amt(t.amount), "amount_eur" to amt(t.amountEur, 2), "current_fiat_amount" to current,
                "current_fiat_id" to if (current != null) f.id else null, "fee" to amt(t.fee), "time" to time(t.time),
                "type" to t.type, "in_or_out" to t.dir, "status" to t.status, "requires_2fa_approval" to false,
                "payment_url" to t.paymentUrl, "confirmed" to t.confirmed, "purpose_text" to t.purpose,
                "trade" to t.tradeId?.let { api.trading.tradeJson(api.trading.trade(it)) }, "recipient" to t.recipient,
                "from" to t.from, "related_wallet_id" to t.relatedWalletId, "ccard_digits" to if (t.paymentOptionId == "2") "4242" else null,
                "destination_tag" to t.destinationTag, "tx_id" to t.chainTxId, "is_savings" to (t.savingsPlanId != null),
                "tags" to if (t.savingsPlanId != null) listOf(obj("type" to "tag", "attributes" to obj("short_name" to "savings", "name" to "Savings plan"))) else emptyList<Any>()))
    }

    /** A new asset-wallet transaction; its EUR value at today's price. */
    fun assetTx(w: Wallet, type: String, dir: String, status: String, amount: BigDecimal, fee: BigDecimal = BigDecimal.ZERO): Tx {
        val a = api.market.asset(w.assetId)!!
        return Tx(id(), w.userId, false, type, dir, status, amount, fee, api.now(), amount * a.priceEur).also {
            it.walletId = w.id; it.assetId = w.assetId; txs.add(it)
        }
    }

    fun fiatTx(w: FiatWallet, type: String, dir: String, status: String, amount: BigDecimal, fee: BigDecimal = BigDecimal.ZERO): Tx {
        val f = api.market.fiat(w.fiatId)!!
        return Tx(id(), w.userId, true, type, dir, status, amount, fee, api.now(), amount * f.toEur).also {
            it.fiatWalletId = w.id; it.fiatId = w.fiatId; txs.add(it)
        }
    }

    fun paged(list: List<Map<String, Any?>>, page: Int) = obj("data" to list.drop((page - 1) * PAGE).take(PAGE),
            "meta" to obj("total_count" to list.size, "page" to page, "page_size" to PAGE))

    private fun newest(list: List<Tx>) = list.sortedByDescending { it.time }.map { txJson(it) }

    // ---- sending ----

    private fun ownAddress(a: String) = addresses.firstOrNull { it.address == a }

    private fun isExternalAddress(a: String) = Regex("^[A-Za-z0-9]{25,64}$").matches(a)

    /** Who [recipient] is for a send from [w]: ("internal", wallet) for a user of the service, ("external", null) for an outside address. */
    private fun resolve(u: Users.User, w: Wallet, recipient: String): Pair<String, Wallet?> {
        val r = recipient.trim()
        api.users.byEmail(r)?.let { other ->
            if (other.id == u.id) invalid("recipient", "You cannot send to yourself.")
            return "internal" to defaultWallet(other.id, w.assetId)
        }
        ownAddress(r)?.let { addr ->
            val target = wallets.first { it.id == addr.walletId }
            if (target.assetId != w.assetId) invalid("recipient", "This address is for another asset.")
            if (target.id == w.id) invalid("recipient", "You cannot send to the same wallet.")
            return "internal" to target
        }
        if (api.users.validEmail(r)) invalid("recipient", "There is no account with this e-mail address.")
        if (!isExternalAddress(r)) invalid("recipient", "This is not a valid address.")
        return "external" to null
    }

    private fun sendTx(c: Call): Tx {
        val u = c.user
        val w = wallet(u, c.p("walletId"))
        val a = api.market.asset(w.assetId)!!
        val amount = c.num("amount")
        if (amount.signum() <= 0) invalid("amount", "The amount must be above zero.")
        api.users.require2Fa(u, c.opt("auth_code"))
        val recipient = c.str("recipient")
        val (kind, target) = resolve(u, w, recipient)
        if (kind == "external" && (a.metal || a.ieo)) invalid("recipient", "${a.name} cannot be sent outside.")
        if (kind == "internal" && !c.bool("try_internal") && target != null && ownAddress(recipient.trim()) == null) {
            invalid("recipient", "Sending to an e-mail address needs an internal transfer.")
        }
        val fee = if (kind == "external") a.withdrawFee else BigDecimal.ZERO
        if (amount + fee > w.balance) invalid("amount", "Your balance is too low.")
        // Pending until the link in the e-mail confirms it: the app's send wizard then asks the user to confirm.
        val t = assetTx(w, if (kind == "internal") "transfer" else "withdrawal", "outgoing", "pending", amount, fee)
        t.confirmed = false
        t.recipient = recipient.trim()
        t.purpose = c.opt("purpose_text")
        t.destinationTag = c.opt("destination_tag")
        t.internalTo = target?.id
        t.confirmToken = Secrets.hex(16)
        t.contactId = api.contacts.noteUse(u, recipient.trim())
        mailConfirmation(u, t)
        return t
    }

    private fun mailConfirmation(u: Users.User, t: Tx) {
        // {type} is the action the app's link registry reads: confirm, or cancel (which needs no token).
        val path = if (t.fiat) "fiatwallet/${t.fiatWalletId}/transaction/${t.id}" else "wallet/${t.walletId}/transaction/${t.id}"
        val link = "https://web.exchange.example/confirm/$path/confirm/${t.confirmToken}"
        val cancelLink = "https://web.exchange.example/cancel/$path"
        api.outbox.email(u.email, "Please confirm your ${if (t.fiat) "withdrawal" else "transaction"}",
                "Open the link to confirm sending ${amt(t.amount)}, or cancel it here: $cancelLink", link)
    }

    private fun confirmSend(t: Tx) {
        val w = wallets.first { it.id == t.walletId }
        if (t.amount + t.fee > w.balance) {
            t.status = "canceled"
            invalid("amount", "Your balance is too low.")
        }
        w.balance -= t.amount + t.fee
        t.confirmed = true
        t.status = "finished"
        t.confirmToken = null
        val sender = api.users.byId(t.userId)!!
        val to = t.internalTo?.let { id -> wallets.first { it.id == id } }
        if (to != null) {
            to.balance += t.amount
            val incoming = assetTx(to, "transfer", "incoming", "finished", t.amount)
            incoming.from = sender.email
            incoming.purpose = t.purpose
            incoming.relatedWalletId = w.id
            val receiver = api.users.byId(to.userId)!!
            api.outbox.push(receiver.email, "You received ${amt(t.amount)} ${api.market.asset(to.assetId)!!.symbol}", "wallets", "notification", walletJson(to))
        } else {
            t.chainTxId = Secrets.hex(32)
        }
    }

    private fun findTx(u: Users.User, id: String, fiat: Boolean, walletId: String): Tx =
            txs.firstOrNull { it.id == id && it.userId == u.id && it.fiat == fiat && (if (fiat) it.fiatWalletId else it.walletId) == walletId }
                    ?: notFound("Transaction")

    private fun cancel(t: Tx): Tx {
        if (t.status !in listOf("unconfirmed_transaction_out", "waiting_for_payment", "pending")) {
            fail(422, "validation", "This transaction can no longer be canceled.")
        }
        t.status = "canceled"
        t.confirmToken = null
        return t
    }

    /** Coins arrive from outside at one of the service's deposit addresses. */
    fun chainDeposit(address: String, amount: BigDecimal): Tx {
        synchronized(api) {
            val addr = ownAddress(address) ?: notFound("Address")
            val w = wallets.first { it.id == addr.walletId }
            w.balance += amount
            return assetTx(w, "deposit", "incoming", "finished", amount).also {
                it.chainTxId = Secrets.hex(32)
                api.outbox.push(api.users.byId(w.userId)!!.email, "Deposit received", "wallets", "notification", walletJson(w))
            }
        }
    }

    /** Payouts that were sent a minute ago or earlier have arrived at the bank. */
    fun settle() {
        txs.filter { it.fiat && it.type == "withdrawal" && it.status == "processing" && api.now() - it.time >= 60_000 }.forEach {
            it.status = "finished"
            api.outbox.push(api.users.byId(it.userId)!!.email, "Your withdrawal was paid out", "fiat_wallet_transactions", "notification", txJson(it))
        }
    }

    // ---- fiat ----

    fun limits(u: Users.User, fiatId: String, type: String, balance: BigDecimal?): Triple<List<String>, BigDecimal, BigDecimal> {
        val f = api.market.fiat(fiatId) ?: invalid("fiat_id", "Unknown currency.")
        val rate = { eur: Int -> BigDecimal(eur).divide(f.toEur, 0, RoundingMode.UP) }
        val min = rate(10)
        val max = if (type == "withdrawal") balance ?: BigDecimal.ZERO else rate(if (u.verified == "verified") 50_000 else 1_000)
        return Triple(listOf(50, 100, 250, 500).map { amt(rate(it)) }, min, max)
    }

    /** The page of the stand-in payment provider: paying credits the deposit. */
    fun payPage(txId: String): String {
        val t = txs.firstOrNull { it.id == txId && it.fiat && it.type == "deposit" } ?: notFound("Payment")
        if (t.status == "waiting_for_payment") {
            t.status = "finished"
            t.confirmed = true
            val w = fiatWallets.first { it.id == t.fiatWalletId }
            w.balance += t.amount
            val u = api.users.byId(t.userId)!!
            api.outbox.push(u.email, "Your deposit has arrived", "fiat_wallets", "notification", fiatWalletJson(w))
            t.savingsPlanId?.let { api.savings.paid(it, t) }
        }
        return "<html><body><h1>Payment ${t.status}</h1><p>${amt(t.amount + t.fee, 2)} ${api.market.fiat(t.fiatId)!!.symbol}</p></body></html>"
    }

    fun deposit(u: Users.User, w: FiatWallet, optionId: String, amount: BigDecimal): Tx {
        val p = api.market.paymentOption(optionId) ?: invalid("payment_option_id", "Unknown payment option.")
        if (w.fiatId !in p.fiats) invalid("payment_option_id", "This payment option does not take ${api.market.fiat(w.fiatId)!!.symbol}.")
        val (_, min, max) = limits(u, w.fiatId, "deposit", null)
        if (amount < min || amount > max) invalid("amount", "The amount must be between ${amt(min)} and ${amt(max)}.")
        // The transaction's amount is the part credited to the wallet; with its fee it is what the user pays.
        val fee = p.fee(amount)
        val t = fiatTx(w, "deposit", "incoming", if (p.shortName == "sepa") "pending" else "waiting_for_payment", amount.money(2) - fee, fee)
        t.paymentOptionId = p.id
        t.confirmed = false
        if (p.shortName != "sepa") t.paymentUrl = "${api.baseUrl}/pay/${t.id}"
        return t
    }

    /** Sends a new code for deposit [t] to the user's phone, by SMS or by voice call. */
    private fun depositCode(u: Users.User, t: Tx, mode: String) {
        val mobile = u.mobile ?: invalid("mobile", "Please add your phone number first.")
        t.smsCode = Secrets.digits(4)
        api.outbox.send(if (mode == "sms") "sms" else "voice", mobile, "Deposit code",
                "${t.smsCode} is your code for the deposit of ${amt(t.amount + t.fee, 2)}.", code = t.smsCode)
    }

    fun routes(r: Router) {
        r.add("GET", "asset-wallets") { c ->
            obj("type" to "asset_wallets", "attributes" to obj(
                    "cryptocoin" to obj("attributes" to obj("wallets" to userWallets(c.user, false).map { walletJson(it) })),
                    "commodity" to obj("metal" to obj("attributes" to obj("wallets" to userWallets(c.user, true).map { walletJson(it) })))))
        }
        r.add("GET", "wallet/{id}") { c -> walletJson(wallet(c.user, c.p("id"))) }
        r.add("POST", "wallets") { c ->
            val a = api.market.asset(c.str("cryptocoin_id")) ?: invalid("cryptocoin_id", "Unknown asset.")
            val name = c.str("name")
            if (userWallets(c.user, null).any { it.assetId == a.id && it.name.equals(name, true) }) invalid("name", "You have a wallet of this name.")
            Wallet(id(), c.user.id, a.id, name, userWallets(c.user, null).none { it.assetId == a.id }).also { wallets.add(it) }.let { walletJson(it) }
        }
        r.add("PUT", "wallet/{id}") { c -> wallet(c.user, c.p("id")).also { it.name = c.str("name") }.let { walletJson(it) } }
        r.add("DELETE", "wallet/{id}") { c ->
            val w = wallet(c.user, c.p("id"))
            if (w.balance.signum() != 0) fail(422, "validation", "Only an empty wallet can be deleted.")
            if (w.isDefault) fail(422, "validation", "The default wallet cannot be deleted.")
            w.deleted = true
            walletJson(w)
        }
        r.add("PUT", "wallet/{id}/default") { c ->
            val w = wallet(c.user, c.p("id"))
            userWallets(c.user, null).filter { it.assetId == w.assetId }.forEach { it.isDefault = it === w }
            userWallets(c.user, api.market.asset(w.assetId)!!.metal).map { walletJson(it) }
        }
        r.add("GET", "wallet/{id}/addresses", raw = true) { c ->
            val w = wallet(c.user, c.p("id"))
            obj("data" to addresses.filter { it.walletId == w.id }.map { addressJson(it) })
        }
        r.add("POST", "wallet/{id}/addresses", raw = true) { c ->
            val w = wallet(c.user, c.p("id"))
            val a = api.market.asset(w.assetId)!!
            if (a.metal || a.ieo) fail(422, "validation", "${a.name} has no deposit addresses.")
            addresses.filter { it.walletId == w.id }.forEach { it.enabled = false; it.updated = api.now() }
            addresses.add(Address(a.symbol.lowercase() + "1" + Secrets.hex(19), w.id, if (a.destinationTag) Secrets.digits(9) else null, api.now()))
            obj("data" to addresses.filter { it.walletId == w.id }.map { addressJson(it) })
        }
        r.add("GET", "fiatwallets") { c -> fiatWallets.filter { it.userId == c.user.id }.map { fiatWalletJson(it) } }
        r.add("GET", "fiatwallet/{id}") { c -> fiatWalletJson(fiatWallet(c.user, c.p("id"))) }
        r.add("POST", "wallet/{walletId}/limits") { c ->
            val w = wallet(c.user, c.p("walletId"))
            val fw = fiatWalletOf(c.user.id, c.user.fiatId)!!
            api.trading.tradeAmounts(c.user, w, fw, c.str("type") != "sell")
        }

        r.add("GET", "wallets/transactions", raw = true) { c ->
            paged(newest(txs.filter { it.userId == c.user.id && !it.fiat && api.market.asset(it.assetId)?.metal == false }), c.page)
        }
        r.add("GET", "wallet/{id}/transactions", raw = true) { c ->
            val w = wallet(c.user, c.p("id"))
            paged(newest(txs.filter { !it.fiat && it.walletId == w.id }), c.page)
        }
        r.add("GET", "fiatwallets/transactions", raw = true) { c -> paged(newest(txs.filter { it.userId == c.user.id && it.fiat }), c.page) }
        r.add("GET", "fiatwallet/{id}/transactions", raw = true) { c ->
            val w = fiatWallet(c.user, c.p("id"))
            paged(newest(txs.filter { it.fiat && it.fiatWalletId == w.id }), c.page)
        }
        r.add("GET", "assets/transactions/commodity/{asset_group}") { c ->
            if (c.p("asset_group") != "metal") notFound("Asset group")
            newest(txs.filter { it.userId == c.user.id && !it.fiat && api.market.asset(it.assetId)?.metal == true })
                    .drop((c.page - 1) * PAGE).take(PAGE)
        }
        r.add("GET", "contact/{id}/transactions", raw = true) { c ->
            val contact = api.contacts.contact(c.user, c.p("id"))
            paged(newest(txs.filter { it.userId == c.user.id && it.contactId == contact.id }), c.page)
        }

        r.add("POST", "wallet/{walletId}/send/validate") { c ->
            val w = wallet(c.user, c.p("walletId"))
            val (kind, _) = resolve(c.user, w, c.str("recipient"))
            obj("type" to "send_data", "attributes" to obj("allow_sending" to kind,
                    "external_fee" to if (kind == "external") api.market.asset(w.assetId)!!.withdrawFee.toDouble() else null))
        }
        r.add("POST", "wallet/{walletId}/send") { c -> txJson(sendTx(c)) }
        r.add("GET", "wallet/{wallet_id}/transaction/{transactionId}/confirm/{token}") { c ->
            val t = findTx(c.user, c.p("transactionId"), false, c.p("wallet_id"))
            if (t.confirmToken == null || t.confirmToken != c.p("token")) fail(422, "validation", "This link is no longer valid.")
            confirmSend(t)
            txJson(t)
        }
        r.add("GET", "wallet/{wallet_id}/transaction/{transaction_id}") { c -> txJson(findTx(c.user, c.p("transaction_id"), false, c.p("wallet_id"))) }
        r.add("DELETE", "wallet/{wallet_id}/transaction/{transactionId}") { c -> txJson(cancel(findTx(c.user, c.p("transactionId"), false, c.p("wallet_id")))) }
        r.add("GET", "wallet/{wallet_id}/transaction/{transactionId}/resendConfirmation") { c ->
            val t = findTx(c.user, c.p("transactionId"), false, c.p("wallet_id"))
            if (t.confirmToken == null) fail(422, "validation", "This transaction needs no confirmation.")
            mailConfirmation(c.user, t); obj()
        }
        r.add("POST", "wallet/{firstWallet}/transfer") { c ->
            val from = wallet(c.user, c.p("firstWallet"))
            val to = wallet(c.user, c.str("to"))
            val amount = c.num("amount")
            if (to.assetId != from.assetId || to === from) invalid("to", "Choose another wallet of the same asset.")
            if (amount.signum() <= 0) invalid("amount", "The amount must be above zero.")
            if (amount > from.balance) invalid("amount", "Your balance is too low.")
            from.balance -= amount
            to.balance += amount
            assetTx(from, "transfer", "outgoing", "finished", amount).also { it.relatedWalletId = to.id; it.purpose = c.opt("purpose_text") }
            assetTx(to, "transfer", "incoming", "finished", amount).also { it.relatedWalletId = from.id; it.purpose = c.opt("purpose_text") }
            userWallets(c.user, api.market.asset(from.assetId)!!.metal).map { walletJson(it) }
        }

        r.add("POST", "user/limits") { c ->
            val fw = fiatWalletOf(c.user.id, c.str("fiat_id"))
            val (defaults, min, max) = limits(c.user, c.str("fiat_id"), c.str("type"), fw?.balance)
            obj("type" to "limits", "attributes" to obj("defaults" to defaults, "max" to amt(max, 2), "min" to amt(min, 2)))
        }
        r.add("GET", "fiat/{fiat_id}/sepa") { c -> sepa(c.user, c.p("fiat_id")) }
        r.add("POST", "fiat/{fiat_id}/sepa/email") { c ->
            @Suppress("UNCHECKED_CAST")
            val s = sepa(c.user, c.p("fiat_id"))["attributes"] as Map<String, Any?>
            api.outbox.email(c.user.email, "Our bank details", "IBAN ${s["iban"]}, BIC ${s["bic"]}, ${s["bank"]}, receiver ${s["receiver"]}, " +
                    "reference ${s["unique_payment_number"]}")
            obj()
        }
        r.add("POST", "fiatwallet/{fiat_wallet_id}/deposit") { c ->
            val t = deposit(c.user, fiatWallet(c.user, c.p("fiat_wallet_id")), c.str("payment_option_id"), c.num("amount"))
            // A deposit paid on the provider's page is pending until the code sent by SMS confirms it.
            if (t.paymentUrl != null) {
                t.status = "pending"
                depositCode(c.user, t, "sms")
            }
            txJson(t)
        }
        r.add("GET", "fiatwallet/{fiat_wallet_id}/deposit/{transaction_id}/pay") { c ->
            val t = findTx(c.user, c.p("transaction_id"), true, c.p("fiat_wallet_id"))
            if (t.status != "waiting_for_payment" || t.paymentUrl == null) fail(422, "validation", "This deposit cannot be paid.")
            obj("type" to "payment", "attributes" to obj("payment_url" to t.paymentUrl))
        }
        r.add("GET", "fiatwallet/{fiat_wallet_id}/deposit/{transaction_id}/approve/{mode}", raw = true) { c ->
            val t = findTx(c.user, c.p("transaction_id"), true, c.p("fiat_wallet_id"))
            if (c.p("mode") !in listOf("sms", "voicecall")) notFound("Mode")
            depositCode(c.user, t, c.p("mode"))
            obj("data" to obj())
        }
        r.add("POST", "fiatwallet/{fiat_wallet_id}/deposit/{transaction_id}/confirm") { c ->
            val t = findTx(c.user, c.p("transaction_id"), true, c.p("fiat_wallet_id"))
            if (t.smsCode == null || t.smsCode != c.str("code").trim()) invalid("code", "The code is wrong.")
            t.smsCode = null
            t.confirmed = true
            if (t.status == "pending" && t.paymentUrl != null) t.status = "waiting_for_payment"
            c.user.mobileVerified = true
            txJson(t)
        }
        r.add("POST", "fiatwallet/{fiat_wallet_id}/withdraw") { c ->
            val u = c.user
            val w = fiatWallet(u, c.p("fiat_wallet_id"))
            val acc = payoutAccounts.firstOrNull { it.id == c.str("payout_account_id") && it.userId == u.id && !it.deleted }
                    ?: invalid("payout_account_id", "Unknown payout account.")
            if (acc.fiatId != w.fiatId) invalid("payout_account_id", "This account does not take ${api.market.fiat(w.fiatId)!!.symbol}.")
            api.users.require2Fa(u, c.opt("auth_code"))
            val amount = c.num("amount").money(2)
            val p = api.market.payoutProvider(acc.providerId)!!
            val fee = p.fee(amount)
            val (_, min, _) = limits(u, w.fiatId, "withdrawal", w.balance)
            if (amount < min) invalid("amount", "The amount must be at least ${amt(min)}.")
            if (amount + fee > w.balance) invalid("amount", "Your balance is too low.")
            val t = fiatTx(w, "withdrawal", "outgoing", "pending", amount, fee)
            t.payoutAccountId = acc.id
            t.confirmed = false
            t.confirmToken = Secrets.hex(16)
            mailConfirmation(u, t)
            txJson(t)
        }
        r.add("GET", "fiatwallet/{fiat_wallet_id}/transaction/{transactionId}/confirm/{token}") { c ->
            val t = findTx(c.user, c.p("transactionId"), true, c.p("fiat_wallet_id"))
            if (t.confirmToken == null || t.confirmToken != c.p("token")) fail(422, "validation", "This link is no longer valid.")
            val w = fiatWallets.first { it.id == t.fiatWalletId }
            if (t.amount + t.fee > w.balance) invalid("amount", "Your balance is too low.")
            w.balance -= t.amount + t.fee
            t.confirmToken = null
            t.confirmed = true
            t.status = "processing"
            payoutAccounts.first { it.id == t.payoutAccountId }.used = true
            txJson(t)
        }
        r.add("GET", "fiatwallet/{fiat_wallet_id}/transaction/{transaction_id}") { c -> txJson(findTx(c.user, c.p("transaction_id"), true, c.p("fiat_wallet_id"))) }
        r.add("DELETE", "fiatwallet/{fiat_wallet_id}/transaction/{transactionId}") { c -> txJson(cancel(findTx(c.user, c.p("transactionId"), true, c.p("fiat_wallet_id")))) }
        r.add("GET", "fiatwallet/{fiat_wallet_id}/transaction/{transactionId}/resendConfirmation") { c ->
            val t = findTx(c.user, c.p("transactionId"), true, c.p("fiat_wallet_id"))
            if (t.confirmToken == null) fail(422, "validation", "This transaction needs no confirmation.")
            mailConfirmation(c.user, t); obj()
        }
        r.add("POST", "payoutaccounts") { c -> payoutAccountJson(savePayoutAccount(c, null)) }
        r.add("PUT", "payoutaccount/{id}") { c ->
            val acc = payoutAccounts.firstOrNull { it.id == c.p("id") && it.userId == c.user.id && !it.deleted } ?: notFound("Payout account")
            payoutAccountJson(savePayoutAccount(c, acc))
        }

        r.add("GET", "activities") { c ->
            val mine = txs.filter { it.userId == c.user.id }.sortedByDescending { it.time }
            val metal = { t: Tx -> api.market.asset(t.assetId)?.metal == true }
            val trades = api.trading.trades.filter { it.userId == c.user.id }.sortedByDescending { it.time }
            obj("type" to "activities", "attributes" to obj(
                    "walletTransactions" to mine.filter { !it.fiat && !metal(it) && it.status !in PENDING }.take(10).map { txJson(it) },
                    "trades" to trades.filter { !api.market.asset(it.assetId)!!.metal }.take(10).map { api.trading.tradeJson(it) },
                    "fiatWalletTransactions" to mine.filter { it.fiat && it.status !in PENDING }.take(10).map { txJson(it) },
                    "pendingWalletTransactions" to mine.filter { !it.fiat && !metal(it) && it.status in PENDING }.map { txJson(it) },
                    "pendingFWTrasnactions" to mine.filter { it.fiat && it.status in PENDING }.map { txJson(it) },
                    "commodity_walletTransactions" to mine.filter { !it.fiat && metal(it) && it.status !in PENDING }.take(10).map { txJson(it) },
                    "commodity_trades" to trades.filter { api.market.asset(it.assetId)!!.metal }.take(10).map { api.trading.tradeJson(it) },
                    "commodity_pendingWalletTransactions" to mine.filter { !it.fiat && metal(it) && it.status in PENDING }.map { txJson(it) },
                    "stock_walletTransactions" to emptyList<Any>(), "stock_trades" to emptyList<Any>(),
                    "stock_pendingWalletTransactions" to emptyList<Any>()))
        }
        r.add("GET", "user/portfolio/performance/{currency}/{period}") { c ->
            val f = api.market.fiatBySymbol(c.p("currency")) ?: notFound("Fiat")
            val (width, count) = when (c.p("period").uppercase()) {
                "DAY" -> Market.HOUR to 24; "WEEK" -> Market.HOUR * 6 to 28; "MONTH" -> Market.DAY to 30; "YEAR" -> Market.DAY * 7 to 52
                else -> notFound("Period")
            }
            val nth = (c.query["nth"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val held = userWallets(c.user, null).filter { it.balance.signum() > 0 }
            val now = api.now()
            val fiatEur = fiatWallets.filter { it.userId == c.user.id }.sumOf { it.balance.toDouble() * api.market.fiat(it.fiatId)!!.toEur.toDouble() }
            obj("type" to "portfolio", "attributes" to (count downTo 0 step nth).map { i ->
                val at = now - width * i
                val eur = fiatEur + held.sumOf { it.balance.toDouble() * api.market.priceAt(api.market.asset(it.assetId)!!, at) }
                obj("time" to time(at), "value" to amt(BigDecimal(eur / f.toEur.toDouble()), 2))
            })
        }
        r.add("GET", "trades/export/{formatFiat}", raw = true) { c -> export(c.user, c.p("formatFiat")) }
    }

    private fun addressJson(a: Address) = obj("attributes" to obj("address" to a.address, "enabled" to a.enabled,
            "destination_tag" to a.tag, "generated_at" to time(a.generated), "last_updated" to time(a.updated)))

    private fun sepa(u: Users.User, fiatId: String): Map<String, Any?> {
        val f = api.market.fiat(fiatId) ?: api.market.fiatBySymbol(fiatId) ?: notFound("Fiat")
        if (api.market.paymentOptions.none { it.shortName == "sepa" && f.id in it.fiats }) fail(422, "validation", "No bank transfer for ${f.symbol}.")
        return res(f.id, "sepa", obj("iban" to "AT611904300234573201", "bic" to "BKAUATWW", "bank" to "Stand-in Bank",
                "receiver" to "Callavik GmbH", "unique_payment_number" to u.uniquePaymentNumber.toString()))
    }

    private fun savePayoutAccount(c: Call, existing: PayoutAccount?): PayoutAccount {
        val p = api.market.payoutProvider(c.opt("provider_id") ?: existing?.providerId) ?: invalid("provider_id", "Unknown payout provider.")
        val fiat = c.opt("fiat_id") ?: existing?.fiatId ?: invalid("fiat_id", "fiat_id is required")
        if (fiat !in p.fiats) invalid("fiat_id", "${p.name} does not pay out this currency.")
        val fields = c.list("fields").associate { it["field_name"].toString() to (it["value"]?.toString() ?: "").trim() }
        for ((_, name, mandatory) in p.fields) if (mandatory && fields[name].isNullOrBlank()) invalid(name, "$name is required")
        fields["iban"]?.let { if (!validIban(it)) invalid("iban", "This IBAN is not valid.") }
        if (existing != null) {
            if (existing.used) fail(422, "validation", "An account that was used cannot be changed.")
            existing.providerId = p.id; existing.fiatId = fiat; existing.fields = fields
            return existing
        }
        return PayoutAccount(id(), c.user.id, p.id, fiat, fields).also { payoutAccounts.add(it) }
    }

    fun payoutAccountJson(a: PayoutAccount): Map<String, Any?> {
        val p = api.market.payoutProvider(a.providerId)!!
        return res(a.id, "payout_account", obj("payout_provider_id" to a.providerId, "fields" to p.fields.filter { a.fields.containsKey(it.second) }.map { (fid, name, _) ->
            obj("attributes" to obj("alias" to name.uppercase(), "field_name" to name, "value" to a.fields[name], "payout_provider_field_id" to fid))
        }, "fiat_id" to a.fiatId, "deleted" to a.deleted, "used" to a.used))
    }

    private fun validIban(iban: String): Boolean {
        val s = iban.replace(" ", "").uppercase()
        if (!Regex("^[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}$").matches(s)) return false
        val digits = (s.drop(4) + s.take(4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
        return java.math.BigInteger(digits).mod(java.math.BigInteger.valueOf(97)).toInt() == 1
    }

    private fun export(u: Users.User, format: String): Raw {
        val rows = api.trading.trades.filter { it.userId == u.id }.sortedBy { it.time }.map { t ->
            listOf(t.id, iso(t.time), t.type, api.market.asset(t.assetId)!!.symbol, amt(t.amountAsset), api.market.fiat(t.fiatId)!!.symbol,
                    amt(t.amountFiat, 2), amt(t.price, 2), t.status)
        }
        val header = listOf("id", "time", "type", "asset", "amount", "fiat", "amount_fiat", "price", "status")
        if (format.isEmpty() || format == "csv") {
            val csv = (listOf(header) + rows).joinToString("\n") { it.joinToString(",") } + "\n"
            return Raw(null, csv.toByteArray(), "text/csv")
        }
        if (format != "pdf") notFound("Format")
        return Raw(null, pdf(listOf("Trades of ${u.email}", header.joinToString("  ")) + rows.map { it.joinToString("  ") }), "application/pdf")
    }

    /** A one-page PDF with one line of text per entry. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 9 Tf 40 ${800 - i * 12} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${text.toByteArray().size} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        const val PAGE = 20
        val PENDING = setOf("pending", "processing", "unconfirmed_transaction_out", "waiting_for_payment", "open_invitation")
    }
}
