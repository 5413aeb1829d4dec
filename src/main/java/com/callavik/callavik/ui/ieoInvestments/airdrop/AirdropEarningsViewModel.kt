/*
 * Builds the affiliate earnings texts for an IEO list row from a BestAffiliateInfo. The view model
 * implements IeoTextState, exposing five observable strings for binding, and IeoUIContext,
 * supplying its injected resource provider and amount formatter. bindEarnings fills every field in
 * one pass, and all the symbols come from the best coin.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.databinding.ObservableField
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.ieoInvestments.IeoUIContext
import com.callavik.callavik.ui.ieoInvestments.details.BestAffiliateInfo
import com.callavik.callavik.ui.ieoInvestments.viewmodel.IeoTextState
import javax.inject.Inject

class AirdropEarningsViewModel @Inject constructor(override val resourceProvider: ResourceProvider,
                                                   override val amountFormatter: AmountFormatter,
                                                   private val priceConverter: CurrencyConverter,
                                                   private val dataRepo: DataRepository) : BaseViewModel<BaseView>(), IeoTextState, IeoUIContext {

    override val title = ObservableField<String>()

    override val description = ObservableField<String>()

    override val counterTitle = ObservableField<String>()

    override val amount = ObservableField<String>()

    override val endnote = ObservableField<String>()

    fun bindEarnings(earningsSection: BestAffiliateInfo) {
        // The bonus date is a fixed string resource, not part of the earnings data. It becomes the
        // third argument of the endnote.
        val bonusEndDate = resourceProvider.getString(R.string.ieo_affiliate_endnote_bonus_date)
        title.set(resourceProvider.getStringFormatted(R.string.ieo_affiliate_earnings_title, earningsSection.bestCoin.symbol))
        // The description always receives the literal "5" as its format argument, whatever
        // earningsSection holds.
        description.set(resourceProvider.getStringFormatted(R.string.ieo_affiliate_earnings_decription, "5"))
        counterTitle.set(resourceProvider.getStringFormatted(R.string.ieo_affiliate_earnings_counter_title, earningsSection.bestCoin.symbol))
        // The earned amount uses the best coin's own precision, so the number of decimals shown
        // follows that coin.
        amount.set(amountFormatter.formatAsset(earningsSection.earned, earningsSection.bestCoin, precision = earningsSection.bestCoin.precision))
        // The symbol is passed twice to fill two format positions, followed by the bonus date.
        endnote.set(resourceProvider.getStringFormatted(R.string.ieo_affiliate_earnings_endnote, earningsSection.bestCoin.symbol, earningsSection.bestCoin.symbol, bonusEndDate))
    }
}
