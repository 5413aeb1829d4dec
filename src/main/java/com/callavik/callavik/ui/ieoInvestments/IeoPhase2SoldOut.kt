/*
 * Builds the state for a second phase that has sold out. It shows the phase 2 price and stock with
 * sold-out texts, and it switches the countdown from the next phase's start to the IEO's endTime.
 * Its countdown title and reference time are the same as IeoPhase3Live's. It reads only phases[1],
 * so two phases are enough.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.factory.amount.formatAssetWithDefaults
import com.callavik.callavik.data.model.ieo.Ieo

/**
 * UI State that is being used when Phase 2 is sold out during live IEO event
 */
class IeoPhase2SoldOut(
        ieo: Ieo,
        ieoUIContext: IeoUIContext
) : IeoInvestmentState(ieo, ieoUIContext) {

    override val isEnabled = true

    override val isPhaseActive = true

    override val isSoldOut = true

    override val isCompleted = true

    override val isUpcoming = false

    override val isCountdownVisible = true

    override val isLoading = false

    override val isError = false

    override val isFinished = false

    override val subtitle: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase_2)

    override val total: Double = ieo.phases[1].price

    override val available: Double = ieo.phases[1].maxStock

    /**
     * This title resource differs from the phase 1 sold-out title. Only subtitle is supplied.
     */
    override val title: String = String.format(ieoUIContext.resourceProvider.getString(R.string.we_are_sold_out_title, subtitle))

    override val buttonText: String = String.format(
            ieoUIContext.resourceProvider.getString(R.string.ieo_proportion_text_sold_out),
            remainingPercent,
            //it has to show all decimals
            ieoUIContext.amountFormatter.formatAssetWithDefaults(available, ieo.cryptocoin, 0, showAllDecimals = true),
            symbol
    )

    /**
     * The description resource is shared with a phase 3 sold-out case, going by its name.
     */
    override val description: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase2or3_sold_out_description)

    /**
     * This countdown title takes no phase name, because the target is the end of the IEO rather
     * than a later phase.
     */
    override val countdownTitle: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase3_countdown_title)

    /**
     * The countdown targets the IEO's endTime instead of phases[2].
     */
    override var referenceTime: Long = ieo.endTime.time
}
