/*
 * Shows the dashboard's coin price charts in a recycler view and keeps their prices current.
 * onViewCreated attaches the adapter, registers the fragment as the adapter's listener, and builds
 * an AssetPriceUpdater over the same recycler with the view model's fiat. Only then does it start
 * observing, because the update observers call that updater. The coin list fills the adapter once,
 * while crypto and commodity update streams go to the updater. A selection opens the chart through
 * the view model.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CoinPrice
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.databinding.DashboardChartsBinding
import com.callavik.callavik.ui.assets.AssetListView
import com.callavik.callavik.ui.assets.AssetPriceUpdater
import com.callavik.callavik.ui.base.BaseFragment
import java.lang.ref.WeakReference
import javax.inject.Inject

class DashboardChartsFragment : BaseFragment<DashboardChartsBinding, DashboardChartsViewModel>(), CoinPriceListener {
    lateinit var coinPriceUpdater: AssetListView
    @Inject lateinit var formatter: AmountFormatter
    @Inject lateinit var priceConverter: CurrencyConverter
    @Inject lateinit var resourcesProvider: ResourceProvider

    private val adapter = PriceChartAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recycleView.adapter = adapter
        // The adapter holds the fragment only through a weak reference.
        adapter.listener = WeakReference(this)
        // Must be assigned before observeViewModel, since the lateinit updater is used by the
        // update observers.
        coinPriceUpdater = AssetPriceUpdater(binding.recycleView, formatter, priceConverter, viewModel.fiat, resourcesProvider)
        observeViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId() = R.layout.fragment_charts

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    fun observeViewModel() {
        // Prices are added only while the adapter is empty, so later emissions of the coin list
        // are ignored and only the update streams change what is shown; coins in their IEO phase
        // are left out.
        viewModel.coinPrices.observe(this, Observer { list ->
            if (list != null && adapter.getPrices().isEmpty()) list.filter { !it.coin.isInIeoPhase() }.forEach { adapter.addPrice(it) }
        })
        viewModel.priceUpdates.observe(this, Observer {
            // Null emissions and updates without a crypto list are skipped.
            if (it != null) {
                val cryptoCoins = it.cryptoCoins
                if (cryptoCoins != null) coinPriceUpdater.updateAssets(cryptoCoins)
            }
        })
        viewModel.commodityPriceUpdates.observe(this, Observer {
            // Same as the crypto stream, for commodity prices.
            if (it != null) {
                val commodity = it.commodity
                if (commodity != null) coinPriceUpdater.updateAssets(commodity)
            }
        })
    }

    override fun onCoinPriceSelected(coinPrice: CoinPrice) {
        viewModel.openChart(coinPrice)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
