/*
 * Stores one payout account value, linked by payoutProviderFieldId to its provider field.
 * PaperParcel supplies the parceling.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class PayoutAccountField(
        val alias: String,
        val fieldName: String,
        val value: String,
        val payoutProviderFieldId: String
) : PaperParcelable{
    companion object {
        @JvmField
        val CREATOR = PaperParcelPayoutAccountField.CREATOR
    }
}
