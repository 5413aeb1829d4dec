/*
 * A send-list row that carries only its header text.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.ui.trade.send.factory.ListItem.ItemType

class HeaderItem(val text: String) : ListItem {

    override val type: ItemType
        get() = ItemType.TYPE_HEADER
}
