/*
 * Defines the contract between the payout account form and its view model. The view exposes field
 * errors, collected values, validation and enablement. The view model extends the provider item
 * view model with layout binding and optional observable flags for the title and button.
 */
package com.callavik.callavik.ui.trade.provider.edit

import android.databinding.ObservableBoolean
import android.view.View
import com.callavik.callavik.data.remote.json.requests.PayoutAccountRequest
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.trade.provider.ProviderItemViewModel

interface PayoutAccountFormContract {

    interface PayoutAccountFormView : BaseView {

        fun showFieldError(field: String, message: String)

        fun getPayoutFields(): ArrayList<PayoutAccountRequest.PayoutField>

        fun validate(): Boolean

        fun setFieldsEnabled(enabled: Boolean)
    }

    interface PayoutAccountFormViewModel : ProviderItemViewModel<PayoutAccountFormView> {

        fun bindLayout(layout: View)

        fun getTitleBinding(): ObservableBoolean?

        fun getButtonBinding(): ObservableBoolean?
    }
}
