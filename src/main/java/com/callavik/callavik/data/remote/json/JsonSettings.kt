/*
 * Holds user settings: fiat id and language are required, while the two flags and the terms list
 * may be null.
 */
package com.callavik.callavik.data.remote.json

class JsonSettings (val attributes: Attributes) {

    class Attributes (val fiat_id: String, val language: String, val swap_disabled: Boolean?, val savings_disabled: Boolean?, val terms: List<JsonTerm>?)
}
