/*
 * Shows one trade's details. The Trade from the fragment arguments goes to TradeDetailViewModel,
 * and each loading-state change renders the view model's HTML details into the title with tappable
 * links.
 */
package com.callavik.callavik.ui.trade.trade

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Trade
import com.callavik.callavik.databinding.WalletDetailBinding3
import com.callavik.callavik.ui.base.BaseFragment2

class TransactionDetailFragment: BaseFragment2<WalletDetailBinding3, TradeDetailViewModel>(), TradeView {
    companion object {
        /**
         * Argument key for the Parcelable Trade read in initViews.
         */
        val EXTRA_TRANSACTION = "extra_transaction"
    }

    override fun getLayoutId(): Int = R.layout.fragment_transaction_detail

    override fun initViews() {
        // Injection runs before the trade is handed to the view model; whenever arguments exist
        // they must hold a Trade under EXTRA_TRANSACTION.
        fragmentComponent.inject(this)
        arguments?.let {
            onTradeChanged(it.getParcelable<Trade>(EXTRA_TRANSACTION)!!)
        }
    }

    fun onTradeChanged(trade: Trade) {
        viewModel.onTradeChanged(trade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        setToolbarTitle(resources.getString(R.string.trade_detail_title))
        setHomeAsUpEnabled(true)

        // Lets links in the rendered HTML respond to taps.
        binding.detailTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.detailTitle.linksClickable = true

        // The loading state only triggers a redraw; the text is the details value current at that
        // moment, observed for the view's lifetime.
        viewModel.getLoadingState().observe(viewLifecycleOwner, Observer {
            binding.detailTitle.text = Html.fromHtml(viewModel.getDetailsData().value) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
