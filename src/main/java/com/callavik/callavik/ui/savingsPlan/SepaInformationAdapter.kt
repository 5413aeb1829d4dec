/*
 * Shows pairs of strings as two-line rows, each with a copy text view. A click on the copy view
 * reports that row's position to the optional listener. Callers fill items directly and must
 * notify the adapter themselves, because nothing here does. onCreateViewHolder and
 * onBindViewHolder hand off to the typed inflateViewHolder and bindViewHolder.
 */
package com.callavik.callavik.ui.savingsPlan

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavik.callavik.R
import javax.inject.Inject

class SepaInformationAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * In each pair, first fills line1 and second fills line2, and callers change this list in
     * place.
     */
    val items: ArrayList<Pair<String, String>> = arrayListOf()
    var listener: OnItemClickListener? = null

    class SepaInformationViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Each lookup is forced non-null, so the row layout must contain all three ids or creating
         * the holder throws.
         */
        val line1: TextView = rootView.findViewById(R.id.row_sepa_information_line1_tv)!!
        val line2: TextView = rootView.findViewById(R.id.row_sepa_information_line2_tv)!!
        val copyText: TextView = rootView.findViewById(R.id.row_sepa_information_copy_tv)!!
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because inflateViewHolder only ever creates SepaInformationViewHolder.
        bindViewHolder(holder as SepaInformationViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    override fun getItemCount() = items.size

    fun bindViewHolder(holder: SepaInformationViewHolder, position: Int) {
        val item = items[position]
        holder.line1.text = item.first
        holder.line2.text = item.second

        // The click handler keeps the position it was bound with, so rows must be rebound after
        // items change or clicks report an outdated index.
        holder.copyText.setOnClickListener {
            listener?.onItemClick(position)
        }
    }

    fun inflateViewHolder(viewGroup: ViewGroup, viewType: Int): SepaInformationViewHolder {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to RecyclerView.
        val view = LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.row_sepa_information, viewGroup, false)
        return SepaInformationViewHolder(view)
    }
}
