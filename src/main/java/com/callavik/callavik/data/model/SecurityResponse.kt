/*
 * Holds a secret and a qr string as a Parcelable, compared by both fields.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class SecurityResponse(val secret: String, val qr:String): PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelSecurityResponse.CREATOR
    }
}
