/*
 * Connects the wallet list screen to the profile and data repositories and turns adapter taps into
 * navigation. attach makes this object the adapter's listener and subscribes to the profile relay
 * and to the wallet snapshot stream, and detach disposes both. Each snapshot has its deleted
 * crypto and commodity wallets removed, is grouped, and is pushed into the adapter, after which
 * the view is told whether loading worked. refresh only asks the repository to reload, and the new
 * data comes back through that same subscription, so it reaches the view only while attached.
 * Selection callbacks replace the main container with a detail fragment and add it to the back
 * stack.
 */
package com.callavik.callavik.ui.wallets

import android.databinding.ObservableBoolean
import android.os.Bundle

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.groupAndSort
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter
import com.callavik.callavik.ui.wallets.create.WalletCreateActivity
import com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragment
import com.callavik.callavik.ui.wallets.modules.DepotsFragment
import com.callavik.callavik.ui.wallets.modules.PortfolioFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject
import timber.log.Timber

class WalletsViewModel @Inject constructor(
        private val adapter: WalletsAdapter,

        // Navigation
        private val navigator: Navigator,

        // data
        private val dataRepo: DataRepository,
        // state
        private val profileRepo: ProfileRepository

) : BaseViewModel<WalletsContract.WalletsView>(), AdaptableViewModel<WalletsContract.WalletsView>, WalletsAdapter.WalletActionListener {

    // Auto dispose
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Observable boolean state, which is true, if the user is fully verified.
    private val observableState = ObservableBoolean()

    override fun getAdapter(): WalletsAdapter = adapter

    override fun attach(view: WalletsContract.WalletsView, state: Bundle?) {
        super.attach(view, state)
        // Routes the adapter's selection callbacks to the overrides below.
        adapter.listener = this

        // asset values are hidden on this page by default.
        adapter.showValues = false

        // Get current state of this user. Use it to update observable
        val profileDisposable = profileRepo.getProfileRelay()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { observableState.set(it.isFullyVerified) }, ProfileErrorConsumer.instance)
        // Collected so that detach can dispose it along with the wallet subscription.
        profileDisposable.addTo(disposables)

        // Subscribe to status updates on wallet data loading
        val walletsDisposable = dataRepo.observeWalletSnapshot()
                .map(DeletedWalletFilter.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { snapshot ->
                            view.onWalletsLoaded(true)

                            // Group crypto and commodity wallets together
                            val wallets = mutableListOf<List<BaseWallet>>()
                            // Crypto groups come first, then commodity groups, in one list of
                            // wallet lists for the adapter.
                            wallets.addAll(snapshot.cryptoWallets.groupAndSort())
                            wallets.addAll(snapshot.commodityWallets.groupAndSort())

                            this.adapter.cryptoWallets = wallets
                            // All fiat wallets form a single group, or none: three fiat wallets
                            // give [[f1, f2, f3]], while an empty list gives [[]], which the
                            // filter turns into [].
                            this.adapter.fiatWallets = listOf(snapshot.fiatWallets).filter { it.isNotEmpty() }
                            this.adapter.notifyDataSetChanged()
                        },
                        {
                            // An error ends the Rx subscription, so later snapshots are not
                            // received until attach subscribes again.
                            view.onWalletsLoaded(false)
                            Timber.e(it, "ERROR WALLET RELAY")
                        })
        walletsDisposable.addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // clear disposes the subscriptions but keeps the container usable, so a later attach can
        // add new ones.
        disposables.clear()
    }

    /**
     * A single shared instance that only logs profile errors; the screen gets no feedback for
     * them.
     */
    private class ProfileErrorConsumer : Consumer<Throwable> {
        companion object {
            val instance = ProfileErrorConsumer()
        }

        override fun accept(throwable: Throwable?) {
            Timber.e(throwable, "error while fetching profile")
        }
    }

    /**
     * Builds a new snapshot that keeps only the crypto and commodity wallets whose deleted flag is
     * false and passes fiat wallets through unchanged. For example, crypto [a, b(deleted)] becomes
     * [a].
     */
    private class DeletedWalletFilter : Function<DataRepository.WalletSnapshot, DataRepository.WalletSnapshot> {
        companion object {
            val instance = DeletedWalletFilter()
        }

        override fun apply(snapshot: DataRepository.WalletSnapshot): DataRepository.WalletSnapshot {
            val cryptoWallets: MutableList<CryptoWallet> = mutableListOf()

            snapshot.cryptoWallets.forEach { if (!it.deleted) cryptoWallets.add(it) }
            val fiatWallets = snapshot.fiatWallets
            val commodityWallets: MutableList<BaseWallet> = mutableListOf()

            snapshot.commodityWallets.forEach { if (!it.deleted) commodityWallets.add(it) }

            return DataRepository.WalletSnapshot(cryptoWallets, fiatWallets, commodityWallets)
        }
    }

    /**
     * Opens the wallet creation screen.
     */
    fun openWalletCreation() {
        navigator.openActivity(WalletCreateActivity::class.java)
    }

    /**
     * Refresh wallet data (e.g. from swipe refresh, pull up).
     */
    fun refresh() {
        // Both loads feed observeWalletSnapshot, and the result reaches the view through the
        // subscription made in attach.
        dataRepo.loadAssetWallets(false)
        dataRepo.loadFiatWallets(false)
    }

    /**
     * Called by adapter when a wallet was selected.
     */
    override fun onWalletSelected(wallet: BaseWallet, isSavingData: Boolean) {
        val args = Bundle()
        // The detail fragment gets the tapped wallet's id under this key.
        args.putString("args_asset_wallet_id", wallet.id)

        navigator.replaceFragmentAndAddToBackStack(
                R.id.main_fragment_container,
                WalletDetailFragment(),
                args,
                transitionType = Navigator.TransitionType.slide)
    }

    /**
     * Called by adapter when a group of wallets was selected.
     */
    override fun onWalletsSelected(wallets: List<BaseWallet>, isSavingData: Boolean) {
        val args = Bundle()
        // The first wallet stands for the group: if it has an asset, its cryptocoinId becomes the
        // portfolio filter, and otherwise the portfolio opens with empty args.
        if (wallets.first().asset != null) {
            args.putString("args_filter_id", wallets.first().cryptocoinId)
        }

        navigator.replaceFragmentAndAddToBackStack(
                R.id.main_fragment_container,
                PortfolioFragment(),
                args,
                transitionType = Navigator.TransitionType.slide)
    }

    /**
     * Called by adapter when a fiat wallet was selected.
     */
    override fun onFiatWalletSelected(fiatWallet: FiatWallet, isSavingData: Boolean) {
        val args = Bundle()
        // The fiat detail fragment gets the wallet's id under this key.
        args.putString("args_fiat_wallet_id", fiatWallet.id)

        navigator.replaceFragmentAndAddToBackStack(
                R.id.main_fragment_container,
                FiatWalletDetailFragment(),
                args,
                transitionType = Navigator.TransitionType.slide)
    }

    /**
     * Called by adapter when the fiat wallets were selected.
     */
    override fun onFiatWalletsLongPressed(fiatWallets: List<FiatWallet>, isSavingData: Boolean) {
        // Opens the depots screen without arguments.
        navigator.replaceFragmentAndAddToBackStack(
                R.id.main_fragment_container,
                DepotsFragment(),
                transitionType = Navigator.TransitionType.slide)
    }

}
