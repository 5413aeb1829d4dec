/*
 * Describes one form field by id, name, type, value, alias and its primary and mandatory flags,
 * and is made Parcelable via the PaperParcel-generated CREATOR.
 */
package com.callavik.callavik.data.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
class FormField(val id: String, val name: String, val fieldtype: String?, val value:String?, val alias: String, val primary: Boolean, val mandatory: Boolean) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormField> = PaperParcelFormField.CREATOR
    }
}
