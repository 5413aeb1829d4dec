/*
 * Describes a provider whose per-fiat settings live in fiatProviderDetails; each fiat lookup scans
 * that list for the first entry whose fiatId equals the fiat's id, so a duplicate entry is never
 * reached.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcelable

abstract class Provider (
    val id: String,
    val shortName: String,
    val name: String,
    val description: String,
    val terms: String,
    val logo: String,
    val isInstant: Boolean = false,
    val isEnabled: Boolean = false,
    val sort: Int,
    val fiatProviderDetails: List<FiatProviderDetails>) : PaperParcelable {

    val isSepa: Boolean
        get() {
            // Case-insensitive, so "SEPA" and "Sepa" also match.
            return shortName.equals("sepa", ignoreCase = true)
        }

    fun iconUrl(): String {
        return logo
    }

    /**
     * Gives the same answer as feeForFiat(fiat) != null.
     */
    fun supportsFiat(fiat: Fiat): Boolean {
        return fiatProviderDetails.find {
            it.fiatId == fiat.id
        } != null
    }

    fun feeForFiat(fiat: Fiat): FiatProviderDetails? {
        return fiatProviderDetails.find {
            it.fiatId == fiat.id
        }
    }

    /**
     * A fiat with no matching entry yields 0 rather than null.
     */
    fun maximumAccountsFor(fiat: Fiat): Int {
        return fiatProviderDetails.find {
            it.fiatId == fiat.id
        }?.allowedPayoutAccounts ?: 0
    }
}
