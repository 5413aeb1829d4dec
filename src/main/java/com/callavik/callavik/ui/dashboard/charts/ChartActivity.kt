/*
 * Shows the price chart for one asset passed in through the "_args" extras bundle. onCreate seeds
 * ChartScreenViewModel with that asset, its rates and the last chosen period, then connects the
 * wallet and price-alert adapters. Three observers redraw the chart and header texts, the wallet
 * list and the alert list whenever the view model publishes new values. Long presses on wallets
 * open MainActivity, and the add-alert button opens PriceAlertDialogFragment with the asset and
 * the default fiat.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.commons.TintHelper
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.data.model.Rate
import com.callavik.callavik.data.model.enums.Period
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.databinding.ChartScreenBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The activity is the listener for both adapters, so wallet presses and alert cancellations come
 * back here.
 */
class ChartActivity : BaseAndroidViewModelActivity<ChartScreenBinding, ChartScreenViewModel>(),
        PriceAlertAdapter.OnPriceAlertCancelListener,
        WalletsAdapter.WalletActionListener {

    companion object

    @Inject
    lateinit var resourceProvider: ResourceProvider

    val walletsAdapter = WalletsAdapter()
    val priceAlertsAdapter = PriceAlertAdapter()

    override val layoutXmlId: Int
        get() = R.layout.activity_chart

    override fun onCreate(bundle: Bundle?) {
        // Injection fills resourceProvider, which the tint calls below read.
        activityComponent.inject(this)
        super.onCreate(bundle)

        // compoundDrawables is ordered left, top, right, bottom, so index 1 tints each action's
        // top icon with the accent color. The !! throws if the chart layout lacks that id.
        TintHelper.setCompoundDrawableTint(binding.chart.findViewById<TextView>(R.id.action1)!!, resourceProvider.getColor(R.color.colorAccent), binding.chart.findViewById<TextView>(R.id.action1)!!.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.chart.findViewById<TextView>(R.id.action2)!!, resourceProvider.getColor(R.color.colorAccent), binding.chart.findViewById<TextView>(R.id.action2)!!.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.chart.findViewById<TextView>(R.id.action3)!!, resourceProvider.getColor(R.color.colorAccent), binding.chart.findViewById<TextView>(R.id.action3)!!.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.chart.findViewById<TextView>(R.id.action4)!!, resourceProvider.getColor(R.color.colorAccent), binding.chart.findViewById<TextView>(R.id.action4)!!.compoundDrawables[1])

        observeViewModel()

        // The !! throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // With no "_args" bundle, every value read below is null, and the screen starts with no
        // asset, no rates and no preselected period.
        val args = intent.getBundleExtra("_args")
        val asset : Asset? = args?.getParcelable("extra_cryptocoin")

        if (asset != null) {
            viewModel.selectedAsset = asset

            supportActionBar?.title = asset.name
        }

        val lastPeriodType : String? = args?.getString("extra_cryptocoin_price_data_period")
        val data : List<Rate>? = args?.getParcelableArrayList("extra_cryptocoin_price_data")
        // The chart's inner binding shares this activity's view model.
        binding.chart.binding.viewModel = viewModel

        if (data != null) {
            viewModel.rates = data

            // The initial rates are passed with false, while the chartData observer passes true
            // for later updates.
            binding.chart.setChartValues(data, false)
        }

        if (lastPeriodType != null) {
            // The stored name is uppercased before lookup, so "day" becomes "DAY". valueOf throws
            // IllegalArgumentException if no Period constant matches.
            binding.chart.selectPeriod(Period.valueOf(lastPeriodType.uppercase()))
        }

        walletsAdapter.listener = this
        binding.walletsList.adapter = walletsAdapter
        binding.priceAlertsList.adapter = priceAlertsAdapter
        // The alert adapter holds this activity only through a WeakReference, while walletsAdapter
        // holds it directly.
        priceAlertsAdapter.listener = WeakReference(this)

        // loadData sets the default fiat that the header texts below convert into.
        viewModel.loadData()

        if (asset != null) {
            // The header starts from the asset's 24-hour figures: the percent drives the text,
            // color and arrow, and the euro change drives the price text. Later period changes
            // overwrite these through the chartData observer.
            viewModel.updatePercentText(asset.percentChangeIn24hr)
            viewModel.updatePriceText(asset.euroChangeIn24hr)
            viewModel.updateArrowRotation(asset.percentChangeIn24hr)
            viewModel.updatePercentColor(asset.percentChangeIn24hr)
            viewModel.refreshAssetInfo()
        }
    }

    override fun onResume() {
        // Alerts are reloaded every time the activity comes back to the foreground, not only on
        // creation.
        viewModel.loadPriceAlerts()

        super.onResume()
    }

    fun observeViewModel() {
        viewModel.chartData.observe(this, object : Observer<PeriodChange> {
            override fun onChanged(data: PeriodChange?) {
                if (data != null) {
                    // Each period switch redraws the chart and recomputes the percent and euro
                    // change for that period and asset. Null values are ignored.
                    binding.chart.setChartValues(data.chartRates, true)

                    val percent = viewModel.getPercentChange(data.period, data.asset)
                    val euro = viewModel.getEuroChange(data.period, data.asset)

                    viewModel.updatePercentText(percent)
                    viewModel.updatePriceText(euro)
                    viewModel.updatePercentColor(percent)
                    viewModel.updateArrowRotation(percent)
                }
            }
        })

        viewModel.wallets.observe(this, object : Observer<List<List<BaseWallet>>> {
            override fun onChanged(wallets: List<List<BaseWallet>>?) {
                if (wallets != null) {
                    // The list is replaced as a whole, and notifyDataSetChanged rebinds every row.
                    walletsAdapter.cryptoWallets = wallets
                    walletsAdapter.notifyDataSetChanged()
                }
            }
        })

        viewModel.priceAlerts.observe(this, object : Observer<List<PriceAlert>> {
            override fun onChanged(priceAlerts: List<PriceAlert>?) {
                if (priceAlerts != null) {
                    // toMutableList gives the adapter its own copy, so changes made through the
                    // adapter do not touch the LiveData's list.
                    priceAlertsAdapter.priceAlerts = priceAlerts.toMutableList()
                    priceAlertsAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onWalletSelected(wallet: BaseWallet, longPressed: Boolean) {
        // A short press does nothing; only a long press navigates.
        if (longPressed) {
            openMainWithWallet(wallet)
        }
    }

    override fun onWalletsSelected(wallets: List<BaseWallet>, longPressed: Boolean) {
        if (longPressed) {
            // first() throws NoSuchElementException if the group is empty. The filter is set on
            // MainActivity before it is opened, so it is in place when MainActivity starts.
            MainActivity.setFilterId(wallets.first().cryptocoinId)
            viewModel.navigator.openActivity(MainActivity::class.java)
        }
    }

    private fun openMainWithWallet(wallet: BaseWallet) {
        val intent = Intent(this@ChartActivity, MainActivity::class.java)

        // MainActivity receives the wallet under the "extra_wallet_id" key.
        intent.putExtra("extra_wallet_id", wallet.id)

        viewModel.navigator.startActivity(intent)
    }

    override fun onPriceAlertCancelled(id: String) {
        // The cancelled alert is removed by its id through the view model.
        viewModel.removePriceAlert(id)
    }

    fun onAddPriceAlertClicked(v : View) {
        val alertDialogFragment = PriceAlertDialogFragment()

        val dataBundle = Bundle()

        with (viewModel) {
            // These keys must match the ones PriceAlertDialogFragment reads in onViewCreated.
            // defaultFiat is only filled after loadData has run.
            dataBundle.putParcelable("asset", selectedAsset)
            dataBundle.putParcelable("fiat", defaultFiat)
        }

        alertDialogFragment.arguments = dataBundle
        alertDialogFragment.show(supportFragmentManager, "price_dialog_fragment_tag")
    }
}
