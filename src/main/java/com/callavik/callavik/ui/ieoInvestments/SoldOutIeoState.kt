/*
 * Models the IEO once its third phase has sold out. The countdown runs to the ieo end time. Price
 * and stock come from the third entry of ieo.phases, so constructing this state throws
 * IndexOutOfBoundsException when fewer than three phases exist. The texts are resource strings
 * filled with phase data and the base state's remainingPercent and symbol.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.model.ieo.Ieo

class SoldOutIeoState(ieo: Ieo, ieoUIContext: IeoUIContext) : IeoInvestmentState(ieo, ieoUIContext) {

    override var referenceTime = ieo.endTime.time

    override val subtitle = ieoUIContext.resourceProvider.getString(R.string.ieo_phase_3)

    override val total = ieo.phases[2].price

    override val available = ieo.phases[2].maxStock

    /**
     * subtitle is initialized above this line, so the phase label is already set when it is
     * inserted into the sold-out title.
     */
    override val title = String.format(ieoUIContext.resourceProvider.getStringFormatted(R.string.we_are_sold_out_title, subtitle))

    override val description = ieoUIContext.resourceProvider.getString(R.string.ieo_phase2or3_sold_out_description)

    override val countdownTitle = ieoUIContext.resourceProvider.getString(R.string.ieo_phase3_countdown_title)

    /**
     * Fills the sold-out proportion template with three values in order: the base state's
     * remainingPercent, the available stock formatted with 0 decimals as a bare amount, and the
     * symbol.
     */
    override val buttonText = String.format(ieoUIContext.resourceProvider.getString(R.string.ieo_proportion_text_sold_out), remainingPercent, ieoUIContext.amountFormatter.formatAsset(available, ieo.cryptocoin, 0, amountOnly = true), symbol)

    override val isEnabled = true

    override val isUpcoming = false

    override val isPhaseActive = true

    override val isSoldOut = true

    override val isCompleted = true

    override val isCountdownVisible = true

    override val isLoading = false

    override val isError = false

    override val isFinished = false
}
