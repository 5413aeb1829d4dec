// Stand-in for the app's backend (REST API under /v1/ and the Socket.IO feed), kept in memory, with the
// identity-video vendor beside it (IdentVideo under /identityvideo/, its Pusher on a port of its own).
// Starts in-process from tests (ApiStandIn.start(port)) or from main() on 127.0.0.1; the app is
// pointed at it with -Dcallavik.api.url=<apiUrl> -Dcallavik.socket.url=<socketUrl>.
package com.callavik.standin

import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ApiStandIn private constructor(val port: Int, val socketPort: Int, val pusherPort: Int) {

    private var clockOffset = 0L
    fun now() = System.currentTimeMillis() + clockOffset

    /** Answers every call with 503 while true. */
    @Volatile var maintenance = false
    /** Apps that send an older x-callavik-app-android version get the kill switch. */
    @Volatile var minAppVersion = "1.0.0"
    var sessionSeconds = 3600L
    var offerSeconds = 30L

    val baseUrl = "http://127.0.0.1:$port"
    val apiUrl = "$baseUrl/v1/"
    val socketUrl = "http://127.0.0.1:$socketPort"

    val outbox = Outbox(::now)
    val recaptcha = Recaptcha(RECAPTCHA_SITE_KEY)
    val market = Market(this)
    val users = Users(this)
    val wallets = Wallets(this)
    val trading = Trading(this)
    val savings = Savings(this)
    val contacts = Contacts(this)
    val alerts = Alerts(this)
    val feed = Feed(this, socketPort)
    val identVideo = IdentVideo(this, pusherPort)

    private val router = Router(this)
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private var ticker: ScheduledExecutorService? = null

    init {
        market.routes(router)
        users.routes(router)
        wallets.routes(router)
        trading.routes(router)
        savings.routes(router)
        contacts.routes(router)
        alerts.routes(router)
        router.add("GET", "members", raw = true) { c -> members(c.user) }
        http.createContext("/", router)
        http.createContext("/identityvideo/", identVideo)
        http.executor = Executors.newFixedThreadPool(8)
    }

    private fun members(u: Users.User) = obj("data" to obj("type" to "members", "attributes" to obj(
            "settings" to listOf(users.settingsJson(u)),
            "wallets" to wallets.userWallets(u, false).map { wallets.walletJson(it) },
            "fiatwallets" to wallets.fiatWallets.filter { it.userId == u.id }.map { wallets.fiatWalletJson(it) },
            "commodity_wallets" to wallets.userWallets(u, true).map { wallets.walletJson(it) },
            "profile" to listOf(users.profileJson(u)),
            "contacts" to contacts.contacts.filter { it.userId == u.id && !it.deleted }.map { contacts.json(it) },
            "payout_accounts" to wallets.payoutAccounts.filter { it.userId == u.id && !it.deleted }.map { wallets.payoutAccountJson(it) },
            "payment_options" to market.paymentOptions.map { market.paymentOptionJson(it) },
            "announcement" to users.announcements.filter { it["id"] !in u.dismissed },
            "best" to market.assets.filter { it.ieo }.map { market.assetJson(it) },
            "airdrops" to trading.airdrops.map { trading.airdropJson(u, it) })),
            "last_user_action" to time(now()))

    /** Moves prices, executes price alerts, runs due savings plans and settles payouts; the feed gets the new prices. */
    fun tick() {
        val (coins, metals) = synchronized(this) {
            val moved = market.tick()
            alerts.check()
            savings.run()
            wallets.settle()
            moved.filter { !it.metal }.map { market.assetJson(it) } to moved.filter { it.metal }.map { market.assetJson(it) }
        }
        feed.prices(coins, metals)
    }

    /** Moves the stand-in's clock on (offers expire, sessions time out, savings plans fall due). */
    fun advance(ms: Long) {
        synchronized(this) { clockOffset += ms }
        tick()
    }

    /** Puts [amount] of [fiat] into [email]'s fiat wallet the way a user would: a card deposit that is paid. */
    fun fund(email: String, fiat: String, amount: BigDecimal): Wallets.Tx = synchronized(this) {
        val u = users.byEmail(email) ?: notFound("User")
        val fw = wallets.fiatWalletOf(u.id, market.fiatBySymbol(fiat)!!.id)!!
        val t = wallets.deposit(u, fw, "2", amount)
        wallets.payPage(t.id)
        t
    }

    fun stop() {
        ticker?.shutdownNow()
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        feed.stop()
        identVideo.stop()
    }

    private fun startAll(tickMillis: Long): ApiStandIn {
        http.start()
        feed.start()
        identVideo.start()
        if (tickMillis > 0) {
            ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-ticker").apply { isDaemon = true } }.also {
                it.scheduleAtFixedRate({ try { tick() } catch (e: Exception) { e.printStackTrace() } }, tickMillis, tickMillis, TimeUnit.MILLISECONDS)
            }
        }
        return this
    }

    companion object {
        /** The site key the app asks reCAPTCHA tokens for (data/RecaptchaTokenSource.kt). */
        const val RECAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"

        /** Starts the API on [port], the feed on [socketPort] and the identity-video Pusher on [pusherPort] (0: a free port); prices tick every [tickMillis] (0: only on advance). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, socketPort: Int = 0, tickMillis: Long = 5000, pusherPort: Int = 0): ApiStandIn {
            // A port found free can be taken by another socket before its server binds it: then other free ports are tried.
            for (attempt in 1..5) {
                var api: ApiStandIn? = null
                try {
                    api = ApiStandIn(free(port), free(socketPort), free(pusherPort))
                    return api.startAll(tickMillis)
                } catch (e: Exception) {
                    runCatching { api?.stop() }
                    if (attempt == 5 || (port != 0 && socketPort != 0 && pusherPort != 0)) throw e
                }
            }
            throw IllegalStateException("unreachable")
        }

        private fun free(port: Int) = if (port != 0) port else ServerSocket(0).use { it.localPort }

        /** Arguments: [port, default 8917] [socket port, default port + 1] [identity-video Pusher port, default port + 2]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8917
            val api = start(port, args.getOrNull(1)?.toInt() ?: port + 1, pusherPort = args.getOrNull(2)?.toInt() ?: port + 2)
            println("API stand-in: ${api.apiUrl}  socket: ${api.socketUrl}  outbox: ${api.baseUrl}/outbox")
            println("App setting: -Dcallavik.api.url=${api.apiUrl} -Dcallavik.socket.url=${api.socketUrl} " +
                    api.identVideo.systemProperties().entries.joinToString(" ") { "-D${it.key}=${it.value}" })
        }
    }
}
