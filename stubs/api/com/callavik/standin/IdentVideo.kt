// Stand-in for the identity-video vendor that the SDK in de.dallavex.identityvideo talks to: its REST routes
// under <baseUrl>/identityvideo/ (identifications, locale, ready, TAN check, summary and its confirmation,
// chat, screenshots, Pusher channel auth), its Pusher events (through PusherStandIn) and the agent who runs an
// identification: asks for both sides of the ID, sends a TAN to the outbox, checks it, shows the user's data
// and reports the result to the backend the way the KYC provider does (Users.identResult).
package com.callavik.standin

import com.opentok.android.Session
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class IdentVideo(private val api: ApiStandIn, pusherPort: Int) : HttpHandler {

    /** An error reply of the vendor: the SDK maps the status to its error codes. */
    private class VendorError(val status: Int, message: String) : RuntimeException(message)

    class Identification(val id: String, val token: String, val userId: String, val sessionId: String, val channelToken: String,
                         val shortCode: String, val summaryConfirmation: Boolean, val asyncTan: Boolean) {
        val channel = "private-identification-$id"
        val chatChannel = "private-chat-$id"
        val presenceChannel = "presence-identification-$id"
        /** created, ready, tan (the agent waits for the TAN), confirm (waits for the user's answer on the data), success, failure. */
        var status = "created"
        var locale: String? = null
        var tan: String? = null
        var wrongTans = 0
        /** The chat, oldest first: "agent" or "client" to the text. */
        val chat = mutableListOf<Pair<String, String>>()
        /** The frames the agent asked for and the app uploaded, by file name. */
        val images = linkedMapOf<String, ByteArray>()
        val finished get() = status == "success" || status == "failure"
    }

    /** The REST root the SDK is pointed at (identityvideo.url). */
    val url = "${api.baseUrl}/identityvideo/"
    val pusher = PusherStandIn(pusherPort, PUSHER_KEY, Secrets.hex(16))
    /** host:port of the Pusher stand-in (identityvideo.pusher.host). */
    val pusherHost = "127.0.0.1:$pusherPort"

    /** How identifications made from now on are confirmed: the user confirms the data shown (default), or the TAN is typed into the app (both false), or confirmed outside it ([asyncTan]). */
    var summaryConfirmation = true
    var asyncTan = false
    /** Time between the agent's steps after the app is ready. */
    var stepMillis = 500L

    val identifications = mutableListOf<Identification>()
    private val agent = Executors.newSingleThreadScheduledExecutor { Thread(it, "identity-video-agent").apply { isDaemon = true } }

    /** The system properties that point the SDK (config/AppConfig.java, PusherChannel.java) at this stand-in. */
    fun systemProperties(): Map<String, String> = mapOf("identityvideo.url" to url, "identityvideo.pusher.host" to pusherHost,
            "identityvideo.pusher.key" to PUSHER_KEY, "identityvideo.tokbox.key" to TOKBOX_KEY)

    fun byToken(token: String): Identification? = synchronized(api) { identifications.firstOrNull { it.token == token } }

    /** The user reads the TAN out to the agent (the way to pass the TAN step when the app shows no TAN input); true if it was right. */
    fun tellTan(i: Identification, tan: String): Boolean = synchronized(api) { check(i, tan).isNotEmpty() }

    override fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath.removePrefix("/identityvideo/").split("/").map { URLDecoder.decode(it, "UTF-8") }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val (status, body) = synchronized(api) { route(ex.requestMethod, path, text, ex.requestHeaders.getFirst("p2p-session-id")) }
            send(ex, status, body)
        } catch (e: VendorError) {
            send(ex, e.status, obj("error" to e.message))
        } catch (e: Throwable) {
            e.printStackTrace()
            send(ex, 500, obj("error" to e.toString()))
        } finally {
            ex.close()
        }
    }

    private fun route(method: String, path: List<String>, text: String, sessionHeader: String?): Pair<Int, Any?> {
        fun at(m: String, pattern: String): List<String>? {
            val parts = pattern.split("/")
            if (m != method || parts.size != path.size || parts.indices.any { !parts[it].startsWith("{") && parts[it] != path[it] }) return null
            return parts.indices.filter { parts[it].startsWith("{") }.map { path[it] }
        }
        at("PUT", "api/identifications")?.let { return 200 to identJson(identify(form(text))) }
        at("POST", "api/identifications/{id}/set_locale/{lang}")?.let { byId(it[0]).locale = it[1]; return 200 to obj() }
        at("POST", "api/identifications/ready")?.let { ready(json(text)); return 202 to null }
        at("POST", "api/identifications/confirm")?.let { confirm(json(text)); return 200 to obj() }
        at("POST", "api/identifications/{id}/check")?.let { return 200 to check(byId(it[0]), json(text)["tan_code"]?.toString()) }
        at("GET", "api/identifications/{id}/summary")?.let { return 200 to summary(user(byId(it[0]))) }
        at("POST", "api/v1/app/chat/client")?.let { clientChat(json(text)); return 200 to obj() }
        at("POST", "api/v1/app/screenshot")?.let { return 200 to screenshot(json(text)) }
        at("POST", "pusher/auth")?.let { return 200 to pusherAuth(form(text), sessionHeader) }
        at("GET", "agents/{file}")?.let { return 200 to Raw(null, AVATAR.toByteArray(), "image/svg+xml") }
        throw VendorError(404, "No route for $method ${path.joinToString("/")}")
    }

    /** PUT identifications: by the backend's token (created at first use), or by surname and the short code mailed then. */
    private fun identify(form: Map<String, String>): Identification {
        val hash = form["identification_hash"]?.takeIf { it.isNotBlank() }
        val lastName = form["last_name"]?.trim()
        val code = form["short_code"]?.trim()
        val i = when {
            hash != null -> identifications.firstOrNull { it.token == hash } ?: create(hash)
            !lastName.isNullOrEmpty() && !code.isNullOrEmpty() ->
                identifications.firstOrNull { it.shortCode == code && user(it).surname.equals(lastName, true) }
                        ?: throw VendorError(404, "No identification for this name and code")
            else -> throw VendorError(400, "identification_hash, or last_name and short_code, are required")
        }
        if (i.finished) throw VendorError(401, "This identification has been carried out already")
        return i
    }

    private fun create(token: String): Identification {
        val pending = backendIdent(token)?.takeIf { it.provider == "identitytm" } ?: throw VendorError(404, "No identification for this token")
        val i = Identification(Secrets.hex(6), token, pending.userId, "1_" + Secrets.hex(16), "T1==" + Secrets.hex(24),
                Secrets.digits(6), summaryConfirmation, asyncTan)
        identifications.add(i)
        api.outbox.send("email", user(i).email, "Your video identification",
                "If the call breaks off, continue with your surname and the code ${i.shortCode}.", code = i.shortCode)
        return i
    }

    /** The backend's pending identification behind [token]. Users keeps them private (the backend hands the vendor only the token), so they are read here directly. */
    @Suppress("UNCHECKED_CAST")
    private fun backendIdent(token: String): Users.Ident? {
        val idents = Users::class.java.getDeclaredField("idents").apply { isAccessible = true }.get(api.users) as Map<String, Users.Ident>
        return idents[token]
    }

    private fun identJson(i: Identification) = obj("identification_id" to i.id, "p2p_session_id" to i.sessionId,
            "channel_token" to i.channelToken, "pusher_key" to i.channel, "chat_channel" to i.chatChannel,
            "presence_channel" to i.presenceChannel, "async_tan" to i.asyncTan, "summary_confirmation" to i.summaryConfirmation)

    /** The app has joined the call; the SDK sends its identification id as identification_hash. */
    private fun ready(body: Map<*, *>) {
        val sessionId = body["p2p_session_id"]?.toString() ?: throw VendorError(400, "p2p_session_id is required")
        val hash = body["identification_hash"]?.toString()
        val i = identifications.firstOrNull { it.sessionId == sessionId && (hash == it.id || hash == it.token) }
                ?: throw VendorError(404, "No identification for this session")
        if (i.finished) throw VendorError(400, "This identification is finished")
        if (i.status == "created") {
            i.status = "ready"
            runAgent(i)
        }
    }

    /** The agent's script up to the TAN; the rest follows the user's answers (check, confirm). */
    private fun runAgent(i: Identification) {
        val u = user(i)
        later(i, 1) {
            chat(i, "Hello ${u.forename ?: ""}, I am $AGENT and will guide you through your identification.")
            instruction(i, 1, "Front of your ID", "Please hold the front of your ID document into the frame.")
            push(i, "capture_image", obj("name" to "${i.id}_id_front", "format" to "jpg", "timestamp" to api.now(), "instruction" to "id_front"))
        }
        later(i, 2) {
            instruction(i, 2, "Back of your ID", "Please turn your ID document over and hold the back into the frame.")
            push(i, "capture_image", obj("name" to "${i.id}_id_back", "format" to "jpg", "timestamp" to api.now(), "instruction" to "id_back"))
        }
        later(i, 3) { sendTan(i) }
    }

    private fun sendTan(i: Identification) {
        val u = user(i)
        val tan = Secrets.digits(6)
        i.tan = tan
        i.status = "tan"
        val sms = !u.mobile.isNullOrBlank()
        val to = if (sms) u.mobile!! else u.email
        api.outbox.send(if (sms) "sms" else "email", to, "Your identification TAN", "Your TAN for the video identification: $tan", code = tan)
        if (!i.summaryConfirmation) push(i, "user_data_confirm", obj("summary" to summary(u)))
        val details = if (!i.summaryConfirmation && !i.asyncTan) "Please enter the TAN we sent to $to." else "Please read out the TAN we sent to $to."
        instruction(i, 3, "TAN", details)
        push(i, "tan_instruction", obj("step" to 3, "message" to "TAN", "details" to details))
    }

    /** Checks a TAN: {client_transaction_id} if right, {} if not; the third wrong one ends the identification. */
    private fun check(i: Identification, tan: String?): Map<String, Any?> {
        if (i.status != "tan") return obj()
        if (tan?.trim() != i.tan) {
            i.wrongTans++
            if (i.wrongTans >= 3) {
                push(i, "tan_status", obj("success" to false))
                if (i.asyncTan) push(i, "async_tan_confirmed", obj("confirmed" to false))
                finish(i, false)
            }
            return obj()
        }
        push(i, "tan_status", obj("success" to true))
        when {
            i.asyncTan -> {
                push(i, "async_tan_confirmed", obj("confirmed" to true))
                finish(i, true)
            }
            i.summaryConfirmation -> {
                i.status = "confirm"
                instruction(i, 4, "Your data", "Please check the data I have taken from your ID document.")
                push(i, "user_data_confirm", obj("summary" to summary(user(i))))
            }
            else -> {
                instruction(i, 4, "Your data", "I am checking the data from your ID document.")
                instruction(i, 5, "Done", "Your identification is complete.")
                finish(i, true)
            }
        }
        return obj("client_transaction_id" to "TX-${i.id}")
    }

    /** The user's answer on the data shown: accepted completes the identification, rejected ends it unsuccessfully. */
    private fun confirm(body: Map<*, *>) {
        val i = bySession(body["p2p_session_id"])
        if (i.status != "confirm") throw VendorError(400, "Nothing to confirm")
        when (body["action_"]) {
            "accepted" -> {
                instruction(i, 5, "Done", "Your identification is complete.")
                finish(i, true)
            }
            "rejected" -> {
                chat(i, "As the data is not correct, the identification could not be completed. Please start a new one.")
                finish(i, false)
            }
            else -> throw VendorError(400, "action_ must be accepted or rejected")
        }
    }

    /** Reports the result to the backend; a failed identification also ends the call (the OpenTok session), which the SDK waits for. */
    private fun finish(i: Identification, success: Boolean) {
        i.status = if (success) "success" else "failure"
        api.users.identResult(i.token, if (success) "success" else "failure")
        if (!success) Session.end(i.sessionId)
    }

    private fun clientChat(body: Map<*, *>) {
        val i = bySession(body["p2p_session_id"])
        val text = (body["chat_info"] as? Map<*, *>)?.get("text")?.toString() ?: throw VendorError(400, "chat_info.text is required")
        i.chat.add("client" to text)
        chat(i, if (i.status == "tan") "Thank you. Your TAN is in the message we sent you." else "Thank you, I have read your message.")
    }

    private fun screenshot(body: Map<*, *>): Map<String, Any?> {
        val i = bySession(body["p2p_session_id"])
        val name = body["file_name"]?.toString() ?: throw VendorError(400, "file_name is required")
        val bytes = try { Base64.getDecoder().decode(body["image"]?.toString() ?: "") } catch (e: IllegalArgumentException) { null }
        if (bytes == null || bytes.isEmpty()) throw VendorError(400, "image must be base64")
        i.images[name] = bytes
        return obj("file_name" to name, "size" to bytes.size)
    }

    /** Signs a subscription to one of an open identification's channels; presence also needs its session id in the header p2p-session-id. */
    private fun pusherAuth(form: Map<String, String>, sessionHeader: String?): Map<String, Any?> {
        val socketId = form["socket_id"] ?: throw VendorError(400, "socket_id is required")
        val channel = form["channel_name"] ?: throw VendorError(400, "channel_name is required")
        val i = identifications.firstOrNull { !it.finished && channel in listOf(it.channel, it.chatChannel, it.presenceChannel) }
                ?: throw VendorError(403, "Not allowed on $channel")
        if (channel != i.presenceChannel) return obj("auth" to pusher.auth(socketId, channel))
        if (sessionHeader != i.sessionId) throw VendorError(403, "Not allowed on $channel")
        val u = user(i)
        val data = Json.write(obj("user_id" to "client-${i.id}", "user_info" to obj("name" to listOfNotNull(u.forename, u.surname).joinToString(" "))))
        return obj("auth" to pusher.auth(socketId, channel, data), "channel_data" to data)
    }

    /** The data the agent reads off the ID document: the user's profile. */
    private fun summary(u: Users.User): Map<String, Any?> = obj("surname" to u.surname, "name" to u.forename,
            "date_of_birth" to u.birthday?.let { SimpleDateFormat("dd.MM.yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it)) },
            "address" to u.street, "postal_code" to u.zipcode, "city" to u.city,
            "country" to api.market.countries.firstOrNull { it[0] == u.countryId }?.get(2), "email" to u.email, "mobile_phone" to u.mobile)
            .filterValues { it != null }

    private fun instruction(i: Identification, step: Int, message: String, details: String) =
            push(i, "instruction", obj("step" to step, "message" to message, "details" to details))

    private fun push(i: Identification, event: String, data: Any?) = pusher.trigger(i.channel, event, data)

    private fun chat(i: Identification, text: String) {
        i.chat.add("agent" to text)
        val published = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(api.now()))
        pusher.trigger(i.chatChannel, "chat_message", obj("message" to text, "published" to published, "chat_side" to "agent",
                "actor" to obj("name" to AGENT, "image" to obj("url" to "${url}agents/agent.svg"))))
    }

    /** Runs [block] [steps] agent steps from now, unless the identification has ended by then. */
    private fun later(i: Identification, steps: Int, block: () -> Unit) {
        agent.schedule({
            try {
                synchronized(api) { if (!i.finished) block() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, steps * stepMillis, TimeUnit.MILLISECONDS)
    }

    private fun byId(id: String) = identifications.firstOrNull { it.id == id } ?: throw VendorError(404, "No identification $id")

    private fun bySession(sessionId: Any?) = identifications.firstOrNull { it.sessionId == sessionId?.toString() }
            ?: throw VendorError(404, "No identification for this session")

    private fun user(i: Identification) = api.users.byId(i.userId)!!

    private fun form(text: String): Map<String, String> = text.split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun json(text: String): Map<*, *> =
            (try { Json.parse(text) } catch (e: Exception) { throw VendorError(400, "Body is not JSON") }) as? Map<*, *> ?: emptyMap<String, Any?>()

    private fun send(ex: HttpExchange, status: Int, body: Any?) {
        val bytes = when (body) {
            null -> ByteArray(0)
            is Raw -> body.bytes!!
            else -> Json.write(body).toByteArray()
        }
        ex.responseHeaders.set("Content-Type", (body as? Raw)?.contentType ?: "application/json")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    fun start() = pusher.start()

    fun stop() {
        agent.shutdownNow()
        pusher.stop()
    }

    companion object {
        const val PUSHER_KEY = "IDENTITY_VIDEO_PUSHER_KEY"
        /** The OpenTok stand-in (stubs/lib) does not check the key. */
        const val TOKBOX_KEY = "IDENTITY_VIDEO_TOKBOX_KEY"
        const val AGENT = "Anna"
        /** The agent's picture in the chat: one solid disc. */
        private const val AVATAR = """<svg xmlns="http://www.w3.org/2000/svg" width="48" height="48" viewBox="0 0 48 48"><circle cx="24" cy="24" r="22" fill="#3F51B5"/></svg>"""
    }
}
