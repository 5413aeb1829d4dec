/*
 * Feeds a RecyclerView a mixed list of contact rows and contact-field rows. Each Item's type
 * ordinal picks the view holder to inflate, and binding pushes the item into that holder's view
 * model. Row clicks go to the optional listener. items, listener and highlightQuery are only read
 * at bind time, so set them before the list is refreshed.
 */
package com.callavik.callavik.ui.contacts.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.ContactField
import javax.inject.Inject

class ContactAdapter @Inject internal constructor () : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        /**
         * This method has an empty default body, so a listener only has to implement
         * onFieldClicked.
         */
        fun onContactClicked(contact: Contact) {}
        fun onFieldClicked(field: ContactField)
    }

    var items: List<Item> = emptyList()
    var listener: Listener? = null
    var highlightQuery: String? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == Item.ItemType.TYPE_CONTACT.ordinal) {
                ContactViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.row_contact, viewGroup, false))
            } else /* Item.ItemType.TYPE_CONTACT_FIELD.ordinal */ {
                ContactFieldViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.row_contactfield, viewGroup, false))
            }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (viewHolder is ContactViewHolder && item is ContactItem) {
            // item.query is passed as the row's custom subtitle text, while the adapter-wide
            // highlightQuery only colours matches.
            viewHolder.viewModel.bind(item.contact, item.query, highlightQuery)
            viewHolder.itemView.setOnClickListener { listener?.onContactClicked(item.contact) }
            viewHolder.executePendingBindings()

        } else if (viewHolder is ContactFieldViewHolder && item is ContactFieldItem) {
            viewHolder.viewModel.setContactField(item.contactField)
            viewHolder.itemView.setOnClickListener { listener?.onFieldClicked(item.contactField) }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items.get(position).getType().ordinal
}
