/*
 * Shows one trade on a detail screen by turning its status, type, amounts, id and related trade
 * into observable fields and LiveData that the bound layout reads. onTradeChanged stores the
 * trade, calls notifyChange and then refresh. refresh rebuilds the text, colour and visibility
 * fields from that stored trade before the base class refresh runs. Amount, title and detail text
 * come from tradeFormatter, while strings, colours and drawables come from resourceProvider. Most
 * getters hand out the holder objects themselves, so the view observes later changes instead of
 * copying values once.
 */
package com.callavik.callavik.ui.trade.trade

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.extensions.setAndReturn
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.data.model.enums.TradeStatus
import com.callavik.callavik.data.model.enums.TradeType
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.detail.injection.BaseDetailViewModel
import com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * The overridden text holders and callbacks below satisfy TradeView or BaseDetailViewModel; only
 * navigator and tradeFormatter are kept as fields.
 */
class TradeDetailViewModel
@Inject constructor(
        resourceProvider: ResourceProvider,
        api: ApiService,
        tradeApi: CallavikApi,
        alerter: MessageDisplay,
        formatter: AmountFormatter,
        dataRepo: DataRepository,
        priceConverter: CurrencyConverter,
        private val navigator: Navigator,
        private val tradeFormatter: TradeFormatter
) : BaseDetailViewModel<BaseView>(resourceProvider), TradeView {

    private val detailsVisibility: ObservableInt = ObservableInt()
    private val titleText = ObservableString("")
    private val titleVisibility = ObservableBoolean()
    private val subtitleVisibility: ObservableInt = ObservableInt()
    private val subtitleText = ObservableString("")
    private val amountVisibility = ObservableBoolean()
    private val priceVisibility: ObservableInt = ObservableInt()
    private val priceText = ObservableString("")
    private val dateVisibility = ObservableBoolean()
    override val referenceText = ObservableString("")
    override val subtitle3 = ObservableString("")
    private val relatedVisibility = ObservableBoolean()
    private val labelColor = ObservableInt()
    private val placeholder = ""
    private val idText = ObservableString("")
    private val typeText = ObservableString("")
    override val feeText = ObservableString("")
    override val amountText = ObservableString("")
    override val statusText = ObservableString("")
    override val statusColor = ObservableInt()
    private val detailsHtml = ObservableField<String>()
    private val loadingState = MutableLiveData<Boolean>().setAndReturn(false)
    private val detailsData = MutableLiveData<String?>()
    // Starts true, so the related-trade section shows until onRefresh sets it from the current
    // trade.
    private val relatedTradeVisible = ObservableBoolean(true)
    // Read only by isLoading and never assigned here, so it stays false.
    private var loading3 = false
    fun getViewModel(): ObservableInt = detailsVisibility

    fun getFragmentComponent(): ObservableString {
        return titleText
    }

    fun initViews(): ObservableBoolean {
        return titleVisibility
    }

    fun getLayoutId(): ObservableInt {
        return subtitleVisibility
    }

    fun clearViewCache(): ObservableString {
        return subtitleText
    }

    fun getAmountVisibility(): ObservableBoolean {
        return amountVisibility
    }

    fun getPriceVisibility(): ObservableInt {
        return priceVisibility
    }

    fun getPriceText(): ObservableString {
        return priceText
    }

    fun getDateVisibility(): ObservableBoolean {
        return dateVisibility
    }

    fun isLoading(): Boolean {
        return loading3
    }

    fun getRelatedVisibility(): ObservableBoolean {
        return relatedVisibility
    }

    fun getLabelColor(): ObservableInt {
        return labelColor
    }

    fun getPlaceholder(): String {
        return placeholder
    }

    fun getIdText(): ObservableString {
        return idText
    }

    fun getTypeText(): ObservableString {
        return typeText
    }

    fun getDetailsHtml(): ObservableField<String> {
        return detailsHtml
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun getDetailsData(): MutableLiveData<String?> {
        return detailsData
    }


    // Builds a new ObservableBoolean from the current detailsData on each call, so an instance
    // already returned does not follow later updates; null or "" gives false.
    fun hasDetails(): ObservableBoolean {
        return ObservableBoolean(!detailsData.getValue().isNullOrEmpty())
    }

    // Without a trade this yields the placeholder. Otherwise the time is formatted as
    // day-month-year plus 24-hour time, using the default locale and time zone. FINISHED, and any
    // status not listed, use the completed string; PENDING, PROCESSING and CANCELED use the
    // modified string. The inner return leaves the getter directly with that string.
    override val dateText: String
        get() {
        return trade?.let {
            val timeString = SimpleDateFormat("dd-MM-yyyy HH:mm").format(it.time)
            return when (trade?.status) {
                TradeStatus.FINISHED -> resourceProvider.getStringFormatted(R.string.transaction_detail_completed, timeString
                        ?: TransactionDetailsFormatter.placeholder)
                TradeStatus.PENDING -> resourceProvider.getStringFormatted(R.string.transaction_detail_modified, timeString
                        ?: TransactionDetailsFormatter.placeholder)
                TradeStatus.PROCESSING -> resourceProvider.getStringFormatted(R.string.transaction_detail_modified, timeString
                        ?: TransactionDetailsFormatter.placeholder)
                TradeStatus.CANCELED -> resourceProvider.getStringFormatted(R.string.transaction_detail_modified, timeString
                        ?: TransactionDetailsFormatter.placeholder)
                else -> resourceProvider.getStringFormatted(R.string.transaction_detail_completed, timeString
                        ?: TransactionDetailsFormatter.placeholder)
            }
        }
                ?: TransactionDetailsFormatter.placeholder
    }

    override val icon: Drawable
        get() {
        // Only a non-null BUY trade gets the buy icon; a null trade or any other type gets the
        // sell icon.
        return if (trade != null && trade!!.type == TradeType.BUY)
            resourceProvider.getDrawable(R.drawable.ic_buy)
        else
            resourceProvider.getDrawable(R.drawable.ic_sell)
    }

    override fun onTradeChanged(trade: Trade) {
        // The trade is stored before notifyChange so that bindings reading computed properties
        // such as dateText and icon see the new trade; refresh then rewrites the stored fields.
        this.trade = trade
        notifyChange()
        refresh()
    }

    fun getFormattedAmount(): String {
        // Passes sellPrefix, so a SELL trade is formatted with "" and a BUY, other or missing
        // trade with "-".
        return tradeFormatter.formatFiatAmount(trade, sellPrefix)
    }

    override val buyPrefix: String
        get() = if (trade?.type == TradeType.BUY) "" else "-"

    override val sellPrefix: String
        get() = if (trade?.type == TradeType.SELL) "" else "-"

    fun getRelatedTradeVisible(): ObservableBoolean {
        return relatedTradeVisible
    }

    override fun refresh() {
        // The base refresh runs last, after every update here has written its field.
        // updateDetailsHtml fills detailsData, and updateSavingsLabel is the only step that writes
        // detailsHtml.
        updateAmountText()
        updateStatusAmount()
        updatePendingVisibility()
        updateFeeText()
        updateLoading()
        updateDetailsHtml()
        updateIdText()
        updateStatusColor()
        updateStatusAmount()
        updateLabelColor()
        updateStatusLabel()
        updateSavingsLabel()
        super.refresh()
    }

    // Savings wins over swap. If a trade is neither, detailsHtml is cleared.
    open fun updateSavingsLabel() {
        // With no trade, detailsHtml keeps its previous value.
        trade?.let {
            if (it.savings) {
                detailsHtml.set(resourceProvider.getString(R.string.savings))
            } else if (it.swap) {
                detailsHtml.set(resourceProvider.getString(R.string.activity_swap_label))
            } else {
                detailsHtml.set(null)
            }
        }

    }

    override fun onRefresh() {
        // True exactly when the trade has a related trade; a null trade gives false.
        relatedTradeVisible.set(trade?.relatedTrade != null)
    }

    override fun onUpdate() {
        // Writes into the base class subtitle using the related trade id with a "T" prefix, so id
        // 42 becomes "T42" inside the string resource. Without a related trade the subtitle is
        // left as it was.
        trade?.relatedTrade?.let {
            subtitle.set(String.format(resourceProvider.getString(R.string.related_trade_details_ref_number), "T" + it.id))
        }
    }

    private fun updatePendingVisibility() {
        // The related section is visible only while the trade is PENDING.
        relatedVisibility.set(trade?.status == TradeStatus.PENDING)
    }

    private fun updateIdText() {
        // The "T"-prefixed trade id is the reference. A null id formats as "".
        referenceText.set(if (trade != null)
            resourceProvider.getStringFormatted(R.string.transaction_detail_id, "T",
                    trade?.id ?: "")
                    ?: TransactionDetailsFormatter.placeholder
        else
            TransactionDetailsFormatter.placeholder)
    }

    private fun updateStatusColor() {
        // success is used only for a FINISHED BUY trade, and a FINISHED trade of any other type
        // gets textDark. Every other status, including a null trade, gets textDark30.
        statusColor.set(if (trade?.status == TradeStatus.FINISHED) {
            if (trade?.type == TradeType.BUY) resourceProvider.getColor(R.color.success) else resourceProvider.getColor(R.color.textDark)
        } else {
            resourceProvider.getColor(R.color.textDark30)
        })
    }

    private fun updateStatusAmount() {
        // subtitle3 takes the crypto amount as tradeFormatter formats it for the current trade,
        // which may be null.
        subtitle3.set(tradeFormatter.formatCryptoAmount(trade, 8))
    }

    private fun updateStatusLabel() {
        // PENDING, PROCESSING and CANCELED show their labels. FINISHED, UNKNOWN and a null trade
        // fall through to the fiat amount from getFormattedAmount.
        statusText.set(when (trade?.status) {
            TradeStatus.PENDING -> resourceProvider.getString(R.string.pending)
            TradeStatus.PROCESSING -> resourceProvider.getString(R.string.processing)
            TradeStatus.CANCELED -> resourceProvider.getString(R.string.canceled)
            else -> getFormattedAmount()
        })
    }

    private fun updateDetailsHtml() {
        // Newlines become <br> so the text renders as HTML line breaks, for example "a\nb" becomes
        // "a<br>b".
        var updatedHtml = tradeFormatter.getTradeDetails(false, trade).replace("\n", "<br>")

        // LiveData.setValue must run on the main thread, so refresh, which calls this, must also
        // run there.
        detailsData.setValue(updatedHtml)
    }

    private fun updateLabelColor() {
        // PENDING gets the accent colour, PROCESSING gets textDark, and CANCELED and UNKNOWN both
        // get error. FINISHED and a null trade fall to textGrey.
        labelColor.set(when (trade?.status) {
            TradeStatus.PENDING -> resourceProvider.getColor(R.color.colorAccent)
            TradeStatus.PROCESSING -> resourceProvider.getColor(R.color.textDark)
            TradeStatus.CANCELED -> resourceProvider.getColor(R.color.error)
            TradeStatus.UNKNOWN -> resourceProvider.getColor(R.color.error)
            else -> resourceProvider.getColor(R.color.textGrey)
        })
    }

    private fun updateAmountText() {
        amountText.set(tradeFormatter.getTradeSubtitle(false, trade))
    }

    private fun updateFeeText() {
        feeText.set(tradeFormatter.getTradeTitle(false, trade))
    }

    private fun updateLoading() {
    }

    // Opens the related trade, linking it back to the current one.
    override fun onViewAttached(view: View) {
        // The bundle carries the related trade under EXTRA_TRANSACTION, which
        // TransactionDetailFragment reads.
        val bundle = Bundle()
        val related = trade?.relatedTrade
        related?.let {
            // This changes the related trade object itself, so the trade passed on refers to this
            // screen's trade.
            it.relatedTrade = trade
        }
        bundle.putParcelable(TransactionDetailFragment.EXTRA_TRANSACTION, related)

        related?.let {
            // Swaps the content of R.id.root for a new TransactionDetailFragment; when there is no
            // related trade, nothing is opened.
            navigator.replaceFragment(R.id.root, TransactionDetailFragment(), bundle)
        }
    }
}
