/*
 * Settings update in which fiat_id, terms and language may each be null; terms maps string keys to
 * boolean flags.
 */
package com.callavik.callavik.data.remote.json.requests

class SettingsRequest(
        val fiat_id: String?,
        val terms: Map<String, Boolean>?,
        val language: String?
) {

    class TermsRequest(
        val callavik_terms: Boolean?,
        val group_policy: Boolean?,
        val metal_terms: Boolean?,
        val payment_policy: Boolean?,
        val payment_terms: Boolean?
    )
}
