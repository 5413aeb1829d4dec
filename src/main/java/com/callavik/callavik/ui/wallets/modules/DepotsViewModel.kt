/*
 * Feeds fiat wallets from the repository into the wallets adapter and opens a wallet's detail
 * screen when one is picked. attach makes this view model the adapter's listener,
 * subscribeFiatWallets starts loading, and detach drops the subscription held in the shared
 * disposables container.
 */
package com.callavik.callavik.ui.wallets.modules

import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter
import com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment
import timber.log.Timber
import javax.inject.Inject

class DepotsViewModel @Inject constructor(
        private val adapter: WalletsAdapter,
        private val dataRepo: DataRepository,
        private val navigator: Navigator) : BaseViewModel<BaseView>(), WalletsAdapter.WalletActionListener, PortfolioViewModelContract<BaseView> {

    private val disposables = CompositeDisposable()

    override fun getAdapter(): WalletsAdapter = adapter

    override fun attach(view: BaseView, args: Bundle?) {
        super.attach(view, args)
        // Adapter callbacks such as onFiatWalletSelected reach this class only after this
        // assignment.
        adapter.listener = this
    }

    fun subscribeFiatWallets() {
        dataRepo.observeFiatWallets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("got %d listitems", it.size)
                    // Each wallet becomes its own single-item list, so three wallets give three
                    // groups of one.
                    adapter.fiatWallets = it.map { wallet -> listOf(wallet) }
                    adapter.notifyDataSetChanged()
                }, {
                    // Errors are only logged; the stream ends and the list keeps its last
                    // contents.
                    Timber.e(it, "error loading wallets")
                }).addTo(disposables)
    }

    /**
     * isSelected is not read; every callback opens the detail screen.
     */
    override fun onFiatWalletSelected(fiatWallet: FiatWallet, isSelected: Boolean) {
        val args = Bundle().apply {
            putString("args_fiat_wallet_id", fiatWallet.id)
        }
        navigator.replaceFragment(R.id.main_fragment_container, FiatWalletDetailFragment(), args, transitionType = Navigator.TransitionType.slide)
    }

    override fun detach() {
        super.detach()
        // clear disposes the subscription but keeps the container usable for a later
        // subscribeFiatWallets call.
        disposables.clear()
    }
}
