/*
 * Presents one contact field as a list row. The title, subtitle and description come from the
 * field, with empty text while no field is set. The icon is either a mail glyph or a circle tinted
 * with the field's cryptocoin colour. Setting a field calls notifyChange, so bindings read every
 * getter again.
 */
package com.callavik.callavik.ui.contacts

import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel

abstract class ContactFieldItemViewModel<V : BaseView>(val resourceProvider: ResourceProvider) :
    BaseViewModel<V>(), ContactsItem<V> {

    var contactField: ContactField? = null
        private set

    fun setContactField(contactField: ContactField) {
        this.contactField = contactField
        notifyChange()
    }

    override fun getTitle(): CharSequence {
        return contactField?.contactName ?: ""
    }

    override fun getSubtitle(): CharSequence {
        return contactField?.name ?: ""
    }

    override fun getDescription(): CharSequence {
        return contactField?.value ?: ""
    }

    /**
     * getName returns the cryptocoin logo URL, or empty text when the field or its cryptocoin is
     * missing.
     */
    override fun getName(): String {
        return contactField?.cryptocoin?.logoUrl ?: ""
    }

    override fun getIcon(): Drawable {
        return when {
            // Only an isEmail value of true picks the mail icon; a null field falls through to the
            // circle.
            contactField?.isEmail == true ->
                resourceProvider.getDrawable(R.drawable.ic_mail).mutate()
            else -> {

                // mutate gives this row its own drawable state, so the tint does not recolour
                // other users of the same resource. Without a cryptocoin, the circle keeps its
                // default look.
                val drawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
                contactField?.cryptocoin?.also { cryptocoin ->
                    DrawableCompat.setTint(drawable, cryptocoin.color)
                }

                drawable
            }
        }
    }
}
