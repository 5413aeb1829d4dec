/*
 * Supplies the rows of a spinner that lists FrequencyOption values, each row showing only the
 * option's text. The caller assigns the items list. Rows are recycled by keeping a
 * FrequencyViewHolder in each view's tag.
 */
package com.callavik.callavik.ui.savingsPlan.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.savingsPlan.frequencies.FrequencyOption

import javax.inject.Inject

class FrequencySpinnerAdapter @Inject constructor(
        private val context: Context,
        private val resourceProvider: ResourceProvider
) : BaseAdapter() {

    var items = emptyList<FrequencyOption>()

    private val inflater = LayoutInflater.from(context)

    /**
     * Returns null for a position outside the list, while getView indexes items directly and would
     * throw.
     */
    override fun getItem(position: Int): FrequencyOption? {
        return items.getOrNull(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view = convertView ?: inflater.inflate(
                R.layout.row_savings_frequency,
                null)

        val holder: FrequencyViewHolder

        // A new row gets its holder stored in its tag, so a recycled convertView must be a row
        // inflated by this method.
        if (convertView == null) {

            holder = FrequencyViewHolder().apply {
                title = view.findViewById(R.id.frequency_title)!!
            }

            view.tag = holder
        } else {
            holder = convertView.tag as FrequencyViewHolder
        }

        val item = items[position]
        holder.title.setText(item.text)

        return view
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Every option reports id 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    class FrequencyViewHolder {
        lateinit var title: TextView
    }
}
