/*
 * Plain holder of bank transfer details, parcelable through a PaperParcel-generated creator.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class SepaInformation(
    val iban: String,
    val bic: String,
    val bank: String,
    val receiver: String,
    val uniquePaymentNumber: String
) : PaperParcelable {

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android's parcel lookup needs.
         */
        @JvmField
        val CREATOR = PaperParcelSepaInformation.CREATOR
    }
}
