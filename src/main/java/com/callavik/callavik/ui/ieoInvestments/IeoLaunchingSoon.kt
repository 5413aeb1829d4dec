/*
 * Describes the state shown before an IEO opens. Every flag except isEnabled is false, both
 * amounts are zero and every text except the title is empty, so the title and referenceTime are
 * the only values taken from the Ieo.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.R
import com.callavik.callavik.data.model.ieo.Ieo

class IeoLaunchingSoon(
        ieo: Ieo,
        ieoUIContext: IeoUIContext
) : IeoInvestmentState(ieo, ieoUIContext) {

    override val isEnabled = true

    override val isPhaseActive = false

    override val isSoldOut = false

    override val isCompleted = false

    override val isUpcoming = false

    override val isCountdownVisible = false

    override val isLoading = false

    override val isError = false

    override val isFinished = false

    override val subtitle = ""

    override val total = 0.0

    override val available = 0.0

    /**
     * The symbol is passed to the resource lookup along with the id, and the result then goes
     * through String.format with no further arguments.
     */
    override val title: String = String.format(ieoUIContext.resourceProvider.getString(R.string.ieo_launching_soon_title, symbol))

    override val buttonText = ""

    override val description: String = ""

    override val countdownTitle: String = ""

    /**
     * Uses the IEO's own startTime rather than an entry in phases, so this state can be built even
     * when no phase data is present.
     */
    override var referenceTime: Long = ieo.startTime.time
}
