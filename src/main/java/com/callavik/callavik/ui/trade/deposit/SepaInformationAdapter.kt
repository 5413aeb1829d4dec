/*
 * Shows SEPA transfer details as rows of value, label and copy button, taken from a public item
 * list that its owner fills. Each row's copy tap is forwarded to the listener with that row's
 * position, and the listener resolves the item itself.
 */
package com.callavik.callavik.ui.trade.deposit

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavik.callavik.R
import javax.inject.Inject

/**
 * [RecyclerView.Adapter] for showing the information needed for doing a SEPA bank transfer.
 */
class SepaInformationAdapter @Inject constructor() :
    RecyclerView.Adapter<SepaInformationAdapter.SepaInfoViewHolder>() {

  /**
   * Receives copy taps; while it is null, taps do nothing.
   */
  var listener: OnCopyClickListener? = null

  /**
   * Filled by the owner; first is shown in line1 and is the copyable value, second is shown in
   * line2 as its label.
   */
  val items: ArrayList<Pair<String, String>> = ArrayList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SepaInfoViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.row_sepa_information, parent, false)
    return SepaInfoViewHolder(view)
  }

  override fun onBindViewHolder(holder: SepaInfoViewHolder, position: Int) =
      bindItem(holder, position)

  override fun getItemCount(): Int = items.size

  private fun bindItem(holder: SepaInfoViewHolder, position: Int) {
    val item = items[position]

    holder.line1.text = item.first
    holder.line2.text = item.second

    // The lambda captures the position at bind time, so the listener gets the index the row had
    // when it was last bound.
    holder.copyView.setOnClickListener {
      listener?.onCopyClick(position)
    }
  }

  class SepaInfoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes a row layout that lacks one of these ids fail as soon as the view holder is
     * created.
     */
    val line1: TextView = view.findViewById<TextView>(R.id.row_sepa_information_line1_tv)!!
    val line2: TextView = view.findViewById<TextView>(R.id.row_sepa_information_line2_tv)!!

    val copyView: TextView = view.findViewById<TextView>(R.id.row_sepa_information_copy_tv)!!
  }

  interface OnCopyClickListener {
    fun onCopyClick(position: Int)
  }
}
