package com.callavik.callavik.data.model

import com.callavik.callavik.data.model.enums.VerificationStatus
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * As a data class, equals and hashCode compare every constructor field, including mutable forname
 * and twoFA.
 */
@PaperParcel
data class Profile (
    var forname: String,
    val surname: String,
    val email: String,
    val verified: VerificationStatus,
    var twoFA: Boolean,
    val iso: String?,
    val mobile: String?,
    val street: String?,
    val zipcode: String?,
    val city : String?,
    val countryId: String?,
    val birthday: Birthday?
): PaperParcelable {
    companion object {
        @JvmField
        val CREATOR = PaperParcelProfile.CREATOR
    }

    val isFullyVerified: Boolean
        get() {
            // Only VERIFIED counts; DOCUMENTED is reported separately by isDocumentedVerified.
            return verified == VerificationStatus.VERIFIED
        }

    val isTwoFaEnabled: Boolean
        get() {
            // twoFA is a var, so this reflects later changes to the instance.
            return this.twoFA
        }

    val isDocumentedVerified: Boolean
        get() {
            return verified == VerificationStatus.DOCUMENTED
        }
}
