/*
 * Represents the span after the last IEO phase and before LiveTradingIeoState takes over: not
 * live, not sold out, enabled, with the countdown shown. Subtitle and button text are empty and
 * all amounts are zero. Title, description and countdown title come from string resources, and the
 * title is formatted with the coin symbol.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.model.ieo.Ieo

class IeoEndedState(
        ieo: Ieo,
        ieoUIContext: IeoUIContext
) : IeoInvestmentState(ieo, ieoUIContext) {

    override val isPhaseActive = false

    override val isSoldOut = false

    override val isCompleted = false

    override val isEnabled = true

    override val isUpcoming = false

    override val isCountdownVisible = true

    override val isLoading = false

    override val isError = false

    override val isFinished = false

    override val subtitle = ""

    /**
     * symbol is already set here because the base class initialises its properties before this
     * subclass body runs.
     */
    override val title = String.format(ieoUIContext.resourceProvider.getStringFormatted(R.string.ieo_ended_title, symbol))

    override val description = ieoUIContext.resourceProvider.getString(R.string.ieo_ended_description)

    override val countdownTitle = ieoUIContext.resourceProvider.getString(R.string.ieo_ended_countdown_title)

    override val total = 0.0

    override val available = 0.0

    override val buttonText = ""

    /**
     * Same millisecond value as windowStart in IeoInvestmentsManagerImpl, where this state gives
     * way to LiveTradingIeoState, so the countdown runs to that switch.
     */
    override var referenceTime: Long = 1565175600000L
}
