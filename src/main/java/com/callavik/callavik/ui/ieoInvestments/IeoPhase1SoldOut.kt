/*
 * Builds the state for a first phase that has sold out. It keeps the phase 0 price and stock and
 * the phase 1 name that the live state uses, but switches to sold-out title, button and
 * description resources. Unlike the live state, isLoading, isError and isFinished are false. The
 * countdown still runs to the start date at phases[1], so the Ieo must hold at least two phases.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.factory.amount.formatAssetWithDefaults
import com.callavik.callavik.data.model.ieo.Ieo

/**
 * UI State that is being used when Phase 1 is sold out during live IEO event
 */
class IeoPhase1SoldOut(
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

    override val subtitle: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase_1)

    override val total: Double = ieo.phases[0].price

    override val available: Double = ieo.phases[0].maxStock

    /**
     * Only subtitle is passed to this title resource; the symbol is not used, unlike the live
     * title.
     */
    override val title: String = String.format(ieoUIContext.resourceProvider.getString(R.string.phase1_sold_out_title, subtitle))

    /**
     * The sold-out template takes three arguments: remainingPercent, the formatted available
     * amount and symbol. The subtitle passed by the live states is dropped.
     */
    override val buttonText: String = String.format(
            ieoUIContext.resourceProvider.getString(R.string.ieo_proportion_text_sold_out),
            remainingPercent,
            //it has to show all decimals
            ieoUIContext.amountFormatter.formatAssetWithDefaults(available, ieo.cryptocoin, 0, showAllDecimals = true),
            symbol
    )

    override val description: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase1_sold_out_description)

    /**
     * This is the same countdown text as IeoPhase1Live, so the display stays the same when phase 1
     * sells out before phase 2 opens.
     */
    override val countdownTitle: String = String.format(
            ieoUIContext.resourceProvider.getString(R.string.ieo_phase1_countdown_title),
            ieoUIContext.resourceProvider.getString(R.string.ieo_phase_2)
    )

    override var referenceTime: Long = ieo.phases[1].startDate.time
}
