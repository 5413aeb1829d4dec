// Stand-in for the backend's accounts: registration with e-mail verification, login with reCAPTCHA,
// new-device links and TOTP 2FA, sessions and access tokens, password reset and change, profile,
// settings with terms and newsletters, announcements, identity verification (KYC) and tell-a-friend.
package com.callavik.standin

import java.text.SimpleDateFormat
import java.util.TimeZone

class Users(private val api: ApiStandIn) {

    class User(val id: String, val pid: String, var email: String, var passwordHash: String, var forename: String?,
               var surname: String?, var countryId: String, var language: String, val ref: String?, val tag: String?) {
        var emailVerified = false
        var emailCode = Secrets.hex(16)
        var active = true
        var twoFa = false
        var totpSecret: String? = null
        var pendingSecret: String? = null
        var mobile: String? = null
        var mobileVerified = false
        var birthday: Long? = null
        var street: String? = null
        var zipcode: String? = null
        var city: String? = null
        var verified = "unverified"
        var fiatId = "1"
        var swapDisabled = false
        var savingsDisabled = false
        val terms = mutableMapOf<String, Boolean>()
        val newsletters = mutableSetOf<String>()
        val devices = mutableSetOf<String>()
        val deviceCodes = mutableMapOf<String, String>()
        val pushTokens = mutableSetOf<String>()
        val dismissed = mutableSetOf<String>()
        val refereeKey = Secrets.hex(5)
        val uniquePaymentNumber = 1_000_000L + id.toLong()
        var lastLogin: Long? = null
        var tafSent = 0
        var resetCodes: Pair<String, String>? = null
        var secondStepUntil = 0L
    }

    class Session(val token: String, val userId: String, val created: Long, var lastAction: Long, val seconds: Long)

    class Ident(val token: String, val userId: String, val provider: String)

    val users = mutableListOf<User>()
    private val sessions = mutableMapOf<String, Session>()
    private val idents = mutableMapOf<String, Ident>()

    val termNames = listOf("callavik_terms", "group_policy", "metal_terms", "payment_terms", "payment_policy")
    /** The type of the term [name] as the app reads it: "policy" for the privacy policies, "terms" for the others. */
    private fun termType(name: String) = if (name.endsWith("_policy")) "policy" else "terms"
    /** Terms a user must have signed before any call but the settings ones. */
    val mandatoryTerms = mutableListOf("callavik_terms", "group_policy")

    val announcements = listOf(res("1", "announcement", obj("body" to "Gold and silver can now be saved monthly.",
            "title" to "Savings plans for metals", "link" to "https://www.exchange.example/en/best", "image" to null,
            "link_description" to "Read more")))

    val newsletterTypes = listOf("1" to "News", "2" to "Market updates", "3" to "Product updates")

    fun byId(id: String?) = users.firstOrNull { it.id == id }
    fun byEmail(email: String?) = users.firstOrNull { it.email.equals(email?.trim(), true) }

    fun session(token: String?): Session? {
        val s = sessions[token ?: return null] ?: return null
        if (api.now() > s.lastAction + s.seconds * 1000) {
            sessions.remove(token)
            return null
        }
        s.lastAction = api.now()
        return s
    }

    fun missingTerms(u: User) = mandatoryTerms.filter { u.terms[it] != true }

    /** New versions of [names] are published: every user has to accept them again. */
    fun publishTerms(vararg names: String) = users.forEach { u -> names.forEach { u.terms[it] = false } }

    private val emailRegex = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    fun validEmail(e: String?) = e != null && emailRegex.matches(e.trim())

    private fun checkPassword(field: String, pw: String) {
        if (pw.length < 8 || pw.none { it.isDigit() } || pw.none { it.isLetter() }) {
            invalid(field, "The password needs at least 8 characters with letters and digits.")
        }
    }

    fun register(c: Call): User {
        api.recaptcha.check(c.opt("g-recaptcha-response"))
        val email = c.str("email").trim()
        if (!validEmail(email)) invalid("email", "Please enter a valid e-mail address.")
        if (byEmail(email) != null) invalid("email", "This e-mail address is already registered.")
        val password = c.str("password")
        checkPassword("password", password)
        if (!c.bool("terms_accepted") || !c.bool("privacy_policy")) {
            fail(422, "terms.mandatory.not.accepted", "Please accept the terms and the privacy policy.", "terms_accepted")
        }
        val country = c.str("country_id")
        if (api.market.countries.none { it[0] == country }) invalid("country_id", "Unknown country.")
        val id = (users.size + 1).toString()
        val pid = Secrets.hex(6)
        val u = User(id, pid, email, Secrets.hash(pid, password), c.opt("forename"), c.opt("surname"), country,
                c.opt("language") ?: "en", c.opt("ref")?.takeIf { it.isNotBlank() }, c.opt("tag")?.takeIf { it.isNotBlank() })
        u.terms["callavik_terms"] = true
        u.terms["group_policy"] = true
        if (c.bool("newsletters")) u.newsletters.add("1")
        c.opt("device_id")?.let { u.devices.add(it) }
        users.add(u)
        api.wallets.openWallets(u)
        sendVerifyEmail(u)
        return u
    }

    private fun sendVerifyEmail(u: User) {
        api.outbox.email(u.email, "Please verify your e-mail address", "Open the link to verify your e-mail address.",
                "https://web.exchange.example/user/verify_email/${u.pid}/${u.emailCode}")
    }

    fun login(c: Call): Map<String, Any?> {
        val email = c.str("email")
        val authCode = c.opt("auth_code")?.takeIf { it.isNotBlank() }
        val u = byEmail(email)
        // The 2FA step may come without a new reCAPTCHA token shortly after a checked first step.
        if (authCode == null || u == null || api.now() > u.secondStepUntil) api.recaptcha.check(c.opt("g-recaptcha-response"))
        if (u == null || u.passwordHash != Secrets.hash(u.pid, c.str("password"))) {
            fail(422, "input.credentials.incorrect", "E-mail address or password is incorrect.", "password")
        }
        if (!u.active) fail(422, "user.account.inactive", "This account is inactive.")
        if (!u.emailVerified) fail(403, "unauthorized_email_unverified", "Please verify your e-mail address first.", "email")
        val device = c.str("device_id")
        // The first device a user logs in with is theirs; later new ones need the e-mailed link.
        if (u.devices.isEmpty()) u.devices.add(device)
        if (device !in u.devices) {
            val code = Secrets.hex(12)
            u.deviceCodes[code] = device
            api.outbox.email(u.email, "Confirm your new device", "Someone logged in on a new device " +
                    "(${c.opt("device_model") ?: c.opt("device_type")}). Open the link to allow it.",
                    "https://web.exchange.example/user/verify_device/${u.id}/$code")
            fail(403, "device.unverified", "Please confirm this device with the link we sent you by e-mail.")
        }
        if (u.twoFa) {
            if (authCode == null) {
                u.secondStepUntil = api.now() + 5 * 60_000
                fail(422, "validation", "Please enter your two-factor code.", "auth_code")
            }
            if (!Totp.verify(u.totpSecret!!, authCode, api.now())) fail(422, "validation", "The two-factor code is wrong.", "auth_code")
        }
        u.secondStepUntil = 0
        val token = Secrets.hex(24)
        sessions[token] = Session(token, u.id, api.now(), api.now(), api.sessionSeconds)
        val last = u.lastLogin
        u.lastLogin = api.now()
        return res(u.id, "session", obj("access_token" to token, "language" to u.language, "email" to u.email, "TwoFA" to u.twoFa,
                "fiat_id" to u.fiatId.toInt(), "last_last_login" to obj("date_iso8601" to last?.let { iso(it) }, "unix" to last?.let { it / 1000 }),
                "verified" to u.verified, "needs_pin_to_confirm_trade" to false, "unique_payment_number" to u.uniquePaymentNumber,
                "enforce_two_factor_auth" to false, "allowed_to_use_taf" to true, "referee_key" to u.refereeKey,
                "privacy_policy" to (u.terms["group_policy"] == true), "terms_accepted" to (u.terms["callavik_terms"] == true),
                "expiration_sec" to api.sessionSeconds, "is_affiliate" to api.users.users.any { it.ref == u.refereeKey }))
    }

    fun profileJson(u: User) = res(u.id, "profile", obj("forename" to u.forename, "surname" to u.surname, "email" to u.email,
            "mobile" to u.mobile, "verified" to u.verified, "mobile_verified" to u.mobileVerified,
            "birthday" to u.birthday?.let { time(it) }, "street" to u.street, "zipcode" to u.zipcode, "city" to u.city,
            "country_id" to u.countryId, "iso" to (api.market.countries.first { it[0] == u.countryId }[1]), "TwoFA" to u.twoFa))

    fun settingsJson(u: User) = res(u.id, "settings", obj("fiat_id" to u.fiatId, "language" to u.language,
            "swap_disabled" to u.swapDisabled, "savings_disabled" to u.savingsDisabled,
            "terms" to termNames.map { res(it, "term", obj("name" to it, "source" to "https://www.exchange.example/en/legal#$it",
                    "type" to termType(it), "signed_by_user" to (u.terms[it] == true))) }))

    /** The KYC provider reports the result of an identification started with [token]. */
    fun identResult(token: String, result: String) {
        val ident = idents.remove(token) ?: notFound("Identification")
        val u = byId(ident.userId)!!
        u.verified = if (result == "success") "verified" else "unverified"
        api.outbox.push(u.email, "Your identity verification is complete", "users", "notification", profileJson(u))
    }

    private fun checkSecondFactor(u: User, code: String?) {
        if (!Totp.verify(u.totpSecret ?: u.pendingSecret ?: "", code, api.now())) {
            fail(422, "validation", "The two-factor code is wrong.", "auth_code")
        }
    }

    /** Rejects a money movement of [u] that lacks a valid 2FA code while 2FA is on. */
    fun require2Fa(u: User, code: String?) {
        if (!u.twoFa) return
        if (code.isNullOrBlank()) fail(422, "validation", "Please enter your two-factor code.", "auth_code")
        checkSecondFactor(u, code)
    }

    fun routes(r: Router) {
        r.add("POST", "users", auth = false) { c -> register(c); obj() }
        r.add("GET", "user/{pid}/verify_email/{code}", auth = false) { c ->
            val u = users.firstOrNull { it.pid == c.p("pid") } ?: notFound("User")
            if (u.emailCode != c.p("code")) fail(422, "validation", "This link is no longer valid.")
            u.emailVerified = true
            obj()
        }
        r.add("GET", "user/{userId}/verify_device/{deviceCode}", auth = false) { c ->
            val u = byId(c.p("userId")) ?: notFound("User")
            val device = u.deviceCodes.remove(c.p("deviceCode")) ?: fail(422, "validation", "This link is no longer valid.")
            u.devices.add(device)
            obj()
        }
        r.add("POST", "user/login", auth = false) { c -> login(c) }
        r.add("POST", "user/lost_password", auth = false) { c ->
            api.recaptcha.check(c.opt("g-recaptcha-response"))
            byEmail(c.str("email"))?.let { u ->
                val codes = Secrets.hex(12) to Secrets.hex(6)
                u.resetCodes = codes
                api.outbox.email(u.email, "Reset your password", "Open the link to choose a new password.",
                        "https://web.exchange.example/user/lost_password/${codes.first}/${codes.second}")
            }
            obj()
        }
        r.add("POST", "user/reset_password", auth = false) { c ->
            val u = users.firstOrNull { it.resetCodes == c.str("resetcode") to c.str("extracode") }
                    ?: fail(422, "validation", "This link is no longer valid.")
            val pw = c.str("passwordNew")
            checkPassword("passwordNew", pw)
            u.passwordHash = Secrets.hash(u.pid, pw)
            u.resetCodes = null
            sessions.values.removeIf { it.userId == u.id }
            obj()
        }
        r.add("POST", "user/resend_verify", auth = false) { c ->
            byEmail(c.str("email"))?.takeIf { !it.emailVerified }?.let { sendVerifyEmail(it) }
            obj()
        }
        r.add("GET", "user/session") { c -> profileJson(c.user) }
        r.add("POST", "user/session/setPushToken", raw = true) { c -> c.user.pushTokens.add(c.str("token")); obj("data" to obj()) }
        r.add("POST", "user/verify2FA") { c ->
            val u = c.user
            if (u.passwordHash != Secrets.hash(u.pid, c.str("password"))) invalid("password", "The password is wrong.")
            when (c.str("used_for")) {
                "activate" -> {
                    if (u.twoFa) fail(422, "validation", "Two-factor authentication is already on.")
                    val secret = Totp.newSecret()
                    u.pendingSecret = secret
                    obj("type" to "2fa", "attributes" to obj("secret" to secret,
                            "qr" to "otpauth://totp/Callavik:${u.email}?secret=$secret&issuer=Callavik"))
                }
                "deactivate" -> {
                    if (!u.twoFa) fail(422, "validation", "Two-factor authentication is off.")
                    checkSecondFactor(u, c.opt("auth_code"))
                    u.twoFa = false
                    u.totpSecret = null
                    profileJson(u)
                }
                else -> invalid("used_for", "used_for must be activate or deactivate")
            }
        }
        r.add("POST", "user/activate2FA") { c ->
            val u = c.user
            if (u.pendingSecret == null || u.pendingSecret != c.str("auth_secret")) invalid("auth_secret", "Please start the set-up again.")
            if (!Totp.verify(u.pendingSecret!!, c.opt("auth_code"), api.now())) fail(422, "validation", "The two-factor code is wrong.", "auth_code")
            u.totpSecret = u.pendingSecret
            u.pendingSecret = null
            u.twoFa = true
            profileJson(u)
        }
        r.add("GET", "user/profile") { c -> profileJson(c.user) }
        r.add("POST", "user/profile") { c ->
            val u = c.user
            val country = c.str("country_id")
            if (api.market.countries.none { it[0] == country }) invalid("country_id", "Unknown country.")
            val birthday = c.opt("birthday")?.takeIf { it.isNotBlank() }?.let {
                try {
                    SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC"); isLenient = false }.parse(it).time
                } catch (e: Exception) { invalid("birthday", "The birthday must be a date (yyyy-MM-dd).") }
            }
            if (birthday != null && birthday > api.now() - 18L * 365 * Market.DAY) invalid("birthday", "You must be at least 18.")
            val mobile = c.opt("mobile")?.replace(" ", "")?.takeIf { it.isNotBlank() }
            if (mobile != null && !Regex("^\\+?[0-9]{6,15}$").matches(mobile)) invalid("mobile", "Please enter a valid phone number.")
            if (mobile != u.mobile) u.mobileVerified = false
            u.forename = c.str("forename"); u.surname = c.str("surname"); u.birthday = birthday
            u.street = c.opt("street"); u.zipcode = c.opt("zipcode"); u.city = c.opt("city"); u.countryId = country; u.mobile = mobile
            if (u.verified == "unverified" && u.birthday != null && !u.street.isNullOrBlank() && !u.city.isNullOrBlank()) u.verified = "documented"
            profileJson(u)
        }
        r.add("PUT", "user/password") { c ->
            val u = c.user
            if (u.passwordHash != Secrets.hash(u.pid, c.str("password_old"))) invalid("password_old", "The current password is wrong.")
            checkPassword("password_new", c.str("password_new"))
            u.passwordHash = Secrets.hash(u.pid, c.str("password_new"))
            sessions.values.removeIf { it.userId == u.id && it.token != c.session?.token }
            obj()
        }
        r.add("GET", "user/settings") { c -> settingsJson(c.user) }
        r.add("POST", "user/settings") { c ->
            val u = c.user
            c.opt("fiat_id")?.let { if (api.market.fiat(it)?.hasWallets != true) invalid("fiat_id", "Unknown currency."); u.fiatId = it }
            c.opt("language")?.let { l -> if (api.market.languages.none { it[0] == l }) invalid("language", "Unknown language."); u.language = l }
            // The app keys the terms by type: each value signs or withdraws every term of that type.
            (c.body["terms"] as? Map<*, *>)?.forEach { (k, v) ->
                termNames.filter { termType(it) == k.toString() }.forEach { u.terms[it] = v == true || v == 1.0 }
            }
            obj()
        }
        r.add("GET", "user/settings/newsletter") { c ->
            newsletterTypes.map { (id, name) ->
                res(id, "newsletter", obj("name" to name, "sort" to id.toInt(), "subscribed" to (id in c.user.newsletters),
                        "name_deu" to name, "name_eng" to name, "name_fra" to name))
            }
        }
        r.add("PUT", "user/settings/newsletter/{id}/subscribe") { c ->
            if (newsletterTypes.none { it.first == c.p("id") }) notFound("Newsletter")
            c.user.newsletters.add(c.p("id")); obj()
        }
        r.add("PUT", "user/settings/newsletter/{id}/unsubscribe") { c -> c.user.newsletters.remove(c.p("id")); obj() }
        r.add("POST", "user/announcement/{id}", raw = true) { c ->
            if (announcements.none { it["id"] == c.p("id") }) notFound("Announcement")
            c.user.dismissed.add(c.p("id")); obj("data" to obj())
        }
        r.add("GET", "verification/documents") {
            obj("type" to "documents", "attributes" to obj("documents" to
                    api.market.countries.filter { it[0] !in api.market.unusableCountries }.associate { it[0] to listOf("passport", "id_card") }))
        }
        r.add("GET", "verification/methods/{countryId}/{idType}/{language}") { c ->
            if (c.p("idType") !in listOf("passport", "id_card")) invalid("idType", "Unknown document type.")
            val methods = mutableListOf(provider("idnow", 1, 10, "Video identification", null), provider("web", 3, 60, "Identification on the web",
                    "https://web.wallet.example/verification"))
            if (c.p("idType") == "id_card") methods.add(1, provider("identitytm", 2, 5, "Video identification (ID card)", null))
            methods
        }
        r.add("GET", "verification/{provider}/{language}") { c ->
            val u = c.user
            if (u.verified == "verified") fail(422, "validation", "You are verified already.")
            val name = c.p("provider")
            if (name !in listOf("idnow", "identitytm", "web")) notFound("Provider")
            val token = Secrets.hex(8).uppercase()
            idents[token] = Ident(token, u.id, name)
            u.verified = "started"
            provider(name, 1, 10, name, "https://web.wallet.example/verification", token)
        }
        r.add("POST", "tellafriend/email") { c ->
            val email = c.str("email")
            if (!validEmail(email)) invalid("email", "Please enter a valid e-mail address.")
            c.user.tafSent++
            api.outbox.email(email, "${c.user.forename ?: c.user.email} invites you", c.opt("note") ?: "Join me on Callavik.",
                    "https://web.exchange.example/register/${c.user.refereeKey}")
            obj()
        }
        r.add("GET", "tellafriend/stats") { c ->
            obj("type" to "taf_stats", "attributes" to obj("sent" to c.user.tafSent,
                    "accepted" to users.count { it.ref == c.user.refereeKey }, "earned" to api.trading.commission(c.user).toDouble()))
        }
    }

    private fun provider(name: String, sort: Int, wait: Int, display: String, url: String?, token: String? = null) =
            obj("attributes" to obj("name" to name, "sort" to sort, "estimated_waiting_time" to wait, "display_name" to display,
                    "url" to url, "token" to token))
}
