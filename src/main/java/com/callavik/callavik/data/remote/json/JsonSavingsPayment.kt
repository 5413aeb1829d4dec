/*
 * Wraps the attributes of a single savings payment under the attributes key.
 */
package com.callavik.callavik.data.remote.json

class JsonSavingsPayment(val attributes: JsonSavingsPaymentAttributes)
