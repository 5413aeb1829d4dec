/*
 * Turns numeric amounts into display strings for fiat currencies, crypto coins and metals, and
 * parses localized number text back into doubles. Each formatter follows the same path. It takes
 * the fraction digits from an explicit precision or from the asset's own. It cuts the value toward
 * zero with truncate, so it never rounds up. It formats the result with a DecimalFormat whose
 * locale depends on the grouping flag, then adds an optional "≈ " prefix and a symbol or unit.
 * Whether a symbol leads or trails is decided on each call from the device's default locale, and
 * formatAsset dispatches to the crypto or metal formatter by the asset's runtime type.
 */
package com.callavik.callavik.data.factory

import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.Metal
import com.callavik.callavik.data.model.interfaces.Asset

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

class AmountFormatter @Inject constructor() {

    /**
     * Maps a few currency codes to display symbols; getCurrencySymbol falls back to the code
     * itself, so "JPY" prints as "JPY".
     */
    private val currencySymbols: HashMap<String, String> = hashMapOf(
        "EUR" to "€",
        "USD" to "$",
        "GBP" to "£",
        "CHF" to "CHF"
    )

    /**
     * Callers pass their grouping flag here: with grouping on they get the device locale, and with
     * it off a device in country "AT" gets plain English while every other device gets US
     * formatting, both with a point as decimal mark.
     */
    private fun resolveLocale(useDefaultLocale: Boolean): Locale {
        if (useDefaultLocale) return Locale.getDefault()

        // Otherwise → prefer English formatting
        val deviceLocale = Locale.getDefault()
        return if (deviceLocale.country == "AT") {
            Locale("en")
        } else {
            Locale.US
        }
    }

    /**
     * Returns 0.0 for null, empty or unparsable text because any Throwable is caught;
     * DecimalFormat stops at the first invalid character, so "12abc" gives 12.0, and with
     * Locale.GERMANY "1.234,5" gives 1234.5.
     */
    fun parseAmount(amount: String?, locale: Locale): Double {
        return try {
            if (amount.isNullOrEmpty()) return 0.0
            val format = NumberFormat.getNumberInstance(locale) as DecimalFormat
            format.parse(amount).toDouble()
        } catch (e: Throwable) {
            0.0
        }
    }

    fun formatPercentageChange(
        amount: Double,
        percentageChange: String,
        fiat: Fiat,
        precision: Int? = null
    ): String {
        return if (percentageChange == "") {
            ""
        } else {
            // Non-numeric text throws NumberFormatException out of this method; only the empty
            // string is handled.
            val doubleValue = (percentageChange).toDouble()
            val sign: Char = if (doubleValue < 0) '-' else '+'
            // The change is |percent / 100 × amount| with the sign prepended separately: amount
            // 200 and "-5" give "-" followed by formatFiat(10.0).
            sign + formatFiat(
                amount = abs((doubleValue / 100) * amount),
                formatable = fiat,
                precision = precision
            )
        }
    }

    fun formatSignedFiat(
        amount: Double,
        fiat: Fiat,
        precision: Int? = null
    ): String {
        // Zero counts as positive, so 0.0 prints with a leading "+".
        val sign: Char = if (amount < 0) '-' else '+'
        return sign + formatFiat(
            amount = abs(amount),
            formatable = fiat,
            precision = precision
        )
    }

    fun formatSignedPercent(amount: String): String {
        if (amount == "") return ""
        val value = amount.toDouble()
        // Negative values keep the minus that String.format writes, so only non-negative values
        // get "+"; "3.456" truncates to 3.45 and prints "+3.45 %", with grouping and decimal mark
        // from the default locale.
        val sign = if (value < 0) "" else "+"
        return sign + String.format(
            "%,.2f",
            truncate(value, 2)
        ) + " %"
    }

    fun formatFiat(
        amount: Double,
        formatable: Fiat,
        precision: Int? = null,
        withThousandsSeparators: Boolean = true,
        withoutVisibleDecimals: Boolean = false,
        withApproximationSymbolPrefix: Boolean = false,
        amountOnly: Boolean = false
    ): String {

        // An explicit precision overrides the currency's own.
        val places = precision ?: formatable.precision
        val fractionDigits =
            if (withoutVisibleDecimals) 0 else places

        // Truncation uses the visible digits, so hidden decimals are dropped: 12.99 prints "12".
        val truncated = truncate(amount, fractionDigits)

        val format = NumberFormat.getNumberInstance(
            resolveLocale(withThousandsSeparators)
        ) as DecimalFormat

        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        format.isGroupingUsed = withThousandsSeparators

        // Returns the bare number, skipping both the prefix and the symbol.
        if (amountOnly) {
            return format.format(truncated).trim()
        }

        val prefix = if (withApproximationSymbolPrefix) "≈ " else ""

        val formatted = format.format(truncated).trim()
        val symbol = getCurrencySymbol(formatable.symbol)
        val symbolFirst = isCurrencySymbolFirst()

        return if (symbolFirst) {
            // CHF is a letter code, so a leading CHF gets a space ("CHF 12.50" versus "€12.50"); a
            // trailing symbol is always spaced, as in "12,50 €".
            if (symbol == "CHF") {
                "$prefix$symbol $formatted"
            } else {
                "$prefix$symbol$formatted"
            }
        } else {
            "$prefix$formatted $symbol"
        }
    }

    fun formatAsset(
        amount: Double,
        formatable: Asset,
        precision: Int? = null,
        withThousandsSeparators: Boolean = true,
        withoutVisibleDecimals: Boolean = false,
        withApproximationSymbolPrefix: Boolean = false,
        amountOnly: Boolean = false,
        withUnitAndName: Boolean = false,
        withUnit: Boolean = false
    ): String {
        // Only Cryptocoin and Metal produce output, and any other Asset yields ""; the crypto
        // branch does not receive withoutVisibleDecimals or the unit flags.
        return when (formatable) {
            is Cryptocoin -> {
                formatCrypto(
                    amount = amount,
                    formatable = formatable,
                    precision = precision,
                    withThousandsSeparators = withThousandsSeparators,
                    withApproximationSymbolPrefix = withApproximationSymbolPrefix,
                    amountOnly = amountOnly
                )
            }

            is Metal -> {
                formatMetal(
                    amount = amount,
                    formatable = formatable,
                    precision = precision,
                    withThousandsSeparators = withThousandsSeparators,
                    withoutVisibleDecimals = withoutVisibleDecimals,
                    withApproximationSymbolPrefix = withApproximationSymbolPrefix,
                    amountOnly = amountOnly,
                    withUnitAndName = withUnitAndName,
                    withUnit = withUnit
                )
            }

            else -> return ""
        }
    }

    fun formatMetal(
        amount: Double,
        formatable: Asset,
        precision: Int? = null,
        withThousandsSeparators: Boolean = true,
        withoutVisibleDecimals: Boolean = false,
        withApproximationSymbolPrefix: Boolean = false,
        amountOnly: Boolean = true,
        withUnitAndName: Boolean = false,
        withUnit: Boolean = false
    ): String {

        val places = precision ?: formatable.precision
        val fractionDigits =
            if (withoutVisibleDecimals) 0 else places

        val truncated = truncate(amount, fractionDigits)

        val format = NumberFormat.getNumberInstance(
            resolveLocale(withThousandsSeparators)
        ) as DecimalFormat

        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        format.isGroupingUsed = withThousandsSeparators

        val prefix = if (withApproximationSymbolPrefix) "≈ " else ""

        val formatted = format.format(truncated).trim()

        // The checks run in order: amountOnly beats withUnit, and withUnit beats withUnitAndName;
        // since amountOnly defaults to true here, callers must pass false to get a unit.
        return if (amountOnly) {
            "$prefix$formatted"
        } else if (withUnit) {
            "$prefix$formatted ${formatable.measurementUnit}"
        } else if (withUnitAndName) {
            "$prefix$formatted ${formatable.measurementUnit} ${formatable.name}"
        } else {
            "$prefix$formatted"
        }

    }

    fun getCurrencySymbol(currency: String): String = currencySymbols.get(currency) ?: currency

    fun formatCrypto(
        amount: Double,
        formatable: CryptoFormattable,
        precision: Int? = null,
        withThousandsSeparators: Boolean = true,
        withApproximationSymbolPrefix: Boolean = false,
        amountOnly: Boolean = false
    ): String {

        // Crypto has no option to hide decimals, so the digits come only from precision or the
        // coin.
        val fractionDigits = precision ?: formatable.precision
        val truncated = truncate(amount, fractionDigits)

        val format = NumberFormat.getNumberInstance(
            resolveLocale(withThousandsSeparators)
        ) as DecimalFormat

        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        format.isGroupingUsed = withThousandsSeparators

        if (amountOnly) {
            return format.format(truncated).trim()
        }

        val prefix = if (withApproximationSymbolPrefix) "≈ " else ""

        val formatted = format.format(truncated).trim()
        val symbolFirst = isCurrencySymbolFirst()

        // A crypto symbol is separated by a space on either side, as in "BTC 0.5" or "0.5 BTC".
        return if (symbolFirst) {
            "$prefix${formatable.symbol} $formatted"
        } else {
            "$prefix$formatted ${formatable.symbol}"
        }
    }

    /**
     * Whether the default locale places the currency symbol before the amount.
     */
    private fun isCurrencySymbolFirst(): Boolean {
        // Probes the locale by formatting 1 with the currency symbol replaced by the marker "XXX"
        // and checking whether the output starts with it; this runs on every formatFiat or
        // formatCrypto call that adds a symbol.
        val format = NumberFormat.getCurrencyInstance(
            Locale.getDefault()
        ) as DecimalFormat

        format.decimalFormatSymbols =
            DecimalFormatSymbols().apply { currencySymbol = "XXX" }

        val formatted = format.format(1L)
        return formatted.startsWith("XXX")
    }

    /**
     * Rounds toward zero, using floor for positive values and ceiling for zero or negative ones:
     * 12.99 at 0 places gives 12, and -12.99 gives -12. Building from x.toString() keeps the short
     * decimal form, so 0.1 stays 0.1 rather than its binary expansion.
     */
    fun truncate(x: Double, places: Int): BigDecimal =
        if (x > 0)
            BigDecimal(x.toString()).setScale(places, BigDecimal.ROUND_FLOOR)
        else
            BigDecimal(x.toString()).setScale(places, BigDecimal.ROUND_CEILING)

    /**
     * Rounds toward positive infinity whatever the sign: 1.231 at 2 places gives 1.24, and -1.239
     * gives -1.23.
     */
    fun roundCeiling(x: Double, places: Int): BigDecimal =
        if (x > 0)
            BigDecimal(x.toString()).setScale(places, BigDecimal.ROUND_CEILING)
        else
            BigDecimal(x.toString()).setScale(places, BigDecimal.ROUND_CEILING)

    /**
     * formatCrypto reads only symbol and precision from this contract.
     */
    interface CryptoFormattable {
        val symbol: String
        val precision: Int
        val measurementUnit: String
    }


}
