/*
 * Provides the shared base for search screens. It sets up the toolbar, search field and list
 * divider, reads the selected coin and wallet from the intent into SearchViewModel, and starts
 * loading. Subclasses supply result observation, adapter setup and filtering. onCreate calls
 * observeResults before setupRecyclerView, and every text change in the search view is passed
 * straight to onQueryChanged.
 */
package com.callavik.callavik.ui.trade.swap

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.SearchView
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SearchBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import timber.log.Timber
import javax.inject.Inject

abstract class BaseSearchActivity : BaseAndroidViewModelActivity<SearchBinding, SearchViewModel>(),
        SwapSelectionListener {

    @Inject
    lateinit var navigator: Navigator

    private var query: String? = null

    override val layoutXmlId: Int
        get() = R.layout.activity_coin_search

    override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate so that navigator is set before the rest of the
        // setup.
        activityComponent.inject(this)
        super.onCreate(bundle)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recycleView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // getParcelableExtra returns null when the intent lacks the extra, so both selections can
        // arrive as null.
        viewModel.setSelectedAsset(intent.getParcelableExtra(EXTRA_COIN))
        viewModel.setSelectedWallet(intent.getParcelableExtra(EXTRA_WALLET))
        viewModel.loadData()
        setupSearchView()
        observeResults()
        setupRecyclerView()
    }

    abstract fun setupRecyclerView()

    abstract fun observeResults()

    abstract fun onQueryChanged(query: String)

    fun setupSearchView() {
        val searchView = binding.searchView
        searchView.queryHint = getString(R.string.search)
        searchView.setQuery(query, false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Timber.d("-> onSubmit %s", query)
                // Returning false tells SearchView the submit was not handled here, so its default
                // behaviour still runs.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Timber.d("searching for: %s", newText)
                // Forwards every keystroke, including an empty string when the field is cleared,
                // to the subclass's filter.
                this@BaseSearchActivity.onQueryChanged(newText)
                return false
            }
        })
    }

    companion object {

        const val EXTRA_COIN = "extra_coin"
        const val EXTRA_WALLET = "extra_wallet"
    }
}
