/*
 * Wraps a ContactField as a list entry whose type is always TYPE_RECENT.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.data.model.ContactField

class RecentContactItem(val contactField: ContactField) : ListItem {

    override val type: ListItem.ItemType
        get() = ListItem.ItemType.TYPE_RECENT
}
