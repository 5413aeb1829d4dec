/*
 * Formats a send-to row. The title is a fixed label, and the subtitle is the value assigned by the
 * adapter.
 */
package com.callavik.callavik.ui.trade.send.factory

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.contacts.ContactsSummary
import javax.inject.Inject

class SendToViewModel @Inject
constructor(private val resourceProvider: ResourceProvider) : BaseViewModel<BaseView>(), ContactsSummary<BaseView> {

    // Resolved once, when the view model is constructed.
    val label: String = resourceProvider.getString(R.string.send_to)

    // Every assignment calls notifyChange, even when the new string equals the old one.
    var value: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    override fun getTitle(): CharSequence = label

    override fun getSubtitle(): CharSequence = value
}
