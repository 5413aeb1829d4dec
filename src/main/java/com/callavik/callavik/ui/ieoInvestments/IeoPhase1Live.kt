/*
 * Builds the UI state for a live first phase from an Ieo. Phase 0 supplies total and available,
 * and the localized phase 1 name becomes subtitle, which the title and button text reuse. The
 * countdown targets the start of the phase at index 1. Every text and amount is a val computed
 * once at construction, so a changed Ieo needs a new instance.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.factory.amount.formatAssetWithDefaults
import com.callavik.callavik.data.model.ieo.Ieo

class IeoPhase1Live(
        ieo: Ieo,
        ieoUIContext: IeoUIContext
) : IeoInvestmentState(ieo, ieoUIContext) {

    override val isEnabled = true

    override val isPhaseActive = true

    override val isSoldOut = true

    override val isCompleted = true

    override val isUpcoming = false

    override val isCountdownVisible = true

    override val isLoading = true

    override val isError = true

    override val isFinished = true

    override val subtitle: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase_1)

    override val total: Double = ieo.phases[0].price

    override val available: Double = ieo.phases[0].maxStock

    /**
     * subtitle must stay declared above this line because Kotlin runs property initializers in
     * source order. If it were moved below, it would still be null here.
     */
    override val title: String = String.format(ieoUIContext.resourceProvider.getString(R.string.ieo_live_title, symbol, subtitle))

    /**
     * The proportion template gets four arguments in this order: remainingPercent, available
     * formatted for ieo.cryptocoin, symbol, then subtitle.
     */
    override val buttonText: String = String.format(
            ieoUIContext.resourceProvider.getString(R.string.ieo_proportion_text),
            remainingPercent,
            //it has to show all decimals
            ieoUIContext.amountFormatter.formatAssetWithDefaults(available, ieo.cryptocoin, 0, showAllDecimals = true),
            symbol,
            subtitle
    )

    override val description: String = String.format(ieoUIContext.resourceProvider.getString(R.string.ieo_phase1_description, symbol))

    /**
     * The shared countdown template is filled with the name of the next phase, phase 2.
     */
    override val countdownTitle: String = String.format(
            ieoUIContext.resourceProvider.getString(R.string.ieo_phase1_countdown_title),
            ieoUIContext.resourceProvider.getString(R.string.ieo_phase_2)
    )

    /**
     * Reading phases[1] requires the Ieo to have at least two phases; otherwise construction
     * throws an index-out-of-bounds exception.
     */
    override var referenceTime: Long = ieo.phases[1].startDate.time
}
