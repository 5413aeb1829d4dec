/*
 * Holds an announcement's text, image and optional link and call-to-action, made parcelable
 * through a PaperParcel-generated creator.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Announcement(
    val id: String,
    val body: String,
    val title: String,
    val link: String?,
    val imageUrl: String,
    val linkCta: String?
) : PaperParcelable {

    fun iconUrl(): String {
        return imageUrl
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = PaperParcelAnnouncement.CREATOR
    }
}
