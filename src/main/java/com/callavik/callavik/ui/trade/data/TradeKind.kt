/*
 * Lists the kinds of trade flow and maps each one to a string resource for its label and, where
 * one exists, to a TradeType.
 */
package com.callavik.callavik.ui.trade.data

import com.callavik.callavik.R
import com.callavik.callavik.data.model.enums.TradeType

enum class TradeKind {
    SELL,
    BUY,
    WITHDRAW,
    DEPOSIT,
    SEND,
    TRANSFER,
    INVEST;

    /**
     * INVEST maps to BUY as well, while WITHDRAW, DEPOSIT, SEND and TRANSFER give null.
     */
    fun toTradeType(): TradeType? = when (this) {
        SELL -> TradeType.SELL
        BUY -> TradeType.BUY
        INVEST -> TradeType.BUY
        else -> null
    }

    fun getLabelRes(): Int = when (this) {
        SELL -> R.string.sell_asset
        BUY -> R.string.buy_asset
        DEPOSIT -> R.string.deposit
        SEND -> R.string.send_asset
        TRANSFER -> R.string.transfer
        WITHDRAW -> R.string.withdraw
        INVEST -> R.string.invest
        else -> -1
    }
}
