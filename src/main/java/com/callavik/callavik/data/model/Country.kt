/*
 * Holds a country's id, name, dialing code and ISO code, is parcelable through PaperParcel, and
 * builds display strings that join a flag emoji with the locale's display name for the ISO code,
 * optionally adding the dialing code.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Locale

@PaperParcel
data class Country(
    val id : String,
    val name : String,
    val phonecode : String,
    val iso: String,
    val usable: Boolean
) : PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Country> = PaperParcelCountry.CREATOR
    }


    // Maps the two ISO letters to regional indicator symbols, which render as a flag
    fun asEmoji() : String {
        // Needs at least two characters in iso; 'U' maps to 0x1F1E6 + 20 = 0x1F1FA.
        val firstInt = Character.codePointAt(iso,0) - 'A'.toInt() + 0x1F1E6
        val secondInt = Character.codePointAt(iso,1) - 'A'.toInt() + 0x1F1E6

        return String(Character.toChars(firstInt))+String(Character.toChars(secondInt))
    }

    fun emojiPlusName() : String {
        return String.format("%s %s", asEmoji(), Locale("", iso).displayName)
    }

    fun emojiPlusNameAndAreaCode() : String {
        return String.format("%s %s %s", asEmoji(), Locale("", iso).displayName, "(+$phonecode)")
    }
}
