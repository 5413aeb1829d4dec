/*
 * Runs the coin search screen. It lists the view model's assets in SwapCoinAdapter, filters them
 * by the typed query, and, when an asset is picked, starts an activity carrying it as EXTRA_COIN.
 */
package com.callavik.callavik.ui.trade.swap

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.callavik.callavik.data.model.interfaces.Asset

class CoinSearchActivity : BaseSearchActivity() {

    val adapter = SwapCoinAdapter()

    override fun observeResults() {
        viewModel.assets.observe(this, Observer {
            // Null emissions are ignored, so the adapter keeps its previous list.
            it?.let { adapter.setCoins(it) }
        })
    }

    override fun onQueryChanged(query: String) {
        viewModel.filterAssets(query)
    }

    override fun setupRecyclerView() {
        binding.recycleView.adapter = adapter
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The listener is set after super.onCreate, so the adapter is already attached to the list
        // when selections start to be handled.
        adapter.listener = this@CoinSearchActivity
    }

    override fun onAssetSelected(coin: Asset) {
        val intent = Intent()
        // The cast throws ClassCastException if the selected Asset is not Parcelable.
        intent.putExtra(EXTRA_COIN, coin as Parcelable)
        navigator.startActivity(intent)
    }
}
