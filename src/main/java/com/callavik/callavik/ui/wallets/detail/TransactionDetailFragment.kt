/*
 * Shows the detail screen for one transaction. initViews injects dependencies and passes the
 * Parcelable transaction from the fragment arguments to the view model. onViewCreated sets up the
 * toolbar and makes the detail text view clickable for links. Each time loadingData emits, the
 * fragment flushes the pending bindings and then fills the detail view with the view model's
 * message, parsed as HTML.
 */
package com.callavik.callavik.ui.wallets.detail

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.databinding.WalletDetailBinding3
import com.callavik.callavik.ui.base.BaseFragment2

class TransactionDetailFragment : BaseFragment2<WalletDetailBinding3, TransactionDetailPresenter>(), WalletDetailContract {

    companion object {
        private const val EXTRA_TRANSACTION = "extra_transaction"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        val title = resources.getString(R.string.transaction_detail_title)
        setToolbarTitle(title)
        setHomeAsUpEnabled(true)
        // LinkMovementMethod is what lets taps on links in the HTML-parsed text open them; without
        // it the links show but do nothing.
        binding.detailTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.detailTitle.linksClickable = true
        // Re-render the HTML detail text whenever the observed state changes, after the binding's
        // pending pass, which writes descriptionText into the same view
        viewModel.loadingData.observe(this, Observer<Boolean> {
            binding.executePendingBindings()
            binding.detailTitle.setText(Html.fromHtml(viewModel.messageData.value))
        })
    }

    override fun initViews() {
        fragmentComponent.inject(this)
        val args = arguments
        args?.let {
            // With no arguments bundle nothing is set, but a bundle that lacks the transaction
            // makes the !! throw.
            setTransaction(it.getParcelable<Transaction>(EXTRA_TRANSACTION)!!)
        }
    }

    fun setTransaction(transaction: Transaction) {
        viewModel.onTransactionChanged(transaction)
    }

    override fun getLayoutId() = R.layout.fragment_transaction_detail

}
