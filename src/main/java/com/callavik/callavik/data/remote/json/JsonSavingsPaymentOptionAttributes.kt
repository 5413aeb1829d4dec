/*
 * Wraps a savings payment option under the attributes key; as a data class, equality compares that
 * option.
 */
package com.callavik.callavik.data.remote.json

data class JsonSavingsPaymentOptionAttributes(val attributes: JsonSavingsPaymentOption)
