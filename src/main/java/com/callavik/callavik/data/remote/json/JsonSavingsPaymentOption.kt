/*
 * Data class holding one payment option under the payment_option key.
 */
package com.callavik.callavik.data.remote.json

data class JsonSavingsPaymentOption(val payment_option: JsonPaymentOption)
