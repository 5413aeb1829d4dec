/*
 * Holds a reset code and an extra code as a value that can be sent through an Android Parcel, with
 * the generated PaperParcelResetCode class doing the parceling. Equality and hashing use both
 * strings.
 */
package com.callavik.callavik.ui.onboarding

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class ResetCode(val resetCode: String,
                val extraCode: String) : PaperParcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetCode> = PaperParcelResetCode.CREATOR
    }

    override fun equals(other: Any?): Boolean = if (this === other) true else other is ResetCode && resetCode == other.resetCode
            && extraCode == other.extraCode

    override fun hashCode(): Int {
        var result = resetCode.hashCode()
        result = 31 * result + extraCode.hashCode()
        return result
    }

    override fun toString(): String =  "ResetCode(resetCode=$resetCode, extraCode=$extraCode)"
}
