/*
 * Splits phone numbers into a country code and a local part, and joins them back. A code is
 * matched by a leading "+" followed by the country's phonecode.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.data.model.Country
import javax.inject.Inject

class PhoneNumberFormatter @Inject constructor() {
    fun stripCountryCode(phoneNumber: String, countries: List<Country>): String? {
        if (phoneNumber.isBlank()) return null

        // The first country in list order whose code prefixes the number wins; for example,
        // "+49151" with code "49" gives "151".
        val index = countries.indexOfFirst {
            phoneNumber.startsWith("+" + it.phonecode)
        }

        return if (index != -1) {
            val phoneCode = countries[index].phonecode

            if (phoneCode != null) {
                phoneNumber.removePrefix("+" + phoneCode)
            } else {
                stripLeadingZeros(phoneNumber)
            }
        } else {
            stripLeadingZeros(phoneNumber)
        }
    }

    fun findPhoneCode(phoneNumber: String, countries: List<Country>): String? {
        if (phoneNumber.isBlank()) return null

        val index = countries.indexOfFirst {
            phoneNumber.startsWith("+" + it.phonecode)
        }

        return if (index != -1) {
            countries[index].phonecode
        } else {
            null
        }
    }

    fun fullNumber(code: String?, number: String?): String {
        return "+" + code + stripLeadingZeros(number).orEmpty()
    }

    fun stripLeadingZeros(number: String?): String? {
        // Removes leading zeros but keeps one if the number is all zeros: "0151" becomes "151",
        // and "000" becomes "0".
        return number?.replace("^0+(?!$)".toRegex(), "")
    }
}
