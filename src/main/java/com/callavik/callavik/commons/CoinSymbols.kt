package com.callavik.callavik.commons

import com.callavik.callavik.R

/**
 * What the coins that need more than an address (NEM message, Stellar memo, Ripple destination
 * tag) need, by symbol.
 */
object CoinSymbols {

    private const val NEM = "XEM"
    private const val NEM_ALT = "NEM"
    private const val STELLAR = "XLM"
    private const val RIPPLE = "XRP"

    /** Longest Stellar text memo, in characters. */
    private const val STELLAR_MEMO_MAX_LENGTH = 28
    /** A Ripple destination tag is a 32-bit number, so at most 10 digits. */
    private const val RIPPLE_TAG_MAX_LENGTH = 10

    @JvmStatic
    fun isNem(symbol: String) = symbol.equals(NEM, true) || symbol.equals(NEM_ALT, true)

    @JvmStatic
    fun isXlm(symbol: String) = symbol.equals(STELLAR, true)

    /** NEM transfers carry a message. */
    @JvmStatic
    fun hasMessageTag(symbol: String) = isNem(symbol)

    /** The label of the message field of coins with a message tag. */
    @JvmStatic
    fun messageLabel(symbol: String): Int = if (isNem(symbol)) R.string.NEM_message_title else -1

    /** Stellar transfers carry a memo. */
    @JvmStatic
    fun hasMemo(symbol: String) = isXlm(symbol)

    /** Longest destination tag, memo or message; -1 when the coin sets no limit. */
    @JvmStatic
    fun maxLength(symbol: String): Int = when {
        isXlm(symbol) -> STELLAR_MEMO_MAX_LENGTH
        symbol.equals(RIPPLE, true) -> RIPPLE_TAG_MAX_LENGTH
        else -> -1
    }

    /** A Ripple deposit needs the destination tag as well, so an address QR code alone won't do. */
    @JvmStatic
    fun isQrCodeUnsupported(symbol: String) = symbol.equals(RIPPLE, true)
}
