/*
 * Fills the observable fields of one dashboard coin card from an asset and a period. It sums the
 * user's wallet balances for that coin, converts price times balance into the user's fiat, and
 * shows the period's change, falling back to a built-in fiat when the repository has none.
 */
package com.callavik.callavik.ui.dashboard.chart

import android.databinding.ObservableField
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.enums.Period
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class ChartItemViewModel @Inject constructor(
	private val navigator: Navigator,
	private val resourceProvider: ResourceProvider,
	private val formatter: AmountFormatter,
	private val priceConverter: CurrencyConverter,
	private val dataRepo: DataRepository
) : BaseViewModel<BaseView>(), ChartViewModel<BaseView>,
	DashboardCardModel
{

	override val nameText: ObservableField<String> = ObservableField("")
	override val cryptoBalanceText: ObservableField<String> = ObservableField("0.0")
	override val fiatValueText: ObservableField<String> = ObservableField("0.0")
	override val changeText: ObservableField<String> = ObservableField("")
	override val logoUrlText: ObservableField<String> = ObservableField("")
	override val changeColor: ObservableField<Int> = ObservableField(0)
	override val changeRotation: ObservableField<Int> = ObservableField(0)

	private var asset: Asset? = null

	private val fallbackFiat: Fiat = Fiat("", "euro", 2, "EUR", 1.0, minWithdrawEur = 0.toDouble(), hasWallets = false)
	lateinit var defaultFiat: Fiat

	fun bind(asset: Asset?, period: Period) {
		this.asset = asset
		// This is assigned before anything is formatted, because fiatValue reads this lateinit
		// field and would throw if it were unset.
		defaultFiat = dataRepo.fiat ?: fallbackFiat
		asset?.let {
			nameText.set(asset.name)
			fiatValueText.set(formatter.formatFiat(fiatValue(asset), defaultFiat))
			cryptoBalanceText.set(formatter.formatAsset(totalCryptoBalance(asset), asset, null, false, false, false, false, false, true))
			changeText.set(formatter.formatSignedPercent(percentChangeText(asset, period)))
			logoUrlText.set(asset.logoUrl)
		}
		// These steps run even for a null asset, which gives a change of 0.0, the error color and
		// rotation 90, while the texts keep their earlier values. Only a change above zero gets
		// success and -90, e.g. "2.5".
		val percentChange = parsePercentChange(asset, period)
		changeColor.set(resourceProvider.getColor(if (percentChange > 0) R.color.success else R.color.error))
		changeRotation.set(if (percentChange > 0) -90 else 90)
	}

	private fun parsePercentChange(asset: Asset?, period: Period): Double {
		return asset?.let {
			return when (period) {
				Period.DAY -> it.percentChangeIn24hr.toDouble()
				Period.WEEK -> it.percentChangeIn1week.toDouble()
				Period.MONTH -> it.percentChangeIn1month.toDouble()

				Period.YEAR -> it.percentChangeIn1year.toDouble()
			}

		} ?: 0.0
	}

	private fun totalCryptoBalance(asset: Asset?): Double {
		// Adds up every wallet whose coin id matches the asset. For example, balances 0.5 and 1.5
		// give 2.0, and no match gives 0.0.
		return dataRepo.allWallets
			.filter { it.cryptocoinId == asset?.id }
			.map { it.balance }
			.sum()
	}

	private fun fiatValue(asset: Asset?): Double {
		// Price times balance is passed as a euro amount. For example, price 100 and balance 2.0
		// give 200 before conversion.
		return priceConverter.eurToFiat(
			(asset?.price ?: 0.toDouble()) * totalCryptoBalance(asset), defaultFiat
		)
	}

	private fun percentChangeText(asset: Asset?, period: Period): String {
		return when(period) {
			Period.DAY -> asset?.percentChangeIn24hr
			Period.WEEK -> asset?.percentChangeIn1week
			Period.MONTH -> asset?.percentChangeIn1month
			Period.YEAR -> asset?.percentChangeIn1year
		} ?: ""
	}

}
