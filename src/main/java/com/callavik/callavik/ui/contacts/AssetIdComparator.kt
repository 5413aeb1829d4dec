/*
 * Orders contact fields by ascending asset id through compareValues, used to sort the fields the
 * contact detail screen lists.
 */
package com.callavik.callavik.ui.contacts

import com.callavik.callavik.data.model.ContactField

class AssetIdComparator : Comparator<ContactField> {

    override fun compare(first: ContactField, second: ContactField): Int {
        val id0 = first.assetId
        val id1 = second.assetId
        return compareValues(id0, id1)
    }
}
