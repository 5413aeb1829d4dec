/*
 * Base for the IEO display states. Each subclass supplies the flags, texts, total, available and
 * referenceTime. This class derives symbol, logo, stock, remaining amount, percentage and the
 * formatted figures from the Ieo and the shared IeoUIContext. The derived getters recompute on
 * each access.
 */
package com.callavik.callavik.ui.ieoInvestments

import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.ieo.Ieo

/** Display state of an IEO at a reference time. */
abstract class IeoInvestmentState(
        private val ieo: Ieo,
        private val ieoUIContext: IeoUIContext
) {

    /**
     * Fixed fiat used only by formattedTotal, so total is always formatted with this currency and
     * its precision field, whatever the IEO.
     */
    private val fiat = Fiat("", "euro", 3, "EUR", 1.0, "", "", "", 0.0, false)

    abstract var referenceTime: Long

    abstract val subtitle: String

    /** Symbol of the cryptocoin; not to be used as its name. */
    val symbol: String = ieo.cryptocoin.symbol

    val logoUrl: String = ieo.cryptocoin.logoUrl

    abstract val title: String

    abstract val description: String

    abstract val countdownTitle: String

    /** Holds the total number of crypto assets */
    abstract val available: Double

    /**
     * A null stock on the coin reads as 0.0.
     */
    val availableStock: Double
        get() = ieo.cryptocoin.availableStock ?: 0.0

    abstract val total: Double

    /**
     * available minus availableStock, clamped at zero: with available 1000 and stock 250 it is
     * 750; with stock 1200 it is 0.
     */
    private val remainingStock: Double
        get() = if (available - availableStock < 0.0) 0.0 else available - availableStock

    /**
     * Integer percent, truncated: 750 of 1000 gives 75 and 2 of 3 gives 66. An available of 0.0
     * returns 0 instead of dividing by zero.
     */
    val remainingPercent: Int
        get() = if (available == 0.0) 0 else (remainingStock / available * 100).toInt()

    abstract val buttonText: String

    abstract val isPhaseActive: Boolean

    abstract val isSoldOut: Boolean

    abstract val isCompleted: Boolean

    abstract val isEnabled: Boolean

    abstract val isUpcoming: Boolean

    abstract val isCountdownVisible: Boolean

    abstract val isLoading: Boolean

    abstract val isError: Boolean

    abstract val isFinished: Boolean

    val formattedTotal: String
        get() = ieoUIContext.amountFormatter.formatFiat(total, fiat, fiat.precision)

    /**
     * Formatted against the IEO's own coin with precision 0, not against the fixed fiat.
     */
    val formattedRemaining: String
        get() = ieoUIContext.amountFormatter.formatAsset(remainingStock, ieo.cryptocoin, 0)
}
