/*
 * Shows the user's wallets in a RecyclerView under an app bar, with swipe-to-refresh and a menu
 * entry for creating a wallet. The view model and the injected adapter hold the loading,
 * navigation and list contents, and the fragment wires them to its views. A swipe or a retry turns
 * the spinner on and calls viewModel.refresh(). The view model answers through onWalletsLoaded,
 * which turns the spinner off again. refresh() from Refreshable only scrolls the screen back to
 * the top.
 */
package com.callavik.callavik.ui.wallets

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.isWideLayout
import com.callavik.callavik.databinding.WalletsBinding2
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.Refreshable
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter

import javax.inject.Inject

class WalletsFragment :
        BaseFragment2<WalletsBinding2, WalletsViewModel>(),
        Refreshable, WalletsContract.WalletsView {

    @Inject lateinit var adapter: WalletsAdapter

    // Navigation
    @Inject lateinit var navigator: Navigator

    override fun initViews() {
        // Fills the lateinit adapter and navigator; onViewCreated reads adapter, so injection must
        // happen first or that read throws.
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar.
        setupToolbar(binding.toolbar)
        setToolbarTitle(R.string.wallets)

        with (binding.walletsList) {
            // improves performance. to use this setting, avoid calling addView()
            // or removeView() during content changes in layout
            setHasFixedSize(true)

            binding.appBarLayout.setExpanded(true)

            // Listener for swipe refresh
            binding.swipeRefreshLayout.setOnRefreshListener {
                setRefreshing(true)
                viewModel.refresh()
            }

            // Look if we need to use a GridLayout or standard LinearLayout instead
            this@WalletsFragment.context?.let {
                if (it.isWideLayout()) {
                    // For example, wallets_span of 2 on a wide layout gives two columns; null
                    // resources fall back to one.
                    val spanCount = it.resources?.getInteger(R.integer.wallets_span) ?: 1
                    layoutManager = GridLayoutManager(this@WalletsFragment.context, spanCount)
                } else {
                    layoutManager = LinearLayoutManager(this@WalletsFragment.context)
                }
            }

            // Inside with, a bare adapter names the RecyclerView's own property, so the injected
            // adapter needs the qualified receiver.
            adapter = this@WalletsFragment.adapter

            // disable nested scroll, so that the NestedScrollView can scroll this view
            isNestedScrollingEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the new-wallet item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallets

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_new_wallet, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the handled item; other ids go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        R.id.menu_new_wallet -> {
            viewModel.openWalletCreation()
            true
        }
        else -> super.onOptionsItemSelected(item)

    }

    /**
     * Scrolls view to top position and expands the app bar.
     */
    override fun refresh() {
        if (view == null) {
            // already destroyed -> don't do anything
            return
        }

        with (binding) {
            // fullScroll moves to the top edge, then scrollTo pins the offset at exactly 0.
            nestedScrollView.fullScroll(View.FOCUS_UP)
            nestedScrollView.scrollTo(0, 0)
            appBarLayout.setExpanded(true)
        }

    }

    override fun onWalletsLoaded(outcome: Boolean) {
        // The spinner stops on both outcomes, because either one ends the load that a swipe or
        // retry started.
        binding.swipeRefreshLayout.isRefreshing = false

        if (!outcome) {
            // An indefinite snackbar stays until dismissed; its retry action repeats the swipe
            // path.
            Snackbar.make(binding.walletsList, R.string.could_not_load_wallets, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry) {
                        setRefreshing(true)
                        viewModel.refresh()
                    }
                    .show()
        }
    }

    fun setRefreshing(outcome: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = outcome
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
