/*
 * Base fragment for the wizard's list-selection steps. It inflates the selection layout and
 * enables up navigation. It also lets the wallet list scroll with its parent, passes an optional
 * filter id from the arguments to the view model, and then triggers loading.
 */
package com.callavik.callavik.ui.trade.base

import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.TradeListBinding
import com.callavik.callavik.ui.base.BaseFragment2

abstract class TradeSelectionFragment<VM : TradeViewModel<*>> : BaseFragment2<TradeListBinding, VM>() {
    override fun getLayoutId(): Int = R.layout.fragment_trade_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHomeAsUpEnabled(true)
        // With nested scrolling off, the list scrolls together with the enclosing container
        // instead of on its own.
        binding.walletsList.isNestedScrollingEnabled = false
        // The view model's filterId changes only when the key is present, so an absent argument
        // keeps its current value.
        if (arguments?.containsKey("args_filter_id") == true) {
            viewModel.filterId = arguments?.getString("args_filter_id")
        }
        // This runs after the filter is applied, so loading can use it.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
