// Stand-in for the checks the backend makes with outside help: the reCAPTCHA verifier (instead of
// Google's siteverify) and TOTP codes as an authenticator app makes them (RFC 6238, SHA-1, 30 s, 6 digits).
package com.callavik.standin

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The reCAPTCHA rule of this stand-in: a token is "recaptcha:<site key>:<nonce>", the site key is the
 * app's, the nonce is not empty, and each token is accepted once.
 */
class Recaptcha(private val siteKey: String) {
    private val used = mutableSetOf<String>()

    fun check(token: String?) {
        val parts = token?.split(":", limit = 3)
        val ok = parts != null && parts.size == 3 && parts[0] == "recaptcha" && parts[1] == siteKey && parts[2].isNotBlank()
        if (!ok || !used.add(token!!)) fail(422, "recaptcha.invalid", "The reCAPTCHA check failed. Please try again.", "g-recaptcha-response")
    }

    /** A token as the app's reCAPTCHA client makes one. */
    fun token(): String = "recaptcha:$siteKey:${Secrets.hex(8)}"
}

object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    fun newSecret(): String = (1..16).map { ALPHABET[Secrets.random.nextInt(32)] }.joinToString("")

    /** The code for [secret] at [ms]. */
    fun code(secret: String, ms: Long): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(decode(secret), "HmacSHA1"))
        val h = mac.doFinal(ByteBuffer.allocate(8).putLong(ms / 30_000).array())
        val o = h[h.size - 1].toInt() and 0xf
        val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
                ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        return String.format("%06d", bin % 1_000_000)
    }

    /** True if [code] is the code of this, the last or the next 30 s step. */
    fun verify(secret: String, code: String?, ms: Long): Boolean =
            code != null && (-1..1).any { code(secret, ms + it * 30_000L) == code.trim() }

    private fun decode(s: String): ByteArray {
        var buffer = 0
        var bits = 0
        val out = java.io.ByteArrayOutputStream()
        for (ch in s.uppercase()) {
            val v = ALPHABET.indexOf(ch)
            if (v < 0) continue
            buffer = (buffer shl 5) or v
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}

object Secrets {
    val random = SecureRandom()

    fun hex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun digits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")

    fun hash(salt: String, password: String): String =
            MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }
}
