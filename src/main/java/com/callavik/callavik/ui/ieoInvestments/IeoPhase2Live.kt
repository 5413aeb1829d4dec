/*
 * Builds the UI state for a live second phase. Price and stock come from phases[1], and the phase
 * 2 name becomes subtitle for the title and button text. The countdown points at the start date at
 * phases[2]. Because of that, this class needs three phases even though it only displays phase 2
 * data, and construction fails with fewer.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.factory.amount.formatAssetWithDefaults
import com.callavik.callavik.data.model.ieo.Ieo

class IeoPhase2Live(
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

    override val subtitle: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase_2)

    override val total: Double = ieo.phases[1].price

    override val available: Double = ieo.phases[1].maxStock

    /**
     * This uses the same title resource as the other live phases; only subtitle changes, so
     * subtitle must be initialized above.
     */
    override val title: String = String.format(ieoUIContext.resourceProvider.getString(R.string.ieo_live_title, symbol, subtitle))

    /**
     * Argument order matches IeoPhase1Live: remainingPercent, the formatted available amount,
     * symbol, then subtitle.
     */
    override val buttonText: String = String.format(
            ieoUIContext.resourceProvider.getString(R.string.ieo_proportion_text),
            remainingPercent,
            //it has to show all decimals
            ieoUIContext.amountFormatter.formatAssetWithDefaults(available, ieo.cryptocoin, 0, showAllDecimals = true),
            symbol,
            subtitle
    )

    override val description: String = ieoUIContext.resourceProvider.getString(R.string.ieo_phase2_description)

    /**
     * The phase 1 countdown template is reused here, filled with the phase 3 name instead of phase
     * 2.
     */
    override val countdownTitle: String = String.format(
            ieoUIContext.resourceProvider.getString(R.string.ieo_phase1_countdown_title),
            ieoUIContext.resourceProvider.getString(R.string.ieo_phase_3)
    )

    override var referenceTime: Long = ieo.phases[2].startDate.time
}
