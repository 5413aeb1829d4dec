/*
 * Marks a list row as a trade and carries that trade for binding.
 */
package com.callavik.callavik.ui.wallets.detail.injection.providers

import com.callavik.callavik.data.model.Trade

class TradeItemViewType(val trade: Trade) : ItemViewType() {

    override val viewType: Int
        get() = TYPE_TRADE
}
