/*
 * Bottom sheet that lists one contact's fields in a plain RecyclerView and hands the tapped field
 * to the listener after closing itself.
 */
package com.callavik.callavik.ui.trade.send

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.ui.trade.send.factory.RecentContactItem
import com.callavik.callavik.ui.trade.send.factory.SendAdapter

/**
 * Lists the fields of one contact; the chosen field goes to the listener and the sheet closes.
 */
class ContactFieldBottomSheet : BottomSheetDialogFragment() {

    /**
     * Must be filled before the view is created; onCreateView copies it into the adapter once.
     */
    val fields = ArrayList<ContactField>()

    private var listener: ContactFieldListener? = null

    fun setListener(listener: ContactFieldListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = SendAdapter()
        adapter.items = fields.map { RecentContactItem(it) }
        // With no listener set, taps reach nobody. The wrapper forwards every callback to the
        // listener by delegation and overrides only selection, so the sheet dismisses before the
        // listener sees the field.
        listener?.let { outer ->
            adapter.listener = object : ContactFieldListener by outer {
                override fun onContactFieldSelected(contactField: ContactField) {
                    dismiss()
                    outer.onContactFieldSelected(contactField)
                }
            }
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }
}
