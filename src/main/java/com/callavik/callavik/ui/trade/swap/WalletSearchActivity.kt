/*
 * Search screen for wallets. It sends the query to the view model's wallet filter, shows the
 * filtered wallets LiveData through its adapter, and opens an Intent carrying the tapped wallet
 * under "extra_wallet".
 */
package com.callavik.callavik.ui.trade.swap

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.databinding.SearchBinding

class WalletSearchActivity() : BaseSearchActivity()
{
    val adapter : WalletSearchAdapter = WalletSearchAdapter()

    override fun observeResults() {
        (viewModel as SearchViewModel).wallets.observe(this, Observer { list ->
            if (list != null) {
                adapter.setWallets(list)
            }
        })
    }

    override fun onQueryChanged(query: String) {
        viewModel.filterWallets(query)
    }

    override fun setupRecyclerView() {
        val views = binding as SearchBinding
        views.recycleView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is set before super.onCreate, so the adapter already has it when the base
        // setup runs.
        adapter.listener = this
        super.onCreate(savedInstanceState)
    }

    override fun onWalletSelected(wallet: BaseWallet) {
        val i = Intent()
        // The wallet must be Parcelable to go into the Intent; otherwise this cast throws.
        i.putExtra("extra_wallet", wallet as Parcelable)
        navigator.startActivity(i)
    }
}
