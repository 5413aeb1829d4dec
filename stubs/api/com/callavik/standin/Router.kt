// Stand-in for the backend's HTTP front: routes under /v1/, the gates every call passes (maintenance
// and kill switch 503, access-token 401, inactive account 422, mandatory terms 406) and the error
// shape {"errors":[{status, code, title, meta}]}. Also serves the outbox, the payment-provider page,
// the KYC provider's result call and the asset logos the backend links to.
package com.callavik.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.math.BigDecimal
import java.net.URLDecoder

class ApiException(val status: Int, val code: String, val title: String, val meta: Any? = null) : RuntimeException(title)

fun fail(status: Int, code: String, title: String, field: String? = null): Nothing =
        throw ApiException(status, code, title, field?.let { obj("type" to "field", "value" to null, "field" to it) })

fun invalid(field: String, title: String): Nothing = fail(422, "validation", title, field)

fun notFound(what: String): Nothing = fail(404, "not_found", "$what not found")

/** A reply that is sent as it is: raw bytes with a content type, or a JSON body without the envelope. */
class Raw(val body: Any?, val bytes: ByteArray? = null, val contentType: String = "application/json", val status: Int = 200)

class Call(val api: ApiStandIn, val method: String, val params: Map<String, String>, val query: Map<String, String>,
           val body: Map<String, Any?>, val headers: Map<String, String>) {
    var session: Users.Session? = null
    private var u: Users.User? = null
    val user: Users.User get() = u ?: fail(401, "unauthorized", "Not logged in")

    fun attach(user: Users.User) { u = user }

    fun p(name: String): String = params.getValue(name)

    fun opt(name: String): String? = when (val v = body[name]) {
        null -> null
        is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    fun str(name: String): String = opt(name)?.takeIf { it.isNotBlank() } ?: invalid(name, "$name is required")

    fun num(name: String): BigDecimal = dec(body[name]) ?: invalid(name, "$name must be a number")

    fun bool(name: String): Boolean = when (val v = body[name]) {
        is Boolean -> v
        is Number -> v.toInt() != 0
        is String -> v == "true" || v == "1"
        else -> false
    }

    @Suppress("UNCHECKED_CAST")
    fun list(name: String): List<Map<String, Any?>> = (body[name] as? List<Map<String, Any?>>) ?: emptyList()

    val page: Int get() = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
}

class Router(private val api: ApiStandIn) : HttpHandler {

    private class Route(val method: String, val parts: List<String>, val auth: Boolean, val raw: Boolean, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()

    /** [auth]: needs a valid access-token. [raw]: the reply is not wrapped in {"data": ...}. */
    fun add(method: String, path: String, auth: Boolean = true, raw: Boolean = false, handler: (Call) -> Any?) {
        routes.add(Route(method, path.split("/"), auth, raw, handler))
    }

    override fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val query = parseQuery(ex.requestURI.rawQuery)
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            when {
                path.startsWith("/v1/") -> api(ex, path.removePrefix("/v1/"), query, text)
                path == "/outbox" && ex.requestMethod == "GET" ->
                    send(ex, 200, Json.write(obj("data" to api.outbox.all(query["to"], query["channel"]).map { it.toJson() })))
                path.startsWith("/pay/") -> {
                    val html = synchronized(api) { api.wallets.payPage(path.removePrefix("/pay/")) }
                    send(ex, 200, html, "text/html; charset=utf-8")
                }
                path.startsWith("/kyc/") && ex.requestMethod == "POST" -> {
                    val body = Json.parse(text) as? Map<*, *>
                    synchronized(api) { api.users.identResult(path.removePrefix("/kyc/"), body?.get("result")?.toString() ?: "success") }
                    send(ex, 200, Json.write(obj("data" to obj())))
                }
                path.startsWith("/logos/") -> send(ex, 200, logo(path.removePrefix("/logos/").substringBefore('.')), "image/svg+xml")
                else -> error(ex, ApiException(404, "not_found", "No route for ${ex.requestMethod} $path"))
            }
        } catch (e: ApiException) {
            error(ex, e)
        } catch (e: Throwable) {
            e.printStackTrace()
            error(ex, ApiException(500, "internal", e.toString()))
        } finally {
            ex.close()
        }
    }

    private fun api(ex: HttpExchange, path: String, query: Map<String, String>, text: String) {
        val segs = path.split("/").map { URLDecoder.decode(it, "UTF-8") }
        val candidates = routes.filter { it.parts.size == segs.size && it.parts.indices.all { i -> it.parts[i].startsWith("{") || it.parts[i] == segs[i] } }
        val route = candidates.firstOrNull { it.method == ex.requestMethod }
                ?: throw ApiException(if (candidates.isEmpty()) 404 else 405, "not_found", "No route for ${ex.requestMethod} $path")
        val params = route.parts.indices.filter { route.parts[it].startsWith("{") }
                .associate { route.parts[it].trim('{', '}') to segs[it] }
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        @Suppress("UNCHECKED_CAST")
        val body = (try { Json.parse(text) } catch (e: Exception) { invalid("body", "Body is not JSON") }) as? Map<String, Any?> ?: emptyMap()
        val call = Call(api, ex.requestMethod, params, query, body, headers)
        val result = synchronized(api) {
            gates(call, route)
            route.handler(call)
        }
        when {
            result is Raw && result.bytes != null -> send(ex, result.status, result.bytes, result.contentType)
            result is Raw -> send(ex, result.status, Json.write(result.body))
            route.raw -> send(ex, 200, Json.write(result ?: obj()))
            else -> send(ex, 200, Json.write(obj("data" to (result ?: obj()))))
        }
    }

    /** The checks every call passes before its handler, in the order the backend makes them. */
    private fun gates(call: Call, route: Route) {
        if (api.maintenance) fail(503, "maintenance", "We are down for maintenance and will be back soon.")
        val version = call.headers["x-callavik-app-android"]
        if (version != null && compareVersions(version, api.minAppVersion) < 0) {
            fail(503, "killswitch.outdated.app.version", "This version of the app is no longer supported. Please update.")
        }
        if (!route.auth) return
        val session = api.users.session(call.headers["access-token"])
                ?: fail(401, "unauthorized", "Your session has expired. Please log in again.")
        val user = api.users.byId(session.userId)!!
        call.session = session
        call.attach(user)
        if (!user.active) fail(422, "user.account.inactive", "This account is inactive.")
        val missing = api.users.missingTerms(user)
        if (missing.isNotEmpty() && route.parts.take(2) != listOf("user", "settings")) {
            throw ApiException(406, "terms.mandatory.not.accepted", "Please accept the updated terms.", missing)
        }
    }

    private fun error(ex: HttpExchange, e: ApiException) {
        send(ex, e.status, Json.write(obj("errors" to listOf(obj("status" to e.status, "code" to e.code, "title" to e.title, "meta" to e.meta)))))
    }

    private fun send(ex: HttpExchange, status: Int, text: String, type: String = "application/json") =
            send(ex, status, text.toByteArray(), type)

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun parseQuery(q: String?): Map<String, String> = q?.split("&")?.filter { it.isNotEmpty() }?.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    } ?: emptyMap()

    /** One solid disc in the asset's colour, with its symbol. */
    private fun logo(symbol: String): String {
        val color = api.market.assetBySymbol(symbol)?.color ?: "#607D8B"
        return """<svg xmlns="http://www.w3.org/2000/svg" width="64" height="64" viewBox="0 0 64 64">""" +
                """<circle cx="32" cy="32" r="30" fill="$color"/><text x="32" y="38" font-size="16" text-anchor="middle" fill="#FFFFFF">${symbol.take(4)}</text></svg>"""
    }

    companion object {
        fun compareVersions(a: String, b: String): Int {
            val x = a.split(".").map { it.toIntOrNull() ?: 0 }
            val y = b.split(".").map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
