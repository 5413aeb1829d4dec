/*
 * Lets the user pick a send receiver by typing into the host activity's toolbar search view or
 * scanning a QR code. Each query change drives search or clear on the view model, and a scanned
 * code becomes the query. When the view model asks, it opens a contact field bottom sheet or a
 * destination tag dialog; a chosen tag is appended to the query after " > " and stored on the view
 * model. onResume reattaches the view model to a bottom sheet found by tag and repeats the search
 * view setup. The host must be SendWizardActivity.
 */
package com.callavik.callavik.ui.trade.send

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.SearchView
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.callavik.callavik.BR
import com.callavik.callavik.R
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.data.model.DestinationTag
import com.callavik.callavik.databinding.SendListBinding
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.send.factory.DestinationListener
import com.callavik.callavik.ui.trade.send.factory.DestinationTagDialog
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import timber.log.Timber
import javax.inject.Inject

class ReceiverSelectionFragment : BaseFragment2<SendListBinding, SendHelper>(),
        DestinationListener, ContactFieldsContract.ContactFieldsView {

    @Inject lateinit var emptyViewModel: ReceiverEmptyViewModel
    @Inject lateinit var navigator: Navigator

    override fun getLayoutId(): Int = R.layout.fragment_receiver_selection

    /**
     * Assigned in setupSearchView; onActivityResult, showAddressSheet and onDestinationTagSelected
     * read it and rely on that having run.
     */
    lateinit var searchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(BR.emptyState, emptyViewModel)

        setHomeAsUpEnabled(true)
        binding.receiverList.isNestedScrollingEnabled = false
        // Set before loadData so the first load uses it; it is null when the argument is absent.
        viewModel.filterId = arguments?.getString("args_filter_id")
        viewModel.loadData()
        setupSearchView()
    }

    private fun setupSearchView() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val wizardActivity = activity as SendWizardActivity
        wizardActivity.setSearchViewVisible(true)
        searchView = wizardActivity.searchView
        searchView.setQueryHint(getString(R.string.create_or_search_contact_placeholder))
        searchView.isFocusable = true
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Timber.d("-> onSubmit %s", query)
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Timber.d("searching for: %s", newText)
                // drop a trailing destination tag separator
                if (newText.endsWith(" >")) {
                    // Rewriting the text fires onQueryTextChange again with the stripped text,
                    // which then searches; replace drops every " >", so "a > b >" becomes "a b".
                    searchView.setQuery(newText.replace(" >",""), false)
                    return true
                }
                // Whitespace-only text counts as blank and clears the search instead of searching.
                if (newText.isBlank()) {
                    viewModel.clearSearch()
                } else {
                    viewModel.search(newText)
                }
                return true
            }
        })
        searchView.requestFocus()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_receiver_selection, menu)
    }

    override fun onResume() {
        super.onResume()
        (navigator.getFragmentManager().findFragmentByTag("receiver_bottom_sheet") as? ContactFieldBottomSheet)?.run {
            setListener(viewModel)
        }
        // Run again on every resume so the search view is visible, focused and wired to this
        // fragment after returning.
        setupSearchView()
    }

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_qr) {
            // forSupportFragment routes the scan result to this fragment's onActivityResult.
            IntentIntegrator.forSupportFragment(this).apply {
                setBeepEnabled(false)
                setOrientationLocked(true)
                initiateScan()
            }
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result : IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A null result means the request did not come from the scanner, so it goes to super; null
        // contents mean the scan was cancelled and nothing changes.
        if (result != null) {
            if (result.contents != null) {
                // Only the text after the first ':' is kept. Contents with no colon are used
                // whole.
                val strippedToAddress = result.contents.substringAfter(":")

                // Setting the query fires onQueryTextChange, which runs the search for the scanned
                // address.
                searchView.setQuery(strippedToAddress, false)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showContactFields(fields: List<ContactField>) {
        val dialog = ContactFieldBottomSheet()
        dialog.fields.addAll(fields)
        dialog.setListener(viewModel)
        dialog.show(navigator.getFragmentManager(), "receiver_bottom_sheet")
    }

    override fun showAddressSheet(maxLength: Int) {
        // A value of -1 means no limit; otherwise the search text field's filters are replaced by
        // a single length cap, which remains after the dialog closes.
        if (maxLength != -1) {
            val frontEdit = searchView.findViewById<View>(R.id.search_src_text) as TextView
            frontEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }

        val dialog = DestinationTagDialog()
        dialog.arguments = Bundle().apply { putParcelable("args_coin", viewModel.currentAsset()) }
        dialog.listener = this
        dialog.show(fragmentManager, "receiver_tag")
    }

    override fun onDestinationTagSelected(destinationTag: DestinationTag) {
        // A null or empty tag leaves both the query and the view model unchanged.
        if (destinationTag.tag.isNullOrEmpty()) return

        // For query "abc" and tag "42" this gives "abc > 42"; it does not end with " >", so the
        // change handler searches with the full text.
        val newQuery = "${searchView.query} > ${destinationTag.tag}"
        searchView.requestFocus()
        searchView.setQuery(newQuery, false)
        viewModel.destinationTag = destinationTag
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
