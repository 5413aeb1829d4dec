/*
 * Parcelable terms text with optional link text and link; text and linkText can be reassigned
 * after construction.
 */
package com.callavik.callavik.data.model.ieo

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Terms(
        var text: String,
        var linkText: String? = null,
        val link: String? = null) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelTerms.CREATOR
    }
}
