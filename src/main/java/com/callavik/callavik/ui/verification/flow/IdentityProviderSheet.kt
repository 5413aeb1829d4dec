/*
 * Bottom sheet that lists identity providers and reports the one tapped. The caller fills
 * providers and sets listener before showing it. onCreateView builds one clickable row per
 * provider, and a tap notifies the listener and then dismisses the sheet. The list survives
 * recreation through onSaveInstanceState, while the listener does not.
 */
package com.callavik.callavik.ui.verification.flow

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.data.model.IdentityProvider

internal class IdentityProviderSheet : BottomSheetDialogFragment() {
    companion object {
        private const val SIS_PROVIDER = "sis_provider"
    }

    /**
     * The setter is private, so outside code fills this list in place; rows are built from it only
     * in onCreateView.
     */
    var providers: ArrayList<IdentityProvider> = ArrayList()
        private set
    /**
     * Not saved with the instance state, so after recreation it stays null until set again, and a
     * tap only dismisses.
     */
    var listener: ProviderSelectionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false)

        val headerTv = view.findViewById<TextView>(R.id.bottom_sheet_header_tv)!!
        headerTv.setText(R.string.choose_id_provider_header)

        val fieldsContainer = view.findViewById<ViewGroup>(R.id.bottom_sheet_field_container)!!

        // After recreation the saved list replaces the current one; the !! throws if the key
        // exists with a null list.
        if (savedInstanceState != null && savedInstanceState.containsKey(SIS_PROVIDER)) {
            providers = savedInstanceState.getParcelableArrayList<IdentityProvider>(SIS_PROVIDER)!!
        }

        // Rows keep list order, and an empty list leaves only the header.
        for (provider in providers) {
            val row = inflater.inflate(R.layout.row_bottom_sheet, fieldsContainer, false)
            val title = row.findViewById<TextView>(R.id.row_bottom_sheet_title_tv)!!
            title.setOnClickListener(ProviderClickListener(provider, this, inflater, fieldsContainer))
            title.text = provider.nameWithWaitingTime()
            fieldsContainer.addView(row)
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(SIS_PROVIDER, providers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class ProviderClickListener(private val provider: IdentityProvider,
                                        private val sheet: IdentityProviderSheet,
                                        private val inflater: LayoutInflater,
                                        private val group: ViewGroup) : View.OnClickListener {
        override fun onClick(v: View) {
            sheet.listener?.onProviderSelected(provider)
            sheet.dismiss()
        }
    }

    interface ProviderSelectionListener {
        fun onProviderSelected(provider: IdentityProvider)
    }
}
