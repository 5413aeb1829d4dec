package com.callavik.callavik.ui.base

import android.text.InputFilter
import android.text.Spanned

internal class DecimalInputFilter(private val maxDecimalPlaces: Int) : InputFilter {

    /**
     * Filter function which limits the number of decimal places on an edit text
     *
     * @param source The new character(s) that the user wants to insert
     * @param start starting index in the source String
     * @param end ending index in the source String
     * @param dest the original text
     * @param dstart starting index in the destination String
     * @param dend ending index in the destination String
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Both '.' and ',' count as the separator, so "1.5" and "1,5" each contain one.
        val dotPos = dest.indexOfFirst { char -> char == '.' || char == ',' }
        if (dotPos >= 0) {
            // protects against many dots
            if (source == "." || source == ",")
                return ""
            // edits before the decimal separator are always allowed
            if (dend <= dotPos)
                return null
            // With maxDecimalPlaces 2, "1.25" gives 4 - 1 = 3 > 2, so more digits are refused.
            // "1.2" gives 2 and is still accepted.
            if (dest.length - dotPos > maxDecimalPlaces) {
                return ""
            }
        }
        // Returning null keeps the inserted text unchanged.
        return null
    }
}
