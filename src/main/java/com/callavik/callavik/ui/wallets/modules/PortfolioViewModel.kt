/*
 * Loads the wallets of one cryptocoin for the portfolio screen and feeds them to the injected
 * WalletsAdapter, one wallet per card. loadWallets observes all wallets off the main thread, drops
 * deleted ones, keeps those whose cryptocoinId equals filterId and sorts the rest. Back on the
 * main thread it sets the view title and refreshes the adapter. attach registers this model as the
 * adapter listener, and detach clears the subscriptions. A wallet click opens that wallet's detail
 * fragment, and openCreateWallet starts wallet creation for filterId.
 */
package com.callavik.callavik.ui.wallets.modules

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.sortByDefaultAndBalance
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter
import com.callavik.callavik.ui.wallets.create.WalletCreateActivity
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PortfolioViewModel @Inject constructor(
        private val adapter: WalletsAdapter,
        private val dataRepo: DataRepository,
        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator
) : BaseViewModel<PortfolioContract.PortfolioView>(), WalletsAdapter.WalletActionListener, PortfolioViewModelContract<PortfolioContract.PortfolioView> {

    /**
     * Set by the fragment before loadWallets; when it is null, only wallets whose cryptocoinId is
     * also null pass the filter.
     */
    var filterId: String? = null
    /**
     * Holds the loadWallets subscription so detach can dispose it; each further loadWallets call
     * adds another subscription.
     */
    private val disposables = CompositeDisposable()


    override fun getAdapter(): RecyclerView.Adapter<*> {
        return getWalletsAdapter()
    }

    /**
     * Opens the detail fragment for the clicked wallet; the other listener callbacks keep their
     * empty defaults, so they do nothing here.
     */
    override fun onWalletSelected(wallet: BaseWallet, matchesFilter: Boolean) {
        val args = Bundle().apply {
            putString("args_asset_wallet_id", wallet.id)
        }

        navigator
                .replaceFragmentAndAddToBackStack(
                        containerId = R.id.main_fragment_container,
                        fragment = WalletDetailFragment(),
                        args = args,
                        transitionType = Navigator.TransitionType.slide)
    }


    fun getWalletsAdapter() = adapter

    fun getResourceProvider() = resourceProvider

    override fun attach(view: PortfolioContract.PortfolioView, bundle: Bundle?) {
        super.attach(view, bundle)
        // Adapter clicks reach this model only after attach has run.
        adapter.listener = this
    }

    fun loadWallets() {

        val d = dataRepo.observeAllWallets()
                .map(DeletedWalletsFilter::filterDeleted)
                .map {
                    val stacked = ArrayList<BaseWallet>()

                    // keep only the wallets of the filtered cryptocoin
                    it.filterTo(stacked) { wallet -> wallet.cryptocoinId == filterId }

                    stacked
                }
                .map(WalletSorter::sortWallets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.apply {

                        // The title is formatted with the wallet count and the first wallet's
                        // asset name, or an empty name when no wallet passes the filter.
                        showTitle(resourceProvider.getStringFormatted(R.string.stacked_card_view_title, it.size, it.firstOrNull()?.asset?.name
                                ?: ""))
                    }

                    // Each wallet becomes its own single-item group, so clicks go to
                    // onWalletSelected rather than onWalletsSelected; fiatWallets is left
                    // untouched.
                    getWalletsAdapter().cryptoWallets = it
                            .map { listOf(it) }
                            .toList()
                    getWalletsAdapter().notifyDataSetChanged()

                }, LOAD_ERROR_HANDLER)

        d.addTo(disposables)
    }


    fun openCreateWallet() {
        navigator.openActivityConfigured(WalletCreateActivity::class.java) {

            it.putExtra("extra_asset_id", filterId)

        }
    }

    override fun detach() {
        super.detach()
        // clear disposes the current subscriptions but leaves the container usable, so loadWallets
        // can subscribe again after a later attach.
        disposables.clear()
    }


    /**
     * Errors are only logged, and the stream ends after one, so the list keeps its last content
     * until loadWallets runs again.
     */
    private object LOAD_ERROR_HANDLER : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t, "error while loading crypto wallets")
        }
    }

    private object DeletedWalletsFilter {

        /**
         * Returns a new list holding only the wallets whose deleted flag is false.
         */
        fun filterDeleted(wallets: List<BaseWallet>): List<BaseWallet> {

            val stacked = ArrayList<BaseWallet>()
            wallets.filterTo(stacked) { !it.deleted }

            return stacked
        }
    }

    private object WalletSorter {

        fun sortWallets(wallets: List<BaseWallet>): List<BaseWallet> {
            return wallets.sortByDefaultAndBalance()
        }
    }
}
