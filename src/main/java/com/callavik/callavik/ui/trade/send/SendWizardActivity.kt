/*
 * Hosts the send wizard behind a search toolbar whose SearchView child screens such as receiver
 * selection drive. An optional contact field extra seeds the wizard's trade data and preselected
 * asset. Going back steps the view model back and resets its search.
 */
package com.callavik.callavik.ui.trade.send

import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.SearchView
import android.view.View
import com.callavik.callavik.data.model.ContactField
import com.callavik.callavik.databinding.SearchToolbarBinding
import com.callavik.callavik.ui.trade.base.BaseWizardActivity

class SendWizardActivity : BaseWizardActivity<SendWizardViewModel>() {

    companion object

    /**
     * Casts the binding on every access and throws if it is not a SearchToolbarBinding.
     */
    val searchView: SearchView
        get() = (binding as SearchToolbarBinding).searchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar((binding as SearchToolbarBinding).toolbar)

        if (intent.hasExtra("extra_contactfield")) {
            // A parcelable that is not a ContactField becomes null and is ignored.
            val contactField = intent.getParcelableExtra<Parcelable>("extra_contactfield") as? ContactField
            contactField?.let {
                viewModel.tradeData.contactField = it
                viewModel.tradeData.preselectedAssetId = it.assetId
            }
        }
    }

    override fun initViews() {
        activityComponent.inject(this)
    }

    fun setSearchViewVisible(visible: Boolean) {
        if (visible) {
            searchView.visibility = View.VISIBLE
        } else {
            // GONE removes the view from layout instead of only hiding it.
            searchView.visibility = View.GONE
        }
    }

    fun clearSearchQuery() {
        searchView.setQuery("", true)
    }

    override fun onBackPressed() {
        // Runs the default back handling first, then moves the wizard back and resets its search
        // state.
        super.onBackPressed()
        viewModel.navigateBack()
        viewModel.resetSearch()
    }
}
