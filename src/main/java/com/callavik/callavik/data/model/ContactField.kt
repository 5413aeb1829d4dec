package com.callavik.callavik.data.model

import android.os.Parcelable
import com.callavik.callavik.data.model.interfaces.Asset
import paperparcel.PaperParcel
import paperparcel.PaperParcelable
import java.util.Date

@PaperParcel
data class ContactField(
        val id: String,
        var contactName: String = "",
        var contactDeleted: Boolean = false,
        val name: String,
        val type: String, // TYPE_EMAIL or the address name of an asset
        val value: String,
        val deleted: Boolean,
        val isExternal: Boolean,
        val editable: Boolean,
        val lastUsed: Date?,
        val assetId: String?,
        var cryptocoin: Cryptocoin? = null,
        var destinationTag: DestinationTag?
) : PaperParcelable {

    /**
     * Check if Contact Field is email or matches the address name of the asset
     * @param asset the asset to check against, may be null
     */
    fun isPossibleFor(asset: Asset?) = isEmail || type == asset?.addressName()

    /**
     * Check if this contact field is an email
     */
    val isEmail
        get() = type == TYPE_EMAIL

    companion object {
        /**
         * Compared case-sensitively with type. An email field is possible for any asset. With a
         * null asset, only email fields match, because type is never null.
         */
        const val TYPE_EMAIL = "email"
        @JvmField val CREATOR: Parcelable.Creator<ContactField> = PaperParcelContactField.CREATOR
    }
}
