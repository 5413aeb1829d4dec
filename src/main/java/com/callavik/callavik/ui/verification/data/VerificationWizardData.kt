/*
 * Holds the verification wizard's state as a parcelable data class, so it can travel in a Bundle
 * or Intent and be rebuilt by the PaperParcel-generated creator.
 */
package com.callavik.callavik.ui.verification.data

import android.os.Parcelable

import com.callavik.callavik.data.model.IdentityProvider

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Data that is carried around across the verification wizard.
 */

@PaperParcel
data class VerificationWizardData(
        var surname: String? = null,

        val wasSuccess: Boolean = false,

        var provider: IdentityProvider? = null,
        var selectedLanguage: String? = "",
        var availableProviders: List<IdentityProvider>? = null

) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationWizardData> = PaperParcelVerificationWizardData.CREATOR
    }

}
