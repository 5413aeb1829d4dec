/*
 * Shared base for the wallet detail screens, where each subclass fixes the view model type.
 * onViewCreated tints the top icon of the four action buttons with the accent color and sets up
 * the toolbar. It then wires three listeners: reaching the bottom of the nested scroll view calls
 * onLoadMore, swipe-to-refresh shows the spinner and calls onRefresh, and collapsing the app bar
 * fades out the card. resourceProvider is injected and must be set before onViewCreated runs,
 * because the tinting reads colors from it.
 */
package com.callavik.callavik.ui.wallets.detail.walletdetail

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.TintHelper
import com.callavik.callavik.commons.extensions.getLastChild
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.databinding.WalletDetailBinding4
import com.callavik.callavik.ui.base.BaseFragment2
import javax.inject.Inject

abstract class WalletDetailFragment<VM : WalletDetailContract.WalletDetailViewModel> : BaseFragment2<WalletDetailBinding4, VM>(), WalletDetailContract.WalletDetailView {

    @Inject lateinit var resourceProvider: ResourceProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // compoundDrawables is ordered left, top, right, bottom, so index 1 is the icon above each
        // action's text.
        TintHelper.setCompoundDrawableTint(binding.action1, resourceProvider.getColor(R.color.colorAccent), binding.action1.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.action2, resourceProvider.getColor(R.color.colorAccent), binding.action2.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.action3, resourceProvider.getColor(R.color.colorAccent), binding.action3.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.action4, resourceProvider.getColor(R.color.colorAccent), binding.action4.compoundDrawables[1])

        setupToolbar(binding.toolbar)
        setHomeAsUpEnabled(true)

        // The list scrolls as part of the outer NestedScrollView instead of on its own. That is
        // why paging is driven by the scroll view's listener below.
        binding.walletTransactionsList.isNestedScrollingEnabled = false

        // Load the next page once the user scrolls down to the end of the content
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            val lastChild = v.getLastChild()
            lastChild?.let {
                // Example: with content 2000 px tall in an 800 px viewport, the condition holds
                // from scrollY 1200 on, and only while scrolling down. Every further downward
                // scroll event past that point calls onLoadMore again.
                if (scrollY >= (it.measuredHeight - v.measuredHeight) && scrollY > oldScrollY) {
                    viewModel.onLoadMore()
                }
            }
        })

        // A transparent expanded title hides the toolbar title while the app bar is open, so it
        // only shows once the bar collapses.
        binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(activity!!.applicationContext, android.R.color.transparent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            showRefreshing(true)
            viewModel.onRefresh()
        }
        // Fade the card out while the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = Math.abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            val value = 1 - percentage
            binding.cardView.alpha = value
        })

    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    open fun showRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    override fun getLayoutId() = R.layout.fragment_wallet_detail

    override fun refresh() {}

}
