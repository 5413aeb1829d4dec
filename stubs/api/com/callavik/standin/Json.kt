// Stand-in for the backend's JSON layer: reads request bodies and writes the wire shapes the app's
// Moshi adapters read ({"data": ...} envelopes, {id, type, attributes} resources, {date_iso8601, unix} times).
package com.callavik.standin

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** A small JSON reader and writer: objects become maps, arrays lists, numbers doubles. */
object Json {

    /**
     * A blank body gives null here, where standard JSON rejects empty input.
     */
    fun parse(text: String): Any? {
        if (text.isBlank()) return null
        val r = Reader(text)
        val v = r.value()
        r.ws()
        if (r.i != text.length) throw IllegalArgumentException("Trailing characters at ${r.i}")
        return v
    }

    fun write(value: Any?): String = StringBuilder().also { write(it, value) }.toString()

    private fun write(sb: StringBuilder, v: Any?) {
        when (v) {
            null -> sb.append("null")
            is String -> quote(sb, v)
            is Boolean -> sb.append(v)
            is Double, is Float -> if ((v as Number).toDouble().let { it == Math.floor(it) && Math.abs(it) < 1e15 }) sb.append(v.toLong()) else sb.append(v)
            is BigDecimal -> sb.append(v.toPlainString())
            is Number -> sb.append(v)
            is Map<*, *> -> {
                sb.append('{')
                v.entries.forEachIndexed { i, e -> if (i > 0) sb.append(','); quote(sb, e.key.toString()); sb.append(':'); write(sb, e.value) }
                sb.append('}')
            }
            is Iterable<*> -> {
                sb.append('[')
                v.forEachIndexed { i, e -> if (i > 0) sb.append(','); write(sb, e) }
                sb.append(']')
            }
            else -> quote(sb, v.toString())
        }
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (ch in s) when {
            ch == '"' -> sb.append("\\\"")
            ch == '\\' -> sb.append("\\\\")
            ch == '\n' -> sb.append("\\n")
            ch < ' ' -> sb.append(String.format("\\u%04x", ch.code))
            else -> sb.append(ch)
        }
        sb.append('"')
    }

    private class Reader(val s: String) {
        var i = 0

        fun ws() { while (i < s.length && s[i].isWhitespace()) i++ }

        fun value(): Any? {
            ws()
            if (i >= s.length) throw IllegalArgumentException("Unexpected end")
            return when (s[i]) {
                '{' -> {
                    i++
                    val m = linkedMapOf<String, Any?>()
                    ws()
                    if (s[i] == '}') { i++; return m }
                    while (true) {
                        ws()
                        val k = string()
                        ws(); expect(':')
                        m[k] = value()
                        ws()
                        // Any character other than a closing brace after a member is taken as the
                        // separator; standard JSON accepts only a comma there.
                        if (s[i++] == '}') return m
                    }
                }
                '[' -> {
                    i++
                    val l = mutableListOf<Any?>()
                    ws()
                    if (s[i] == ']') { i++; return l }
                    while (true) {
                        l.add(value())
                        ws()
                        // As in objects, any character other than a closing bracket counts as the
                        // separator here, not only a comma.
                        if (s[i++] == ']') return l
                    }
                }
                '"' -> string()
                't' -> word("true", true)
                'f' -> word("false", false)
                'n' -> word("null", null)
                else -> {
                    val start = i
                    // Leading zeros pass ("01" reads as 1.0), unlike standard JSON, which forbids
                    // them.
                    while (i < s.length && (s[i].isDigit() || s[i] in "+-.eE")) i++
                    s.substring(start, i).toDouble()
                }
            }
        }

        private fun expect(c: Char) { if (s[i++] != c) throw IllegalArgumentException("Expected $c at ${i - 1}") }

        private fun word(w: String, v: Any?): Any? {
            if (!s.startsWith(w, i)) throw IllegalArgumentException("Bad literal at $i")
            i += w.length
            return v
        }

        private fun string(): String {
            expect('"')
            val sb = StringBuilder()
            // Raw control characters inside a string are kept as they are; standard JSON requires
            // them to be escaped.
            while (s[i] != '"') {
                val c = s[i++]
                if (c != '\\') { sb.append(c); continue }
                when (val e = s[i++]) {
                    'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r'); 'b' -> sb.append('\b'); 'f' -> sb.append('\u000c')
                    'u' -> { sb.append(s.substring(i, i + 4).toInt(16).toChar()); i += 4 }
                    else -> sb.append(e)
                }
            }
            i++
            return sb.toString()
        }
    }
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
