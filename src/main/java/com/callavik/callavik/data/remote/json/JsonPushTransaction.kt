/*
 * Carries the payload of a pushed transaction, reusing the attribute type from JsonTransaction.
 */
package com.callavik.callavik.data.remote.json

class JsonPushTransaction(val attributes: JsonTransaction.Attributes?, string: String?)
