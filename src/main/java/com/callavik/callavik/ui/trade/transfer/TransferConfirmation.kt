/*
 * Lists the wallets a transfer can go to and records the chosen one as the destination in the
 * shared wizard data. loadData feeds the adapter from the repository's wallet stream, and
 * setupWalletSelection makes this presenter the adapter's listener. Each tap comes back through
 * onWalletSelected, which hands control to the wizard's replaceStep with this presenter as the
 * step.
 */
package com.callavik.callavik.ui.trade.transfer

import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.sortByDefaultAndBalance
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.base.SelectWalletPresenter
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class TransferConfirmation @Inject constructor(
        walletsAdapter: WalletsAdapter,
        resourceProvider: ResourceProvider,
        dataRepository: DataRepository,
        navigator: Navigator,
        tradeWizard: WizardViewModel,
        alerter: MessageDisplay,
        tradeHelper: TradeEligibility,
        priceConverter: CurrencyConverter
) : SelectWalletPresenter(walletsAdapter, resourceProvider, dataRepository, navigator, tradeWizard, alerter, tradeHelper, priceConverter) {

    override fun loadData() {
        // Values are hidden in this list, and setupWalletSelection also turns balances off.
        getAdapter().showValues = false

        // Each emission keeps only wallets that are not deleted, have the source wallet's coin and
        // are not the source itself; wizard.tradeData is read inside the lambdas, so the current
        // source wallet is used every time the repository emits.
        dataRepo.observeAllWallets()
                .map { wallets -> wallets.filter { !it.deleted } }
                .map { wallets -> wallets.filter { it.cryptocoinId == wizard.tradeData.assetWallet?.cryptocoinId } }
                .map { wallets -> wallets.filter { it.id != wizard.tradeData.assetWallet?.id } } // exclude the from wallet
                .map { wallets -> wallets.sortByDefaultAndBalance().map { listOf(it) }.toList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wallets ->
                    getAdapter().cryptoWallets = wallets
                    // The whole list is redrawn, since each emission carries the full filtered
                    // set.
                    getAdapter().notifyDataSetChanged()
                }, {
                    // Failures are only logged, and the adapter keeps whatever list it had.
                    Timber.d(it, "error while loading crypto wallets")
                }).addTo(disposables)

    }

    override fun setupWalletSelection() {
        getAdapter().listener = this
        getAdapter().showBalance = false
        // This filter accepts every fiat wallet.
        getAdapter().fiatWalletFilter = { true }
    }

    override fun onWalletSelected(wallet: BaseWallet, selected: Boolean) {
        // A selected wallet becomes transferToWallet before replaceStep runs, so the next step is
        // picked with the destination already set; an unselectable wallet shows the text from
        // getErrorMessage instead.
        if (selected) {
            wizard.tradeData.transferToWallet = wallet
            wizard.replaceStep(this)
        } else {
            alerter.showMessage(message = getErrorMessage(wallet))
        }
    }

    override fun onWalletsSelected(wallets: List<BaseWallet>, selected: Boolean) {
        // Choosing a destination is a single selection, so a multi-selection callback is treated
        // as a broken state.
        throw RuntimeException("transfer wizard in wrong state")
    }
}
