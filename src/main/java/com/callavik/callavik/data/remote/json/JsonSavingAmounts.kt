/*
 * Wraps saving amount attributes under the attributes key of a response.
 */
package com.callavik.callavik.data.remote.json

class JsonSavingAmounts(val attributes: JsonSavingAmountAttributes)
