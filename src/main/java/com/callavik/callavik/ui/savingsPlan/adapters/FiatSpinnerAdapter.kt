/*
 * Supplies the rows of a spinner that lists Fiat entries, each row showing the fiat's logo loaded
 * as an SVG through Glide next to its name. The caller assigns the whole fiats list, and the
 * count, the items and the rows are all read from it. Row views are recycled: a new row stores a
 * CryptocoinViewHolder in its tag, and getView takes the holder back from the tag when the spinner
 * passes in an old row.
 */
package com.callavik.callavik.ui.savingsPlan.adapters

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.GlideHelper
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.ui.wallets.create.SvgRequestListener

import javax.inject.Inject

class FiatSpinnerAdapter @Inject constructor(
        private val context: Context,
        private val resourceProvider: ResourceProvider
) : BaseAdapter() {

    var fiats = emptyList<Fiat>()

    private val inflater = LayoutInflater.from(context)

    /**
     * Returns null for a position outside the list instead of throwing, whereas getView indexes
     * fiats directly.
     */
    override fun getItem(position: Int): Fiat? {
        return fiats.getOrNull(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view = convertView ?: inflater.inflate(
                R.layout.row_cryptocoin,
                null)

        val holder: CryptocoinViewHolder

        // Only rows inflated here carry a CryptocoinViewHolder tag, so the cast in the else branch
        // relies on convertView always being a row this adapter created.
        if (convertView == null) {

            holder = CryptocoinViewHolder().apply {
                icon = view.findViewById(R.id.row_cryptocoin_icon)!!
                title = view.findViewById(R.id.row_cryptocoin_title_tv)!!
            }

            view.tag = holder
        } else {
            holder = convertView.tag as CryptocoinViewHolder
        }

        val item = fiats[position]

        // mutate gives this placeholder its own drawable state, so changes made to it during
        // loading do not reach other users of the circle drawable.
        val placeHolder = resourceProvider.getDrawable2(R.drawable.circle).mutate()

        // The logo is requested as a PictureDrawable with SvgRequestListener attached, and the
        // target is the holder's icon, so a recycled row receives the new fiat's logo.
        GlideHelper.getRequestManager(context)
                .asType(PictureDrawable::class.java)
                .placeholder(placeHolder)
                .listener(SvgRequestListener())
                .load(Uri.parse(item.logoUrl))
                .into(holder.icon)

        holder.title.text = item.name

        return view
    }

    override fun getCount(): Int {
        return fiats.size
    }

    /**
     * Every row reports item id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    class CryptocoinViewHolder {
        lateinit var icon: ImageView
        lateinit var title: TextView
    }
}
