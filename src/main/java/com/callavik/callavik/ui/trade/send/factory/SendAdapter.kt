/*
 * A RecyclerView adapter for the send screen's mixed list of rows. getItemViewType maps each item
 * to its ItemType ordinal. onCreateViewHolder inflates the layout and builds the holder for that
 * ordinal. onBindViewHolder fills the holder's view model and installs a click handler that
 * forwards to the listener. The items, listener and highlight properties are plain properties read
 * at bind or click time, so a caller that changes them must notify the adapter itself to see rows
 * rebound.
 */
package com.callavik.callavik.ui.trade.send.factory

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callavik.callavik.R
import com.callavik.callavik.ui.trade.send.ContactFieldListener
import javax.inject.Inject

class SendAdapter @Inject
constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Assigning a new list does not trigger any adapter notification on its own.
    var items: List<ListItem> = listOf()
    // May be null, in which case clicks do nothing. Each click reads whichever listener is set at
    // the moment of the click.
    var listener: ContactFieldListener? = null
    // The query handed to contact rows and recent rows so they can highlight matching text.
    var highlight: String? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each branch also checks the item's class. A holder paired with an item of another class
        // keeps its previous content and click handler.
        when (holder) {
            is HeaderViewHolder -> if (item is HeaderItem) {
                holder.viewModel.setTextAndRefresh(item.text)
            }
            is ContactViewHolder -> if (item is ContactItem) {
                holder.viewModel.setContact(item.contact, item.fields, highlight)
                holder.itemView.setOnClickListener {
                    listener?.showContactFields(item.contact, item.fields)
                }
            }
            is ContactViewHolder2 -> if (item is RecentContactItem) {
                holder.viewModel.setContactField(item.contactField, highlight)
                holder.itemView.setOnClickListener {
                    listener?.onContactFieldSelected(item.contactField)
                }
            }
            is SendToViewHolder -> if (item is SendToItem) {
                // Assigning value calls notifyChange through the view model's setter.
                holder.viewModel.value = item.text
                holder.itemView.setOnClickListener {
                    listener?.showTitle(item.text)
                }
            }
            is InternalTransferViewHolder -> if (item is InternalTransferItem) {
                holder.viewModel.setWallets(item.name, item.wallets)
                holder.itemView.setOnClickListener {
                    // Clicking an internal transfer row passes no wallet data. It only calls
                    // onSheetDismissed.
                    listener?.onSheetDismissed()
                }
            }
            is AddViewHolder -> if (item is AddItem) {
                holder.viewModel.setTitle(item.title)
                holder.itemView.setOnClickListener {
                    // Add rows report their integer value on click, not their title.
                    listener?.onFieldIndexSelected(item.value)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The branches compare against ordinals so that they match what getItemViewType
            // returns.
            ListItem.ItemType.TYPE_HEADER.ordinal -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_header, viewGroup, false)
                HeaderViewHolder(view)
            }
            ListItem.ItemType.TYPE_CONTACT.ordinal -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_contact, viewGroup, false)
                ContactViewHolder(view)
            }
            // Send-to rows reuse the contact layout but get their own holder and view model.
            ListItem.ItemType.TYPE_SEND_TO.ordinal -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_contact, viewGroup, false)
                SendToViewHolder(view)
            }
            ListItem.ItemType.TYPE_INTERNAL_TRANSFER.ordinal -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_send_internal, viewGroup, false)
                InternalTransferViewHolder(view)
            }
            ListItem.ItemType.TYPE_ADD.ordinal -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_add, viewGroup, false)
                AddViewHolder(view)
            }
            // Recent rows get ContactViewHolder2 with the new-address-field layout.
            ListItem.ItemType.TYPE_RECENT.ordinal -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_newaddressfield, viewGroup, false)
                ContactViewHolder2(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_contactfield, viewGroup, false)
                ContactViewHolder2(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // For example, a HeaderItem yields 0 and an AddItem yields 5, which are the positions of their
    // constants in ItemType.
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }
}
