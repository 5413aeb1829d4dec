/*
 * Builds the UI state for the live third phase. Price and stock come from phases[2], so the Ieo
 * must hold at least three phases. The phase 3 name feeds the shared live title and button
 * templates. Because no phase follows, the countdown ends at the IEO's endTime and uses the same
 * countdown title as IeoPhase2SoldOut.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.factory.amount.formatAssetWithDefaults
import com.callavik.callavik.data.model.ieo.Ieo

/**
 * UI State that is used when Phase 3 is live during the IEO event
 */
class IeoPhase3Live(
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

    override val subtitle: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase_3)

    override val total: Double = ieo.phases[2].price

    override val available: Double = ieo.phases[2].maxStock

    /**
     * This is the shared live title, filled with symbol and subtitle just as in phases 1 and 2.
     */
    override val title: String = String.format(ieoUIContext.resourceProvider.getString(R.string.ieo_live_title, symbol, subtitle))

    /**
     * The argument order is remainingPercent, the formatted available amount, symbol, then
     * subtitle, matching the other live states.
     */
    override val buttonText: String = String.format(
            ieoUIContext.resourceProvider.getString(R.string.ieo_proportion_text),
            remainingPercent,
            //it has to show all decimals
            ieoUIContext.amountFormatter.formatAssetWithDefaults(available, ieo.cryptocoin, 0, showAllDecimals = true),
            symbol,
            subtitle
    )

    override val description: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase3_description)

    override val countdownTitle: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase3_countdown_title)

    /**
     * After the last phase, the countdown target is the IEO's endTime rather than a phase start
     * date.
     */
    override var referenceTime: Long = ieo.endTime.time
}
