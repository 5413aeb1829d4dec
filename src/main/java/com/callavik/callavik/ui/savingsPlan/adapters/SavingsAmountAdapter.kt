/*
 * Shows preset savings amounts as RecyclerView cards and reports the tapped amount to a listener.
 * Each card's text is formatted in the currency of planData's fiat. The caller fills amounts and
 * sets planData before the cards are bound. A card marked isMax shows its text on the second line
 * next to a max label, and any other card shows it on the first line.
 */
package com.callavik.callavik.ui.savingsPlan.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.savings.SavingsAmount
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData

import java.lang.ref.WeakReference

import javax.inject.Inject

class SavingsAmountAdapter @Inject constructor(
        private val formatter: AmountFormatter,
        private val dataRepo: DataRepository
) : RecyclerView.Adapter<SavingsAmountAdapter.AmountViewHolder>() {

    /**
     * Held weakly, so the adapter does not keep the listener alive, and taps are dropped once the
     * listener is collected.
     */
    var listener: WeakReference<OnAmountClickListener>? = null

    /**
     * While this is null or has no fiat, the cards show an empty amount text.
     */
    var planData: SavingsPlanData? = null

    val amounts = ArrayList<SavingsAmount>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AmountViewHolder {
        val rootView = LayoutInflater.from(viewGroup.context).inflate(R.layout.card_trade_amount_preset, viewGroup, false)

        return AmountViewHolder(rootView)
    }

    override fun onBindViewHolder(viewHolder: AmountViewHolder, position: Int) {

        val amount = amounts[position]

        var fiat = planData?.fiat

        // Whole values such as 50.0 give 50.0 % 1.0 == 0.0 and are formatted without visible
        // decimals, while 12.5 keeps its decimals.
        val text = fiat?.let { formatter.formatFiat(amount.value, it, withoutVisibleDecimals = amount.value % 1.0 == 0.0) } ?: ""

        viewHolder.line1.text = if (amount.isMax) "" else text
        viewHolder.line2.text = if (!amount.isMax) "" else text

        // Only one of line1 and line2 is visible at a time, and the max label is visible together
        // with line2.
        viewHolder.maxLabel.visibility = if (amount.isMax) View.VISIBLE else View.GONE
        viewHolder.line2.visibility = if (amount.isMax) View.VISIBLE else View.GONE
        viewHolder.line1.visibility = if (!amount.isMax) View.VISIBLE else View.GONE

        viewHolder.view.setOnClickListener {

            // The position is captured when the card is bound, and amounts is read again at tap
            // time.
            listener?.get()?.onAmountClick(amounts[position].value)
        }
    }

    override fun getItemCount(): Int {
        return amounts.size
    }

    class AmountViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val line1: TextView = view.findViewById(R.id.row_trade_amount_preset_line1_tv)!!
        val line2: TextView = view.findViewById(R.id.row_trade_amount_preset_line2_tv)!!
        val maxLabel: TextView = view.findViewById(R.id.row_trade_amount_preset_max_tv)!!

    }

    interface OnAmountClickListener {
        /**
         * Fired when user click on amount item
         *
         * @param value of the selected amount
         */
        fun onAmountClick(value: Double)
    }
}
