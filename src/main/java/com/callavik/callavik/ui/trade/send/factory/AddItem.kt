/*
 * A send-list row holding a display title and an integer value that is reported when the row is
 * clicked.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.ui.trade.send.factory.ListItem.ItemType

class AddItem(val title: String, val value: Int) : ListItem {

    override val type: ItemType
        get() = ItemType.TYPE_ADD
}
