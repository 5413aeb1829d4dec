/*
 * Shows the portfolio tab: a list of held assets, a chart bound to the same view model, a
 * countdown and an app review card. onViewCreated registers observers on the view model's LiveData
 * streams, then wires the adapter, the chart, the tints and the data binding handlers.
 * onDestroyView removes those observers and clears the view model's disposables. Asset lists fill
 * the adapter and switch scrolling on or off, price updates redraw the rows and recompute the
 * total, and period changes reach both the chart and the adapter. Asset clicks and review card
 * callbacks come back here through weak references.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.view.View
import android.widget.TextView
import com.callavik.callavik.R
import com.callavik.callavik.commons.TintHelper
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.enums.Period
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.interfaces.ChartValue
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.databinding.DashboardPortfolioBinding
import com.callavik.callavik.ui.base.BaseFragment
import com.callavik.callavik.ui.custom.CountdownView
import com.callavik.callavik.ui.dashboard.chart.CoinsAdapter
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel
import com.callavik.callavik.ui.dashboard.reviewPopup.FeedbackDialog
import com.callavik.callavik.ui.dashboard.reviewPopup.RatingDialog
import com.callavik.callavik.ui.main.MainActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

class PortfolioFragment: BaseFragment<DashboardPortfolioBinding, DashboardPortfolioViewModel>(), CoinsAdapter.CoinsAdapterListener, AppReviewCardViewModel.ReviewCardCallbacks {



    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var tracker: AmountFormatter

    @Inject
    lateinit var appReviewCardViewModel: AppReviewCardViewModel

    @Inject
    lateinit var userManager: PreferencesStore


    /**
     * The adapter is created with the fragment, not with its view. It therefore keeps its assets
     * across a view rebuild and is attached to the new RecyclerView in onViewCreated.
     */
    private val coinsAdapter = CoinsAdapter()


    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_portfolio_screen
    }


    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()

        // The adapter holds this fragment only weakly as its click listener, so it does not keep
        // the fragment reachable.
        coinsAdapter.clickListener = WeakReference(this)

        binding.coinsRv.adapter = coinsAdapter


        // provide the same view model to the chart view
        binding.chart.binding.setViewModel(viewModel)


        // set the tint of the chart tab buttons' top drawables
        TintHelper.setCompoundDrawableTint(binding.chart.findViewById<TextView>(R.id.action1)!!, resourceProvider.getColor(R.color.colorAccent), binding.chart.findViewById<TextView>(R.id.action1)!!.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.chart.findViewById<TextView>(R.id.action2)!!, resourceProvider.getColor(R.color.colorAccent), binding.chart.findViewById<TextView>(R.id.action2)!!.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.chart.findViewById<TextView>(R.id.action3)!!, resourceProvider.getColor(R.color.colorAccent), binding.chart.findViewById<TextView>(R.id.action3)!!.compoundDrawables[1])
        TintHelper.setCompoundDrawableTint(binding.chart.findViewById<TextView>(R.id.action4)!!, resourceProvider.getColor(R.color.colorAccent), binding.chart.findViewById<TextView>(R.id.action4)!!.compoundDrawables[1])


        binding.reviewPopupHandler = appReviewCardViewModel
        binding.portfolioHandler = viewModel

        // The review model also holds the callbacks weakly. showRatingPopup, showFeedbackPopup and
        // hideReviewCard are reached through this reference.
        appReviewCardViewModel.setListener(WeakReference<AppReviewCardViewModel.ReviewCardCallbacks>(this))
        appReviewCardViewModel.clear()
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onDestroyView() {
        viewModel.clearDisposables()
        // The observers use the fragment itself as lifecycle owner, so they would outlive the
        // view. Removing each one here prevents duplicates when observeViewModel runs again on the
        // next onViewCreated.
        viewModel.assets.removeObservers(this)
        viewModel.chartValues.removeObservers(this)
        viewModel.priceUpdates.removeObservers(this)
        viewModel.selectedPeriod.removeObservers(this)
        viewModel.referenceTime.removeObservers(this)
        super.onDestroyView()
    }


    private fun observeViewModel() {
        viewModel.assets.observe(this, AssetsObserver(this))
        viewModel.chartValues.observe(this, Observer<List<ChartValue>> { chartValues ->
            chartValues?.run {
                binding.chart.setChartValues(this, true)
            }
        })

        viewModel.priceUpdates.observe(this, PriceUpdatesObserver(this))

        viewModel.selectedPeriod.observe(this, Observer<Period> { period ->
            if (period != null) {
                binding.chart.selectPeriod(period)
                // The adapter keeps its own copy of the period. notifyDataSetChanged rebinds every
                // row, so the rows change together with the chart.
                coinsAdapter.period = period
                coinsAdapter.notifyDataSetChanged()
            }
        })

        // A null reference time leaves the countdown as it is. onResume clears the end time, so
        // after each resume a new value must arrive before the countdown restarts.
        viewModel.referenceTime.observe(this, Observer<Long> { aLong ->
            if (aLong != null) {
                val countdown = view!!.findViewById<CountdownView>(R.id.countdown)!!
                countdown.setEndTime(aLong)
            }
        })
    }

    override fun onAssetClick(asset: Asset?) {
        super.onAssetClick(asset)

        // firstOrNull returns the first wallet whose cryptocoinId equals the asset id, or null.
        // With a null asset it can only match wallets whose cryptocoinId is null.
        val coinWallet = viewModel.dataRepo.cryptoWallets.firstOrNull { it.cryptocoinId == asset?.id }
        val hasCoinWallet = viewModel.dataRepo.cryptoWallets.map { it.cryptocoinId == asset?.id }.isNotEmpty()

        if (hasCoinWallet) {
            // The id is stored through the static MainActivity.setFilterId before the activity is
            // opened; a null asset stores a null id.
            MainActivity.setFilterId(asset?.id)
            viewModel.navigator.openActivity(MainActivity::class.java)
        } else if (coinWallet != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("extra_wallet_id", coinWallet.id)
            viewModel.navigator.startActivityForResult(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        // Profile and balance are reloaded on every resume, so coming back from another screen
        // refreshes them.
        viewModel.loadProfileAndBalance()

        val countdown = view!!.findViewById<CountdownView>(R.id.countdown)!!
        // Clearing the end time resets the countdown until referenceTime delivers a new value.
        countdown.setEndTime(null)
    }

    fun getCoinsAdapter(): CoinsAdapter {
        return coinsAdapter
    }


    override fun showRatingPopup() {
        // context?.let skips the popup when the fragment has no context, for example while it is
        // detached.
        context?.let {

            val ratingPopup = RatingDialog(
                    it,
                    resourceProvider,
                    viewModel.navigator,
                    userManager)

            ratingPopup.show()

        }
    }

    override fun showFeedbackPopup() {
        context?.let {

            val feedbackPopup = FeedbackDialog(
                    it,
                    resourceProvider,
                    viewModel.navigator,
                    userManager)

            feedbackPopup.show()
        }
    }


    override fun hideReviewCard() {
        // Hiding the card sets the lock flag through the static MainActivity.setAppLocked and
        // turns off the view model's showEmptyState.
        MainActivity.setAppLocked(true)
        viewModel.showEmptyState.set(false)
    }

    /**
     * Using an observer that suspends nested scrolling when there are no items to display.
     *
     */
    class AssetsObserver(private val fragment: PortfolioFragment): Observer<List<Asset>> {

        /**
         * A null list is ignored. The scroll and drag changes are posted to the views, so they run
         * in a later UI pass, while the adapter is updated at once. For example, an empty list
         * turns off nested scrolling and makes the app bar refuse drags, and a non-empty list
         * turns both back on.
         */
        override fun onChanged(coinsModelList: List<Asset>?) {
            coinsModelList?.run {
                val hasItems = this.isNotEmpty()
                fragment.binding.profileNestedScrollview.post(NestedScrollRunnable(hasItems, this@AssetsObserver))
                fragment.binding.profileAppbarLayout.post(AppBarDragRunnable(hasItems, this@AssetsObserver))
                fragment.coinsAdapter.assets = this
                fragment.coinsAdapter.notifyDataSetChanged()
            }
        }

        private class AppBarDragRunnable(private val enabled: Boolean, private val observer: AssetsObserver) : Runnable {

            override fun run() {
                val appBar = observer.fragment.binding.profileAppbarLayout
                val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
                // The layout must give the app bar an AppBarLayout.Behavior, because the cast
                // below fails for any other behavior. The new callback answers canDrag with the
                // flag captured when the runnable was posted.
                val behavior = params.behavior
                (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {


                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return enabled
                    }
                })
                // Setting layoutParams again requests a new layout, so the changed behavior takes
                // effect.
                observer.fragment.binding.profileAppbarLayout.layoutParams = params
            }
        }

        private class NestedScrollRunnable(private val enabled: Boolean, private val observer: AssetsObserver) : Runnable {
            override fun run() {
                observer.fragment.binding.profileNestedScrollview.isNestedScrollingEnabled = enabled
            }
        }
    }


    class PriceUpdatesObserver(private val fragment: PortfolioFragment) : Observer<PriceUpdates> {

        /**
         * Null updates are ignored.
         */
        override fun onChanged(priceUpdates: PriceUpdates?) {
            priceUpdates?.run {
                val coins = this.cryptoCoins
                // The prices were changed in place on the listed assets: the rows and the total are redrawn.
                fragment.coinsAdapter.notifyDataSetChanged()
                // The total is recomputed from the adapter's current asset list, so it covers the
                // same assets as the rows shown.
                fragment.viewModel.updateTotalBalance(fragment.coinsAdapter.assets)
            }
        }
    }

}
