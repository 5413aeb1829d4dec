/*
 * Holds a saved payout account. Its id and name satisfy Identifiable, payoutProviderId links it to
 * a provider whose object may stay null, and fields carries the account's entered values.
 */
package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.interfaces.Identifiable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class PayoutAccount(
        override val id: String,
        override val name: String,
        val payoutProviderId: String,
        var payoutProvider: PayoutProvider? = null,
        val fields: List<PayoutAccountField>,
        val fiatId: String,
        val deleted: Boolean,
        val used: Boolean) : Identifiable, PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelPayoutAccount.CREATOR
    }
}
