// Stand-in for the backend's JSON layer: reads request bodies and writes the wire shapes the app's
// Moshi adapters read ({"data": ...} envelopes, {id, type, attributes} resources, {date_iso8601, unix} times).
package com.callavik.standin

import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(text: String): Any? = if (text.isBlank()) null else adapter.fromJson(text)

    fun write(value: Any?): String = adapter.toJson(value)
}

/** A resource object as the app reads it: id, type and attributes. */
fun res(id: String?, type: String, attributes: Any?): Map<String, Any?> =
        linkedMapOf("id" to id, "type" to type, "attributes" to attributes)

fun obj(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

/** A point in time as {date_iso8601, unix}; unix is a string of seconds. */
fun time(ms: Long): Map<String, Any?> = obj("date_iso8601" to iso(ms), "unix" to (ms / 1000).toString())

fun iso(ms: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").apply {
    timeZone = TimeZone.getTimeZone("UTC")
}.format(Date(ms))

/** Amounts travel as plain decimal strings. */
fun amt(v: BigDecimal, scale: Int = 8): String {
    val s = v.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros()
    return if (s.signum() == 0) "0" else s.toPlainString()
}

fun dec(v: Any?): BigDecimal? = when (v) {
    null -> null
    is Number -> BigDecimal(v.toString())
    is String -> v.trim().toBigDecimalOrNull()
    else -> null
}

fun BigDecimal.money(scale: Int = 8): BigDecimal = setScale(scale, RoundingMode.HALF_UP)
