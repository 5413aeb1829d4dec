/*
 * Models the live-trading stage of an IEO for the investment screen. It is a fixed state: the base
 * IeoInvestmentState reads these texts and flags, the title is built from the base state's symbol,
 * and the remaining texts come from the resource provider.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.model.ieo.Ieo

class LiveTradingIeoState(ieo: Ieo, ieoUIContext: IeoUIContext) : IeoInvestmentState(ieo, ieoUIContext) {

    override val subtitle = ""

    /**
     * A fixed constant, not read from the ieo, so the countdown target stays the same whatever IEO
     * is passed in.
     */
    override var referenceTime = 1565694000000L

    override val total = 0.0

    override val available = 0.0

    /**
     * Uses symbol from the base state.
     */
    override val title = String.format(ieoUIContext.resourceProvider.getStringFormatted(R.string.trading_live_title, symbol))

    override val description = ieoUIContext.resourceProvider.getString(R.string.trading_live_description)

    override val countdownTitle = ieoUIContext.resourceProvider.getString(R.string.trading_live_countdown_title)

    override val buttonText = ""

    override val isEnabled = true

    /**
     * Marked as upcoming with no active phase while the countdown stays visible.
     */
    override val isUpcoming = true

    override val isPhaseActive = false

    override val isSoldOut = false

    override val isCompleted = false

    override val isCountdownVisible = true

    override val isLoading = false

    override val isError = false

    override val isFinished = false
}
