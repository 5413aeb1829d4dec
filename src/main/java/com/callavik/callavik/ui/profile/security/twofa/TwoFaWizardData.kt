/*
 * Parcelable step data holding a nullable secret and a password that defaults to empty;
 * PaperParcel generates its Parcel code.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class TwoFaWizardData(
        var secret: String? = null,
        var password: String = ""
): PaperParcelable
{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TwoFaWizardData> = PaperParcelTwoFaWizardData.CREATOR
    }
}
