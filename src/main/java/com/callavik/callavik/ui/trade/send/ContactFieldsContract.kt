package com.callavik.callavik.ui.trade.send

import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.ui.base.marker.BaseView

interface ContactFieldsContract {

    /**
     * The receiver selection screen: lets the user pick one of a contact's fields, or enter a
     * destination tag; maxLength -1 means no limit.
     */
    interface ContactFieldsView : BaseView {
        fun showContactFields(fields: List<ContactField>)
        fun showAddressSheet(maxLength: Int)
    }
}
