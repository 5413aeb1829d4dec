/*
 * Turns a single PriceAlert into the observable texts and colour of one row. bindPriceAlert
 * derives the enabled flag and the colour from whether the alert has a trigger time. It writes
 * that time into the subtitle and builds the title from an above or below template. The holder may
 * call it again with another alert whenever the row is reused.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.databinding.ObservableField
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Comparison
import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class PriceAlertItemViewModel @Inject constructor(private val resourceProvider: ResourceProvider, private val formatter: AmountFormatter) : BaseViewModel<BaseView>(), PriceAlertItemState {
    /**
     * Black until the first bind sets the colour.
     */
    override val color = ObservableField<Int>(resourceProvider.getColor(android.R.color.black))

    override val title = ObservableField<String>()

    override val subtitle = ObservableField<String>()

    override val enabled = ObservableField<Boolean>(false)

    fun bindPriceAlert(priceAlert: PriceAlert) {
        with(priceAlert) {
            // A triggered alert is enabled and takes the textBlack60 colour. An untriggered one is
            // disabled and black.
            enabled.set(isTriggered(priceAlert))
            subtitle.set(String.format(resourceProvider.getString(R.string.price_alert_triggered_at), "$triggeredAt"))
            color.set(resourceProvider.getColor(if (isTriggered(priceAlert)) R.color.textBlack60 else android.R.color.black))
            // Any comparison other than GREATER uses the below text.
            val smallerOrBiggerText = if (priceAlert.comparison == Comparison.GREATER) {
                R.string.price_alert_is_above
            }
            else {
                R.string.price_alert_is_below
            }
            // The title is set only when the alert has both an asset and a fiat. The amount is
            // formatted with the asset's fiat precision.
            asset?.also { asset ->
                fiat?.also {
                    title.set(String.format(
                            resourceProvider.getString(smallerOrBiggerText),
                            asset.getAssetSymbol(),
                            formatter.formatFiat(priceAlert.amount, it, asset.precisionForFiat)))
                }
            }
        }
    }

    /**
     * True exactly when triggeredAt is non-null. Both the enabled flag and the colour depend on
     * it.
     */
    fun isTriggered(priceAlert: PriceAlert): Boolean {
        return priceAlert.triggeredAt != null
    }
}
