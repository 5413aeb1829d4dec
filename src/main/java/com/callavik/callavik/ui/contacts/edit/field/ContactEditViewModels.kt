/*
 * Declares the contract for the view model behind one contact-field row. It exposes observable
 * state for data binding and a spinner adapter for choosing the asset. It builds the row's request
 * and handles clicks, change checks, editability and server errors for the row. It also accepts a
 * result string that comes back from another screen.
 */
package com.callavik.callavik.ui.contacts.edit.field

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import android.widget.BaseAdapter
import com.callavik.callavik.data.remote.json.requests.ContactFieldRequest
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface ContactEditViewModels {

    interface ContactFieldViewModel : LifecycleViewModel<BaseView> {
        val selectedPosition: ObservableInt
        val name: ObservableField<String>
        val address: ObservableField<String>
        val value: ObservableField<String>
        val adapter: BaseAdapter
        val destinationTag: ObservableField<String>
        val error: ObservableField<String>
        val editable: ObservableBoolean
        val destinationTagHint: ObservableField<String>
        val addressHint: ObservableField<String>
        val supportsDestinationTag: ObservableBoolean

        fun buildRequest(): ContactFieldRequest

        fun onConfirmClick(view: View)

        fun onPickAssetClick(view: View)

        fun hasChanges(): Boolean

        /**
         * `value` and `type` identify which row the server rejected; each row decides whether
         * `message` applies to itself.
         */
        fun showError(value: String?, type: String, message: String)
        fun setEditable(editable: Boolean)

        /**
         * Returns true only when the row was waiting for a result and has consumed this one.
         */
        fun onResult(result: String) : Boolean
    }
}
