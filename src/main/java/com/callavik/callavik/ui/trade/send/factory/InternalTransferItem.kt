/*
 * A send-list row naming an internal transfer option together with the wallets it covers.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.trade.send.factory.ListItem.ItemType

class InternalTransferItem(val name: String, val wallets: List<BaseWallet>) : ListItem {

    override val type: ItemType
        get() = ItemType.TYPE_INTERNAL_TRANSFER

}
