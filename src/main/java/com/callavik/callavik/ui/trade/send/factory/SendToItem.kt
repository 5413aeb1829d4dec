/*
 * A send-list row carrying the text shown as the send-to value.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.ui.trade.send.factory.ListItem.ItemType

class SendToItem(val text: String) : ListItem {

    override val type: ItemType
        get() = ItemType.TYPE_SEND_TO
}
