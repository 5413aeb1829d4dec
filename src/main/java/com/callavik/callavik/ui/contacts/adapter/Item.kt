/*
 * Tags each adapter row with an ItemType, whose ordinal ContactAdapter uses as the RecyclerView
 * view type.
 */
package com.callavik.callavik.ui.contacts.adapter

interface Item {
    enum class ItemType { TYPE_CONTACT_FIELD, TYPE_CONTACT }
    fun getType(): ItemType
}
