/*
 * Chooses the IEO display state for a moment in time. It tests, in order, the IEO start, the three
 * phase windows and two fixed millisecond bounds, and the first match wins. Within a phase, the
 * choice between live and sold out depends on the coin's availableStock. A time that matches no
 * branch yields null.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.data.model.ieo.Ieo

class IeoInvestmentsManagerImpl : IeoInvestmentStateFactory {

    private val windowStart = 1565175600000L
    private val windowEnd = 1565694000000L

    /**
     * phases must hold at least three entries once the early branches fail, and availableStock
     * must be non-null once a phase window matches; otherwise an exception is thrown. Phase 1
     * starts at ieo.startTime, not at phases[0].startDate.
     */
    override fun createState(timeInMs: Long, ieo: Ieo, ieoUIContext: IeoUIContext): IeoInvestmentState? {
        with(ieo) {
            return when {
                timeInMs < startTime.time -> IeoLaunchingSoon(ieo, ieoUIContext)
                startTime.time <= timeInMs && phases[0].endDate.time > timeInMs && cryptocoin.availableStock!! > 0.0 -> IeoPhase1Live(ieo, ieoUIContext)
                startTime.time <= timeInMs && phases[0].endDate.time > timeInMs && cryptocoin.availableStock!! <= 0.0 -> IeoPhase1SoldOut(ieo, ieoUIContext)
                phases[1].startDate.time <= timeInMs && phases[1].endDate.time > timeInMs && cryptocoin.availableStock!! > 0.0 -> IeoPhase2Live(ieo, ieoUIContext)
                phases[1].startDate.time <= timeInMs && phases[1].endDate.time > timeInMs && cryptocoin.availableStock!! <= 0.0 -> IeoPhase2SoldOut(ieo, ieoUIContext)
                phases[2].startDate.time <= timeInMs && phases[2].endDate.time > timeInMs && cryptocoin.availableStock!! > 0.0 -> IeoPhase3Live(ieo, ieoUIContext)
                phases[2].startDate.time <= timeInMs && phases[2].endDate.time > timeInMs && cryptocoin.availableStock!! <= 0.0 -> SoldOutIeoState(ieo, ieoUIContext)
                // A time in a gap between phases, e.g. after phases[0] ends but before phases[1]
                // starts, fails every phase branch and falls to the window checks, yielding null
                // unless one matches. This state occurs only if phases[2] ends before windowStart.
                phases[2].endDate.time <= timeInMs && timeInMs < windowStart -> IeoEndedState(ieo, ieoUIContext)
                windowStart <= timeInMs && timeInMs < windowEnd -> LiveTradingIeoState(ieo, ieoUIContext)
                //no state after the window end time
                windowEnd <= timeInMs -> null
                else -> null
            }
        }
    }
}
