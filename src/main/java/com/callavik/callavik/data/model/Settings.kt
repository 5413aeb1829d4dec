/*
 * Holds settings flags, a fiat id, a language and Term entries.
 */
package com.callavik.callavik.data.model

class Settings(
    val fiatId: String,
    val language: String,
    val swapEnabled: Boolean,
    val canCreateSavings: Boolean,
    val terms: List<Term>
)
