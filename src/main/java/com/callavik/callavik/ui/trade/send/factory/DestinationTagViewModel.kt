/*
 * Supplies the destination tag dialog's title, memo choices and memo visibility from coin, and
 * forwards the confirm click to the attached view. coin has to be set before attach, because
 * attach reads it once to choose the title and fill tagNames.
 */
package com.callavik.callavik.ui.trade.send.factory

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.CoinSymbols
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.enums.DestinationTagType
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class DestinationTagViewModel @Inject constructor(private val resourceProvider: ResourceProvider,
                                                  private val alerter: MessageDisplay) : BaseViewModel<RowActions>() {

    val titleText = ObservableString("")
    var coin: Cryptocoin? = null
    val tagNames = ObservableArrayList<String>()
    val memoVisible = ObservableBoolean()

    override fun attach(view: RowActions, bundle: Bundle?) {
        super.attach(view, bundle)
        // This is the default title. The checks below can replace it, and hasMemo runs last, so
        // its title wins when a symbol is both NEM and has a memo.
        var title = resourceProvider.getString(R.string.destination_tag)
        coin?.symbol?.let { symbol ->
            if (CoinSymbols.isNem(symbol)) {
                title = resourceProvider.getString(R.string.NEM_message_title)
            }
            if(CoinSymbols.hasMemo(symbol)){
                title = resourceProvider.getString(R.string.XLM_memo_title)
            }
            // Only XLM gets the spinner. Names are added MEMO_ID first and MEMO_TEXT second, and
            // the dialog's buildTag depends on that order.
            if(symbol == "XLM"){
                memoVisible.set(true)
                tagNames.add(DestinationTagType.MEMO_ID.tagName)
                tagNames.add(DestinationTagType.MEMO_TEXT.tagName)
            }
        }
        titleText.set(title)
    }

    fun onConfirmClick(v: View){
        // view is null when nothing is attached, so the click is then ignored.
        view?.confirm()
    }
}
