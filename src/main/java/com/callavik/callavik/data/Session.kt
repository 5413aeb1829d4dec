/*
 * Carries one signed-in session as an immutable data class and makes it Parcelable, handing both
 * writing and the CREATOR that reads it back to the PaperParcel-generated PaperParcelSession.
 */
package com.callavik.callavik.data

import android.os.Parcel
import android.os.Parcelable
import com.callavik.callavik.data.model.enums.VerificationStatus
import paperparcel.PaperParcel
import java.util.Date

/**
 * The signed-in session the login call returns; SessionStore.saveSession keeps its parts.
 */
@PaperParcel
data class Session(
    val accessToken: String,
    val email: String,
    val isEmailVerified: Boolean,
    val loginAttempts: Int,
    val lastLogin: Date,
    val verificationStatus: VerificationStatus,
    val isTwoFactorEnabled: Boolean,
    val expiresAt: Long,
    val isBiometricEnabled: Boolean,
    val isNewUser: Boolean,
    val refereeId: String,
    val isKycRequired: Boolean,
    val isNotificationsEnabled: Boolean,
    val isPinSet: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSession.writeToParcel(this, dest, flags)

    companion object {
        // @JvmField makes CREATOR a static field, which is where Android looks for it when
        // rebuilding a Session from a parcel.
        @JvmField
        val CREATOR = PaperParcelSession.CREATOR
    }
}
