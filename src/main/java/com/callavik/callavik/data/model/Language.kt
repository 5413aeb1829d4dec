/*
 * Parcelable language entry. As a plain class it compares by identity, and PaperParcel supplies
 * its CREATOR.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class Language(
    val id: String,
    val enabled: Boolean,
    val name: String
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Language> = PaperParcelLanguage.CREATOR
    }
}
