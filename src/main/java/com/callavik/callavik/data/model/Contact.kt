/*
 * Parcelable contact with a deletion flag and its fields, exposing the first email field that is
 * not deleted.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import com.callavik.callavik.data.model.interfaces.Identifiable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Contact(
        override var id: String,
        override var name: String = "",
        val deleted: Boolean = false,
        val fields: List<ContactField> = emptyList()
) : Identifiable, PaperParcelable {

    /**
     * Deleted fields are dropped before the email search, so this is null when fields is empty or
     * every email field is deleted.
     */
    val emailField: ContactField?
        get() = fields
                .filter { !it.deleted }
                .firstOrNull { it.isEmail }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Contact> = PaperParcelContact.CREATOR
    }
}
