/*
 * Wraps a currency code string, fixed at construction and read through getCode.
 */
package com.callavik.callavik.data.transaction

class CurrencyCode(private val code: String) {

    fun getCode(): String {
        return code
    }
}
