/*
 * The common contract for send-list rows. Each row reports an ItemType, and SendAdapter uses that
 * type's ordinal as the RecyclerView view type.
 */
package com.callavik.callavik.ui.trade.send.factory

interface ListItem {

    val type: ItemType

    enum class ItemType {
        TYPE_HEADER,
        TYPE_SEND_TO,
        TYPE_RECENT,
        TYPE_CONTACT,
        TYPE_INTERNAL_TRANSFER,
        TYPE_ADD
    }
}
