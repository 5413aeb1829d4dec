/*
 * Carries one chart period switch, with its rates, period name and asset, to ChartActivity's
 * chartData observer.
 */
package com.callavik.callavik.ui.dashboard.charts

import com.callavik.callavik.data.model.Rate
import com.callavik.callavik.data.model.interfaces.Asset

data class PeriodChange(val chartRates: List<Rate>,
                        val period: String,
                        val asset: Asset)
