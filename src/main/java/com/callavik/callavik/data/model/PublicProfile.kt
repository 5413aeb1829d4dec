/*
 * Carries a public profile as a Parcelable; profilePictureUrl defaults to null when none is
 * passed.
 */
package com.callavik.callavik.data.model

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class PublicProfile(
        val bio: String,
        val nickname: String,
        val profilePictureUrl: String? = null,
        val visible: Boolean
): PaperParcelable {

    companion object {
        @JvmField
        val CREATOR = PaperParcelPublicProfile.CREATOR
    }
}
