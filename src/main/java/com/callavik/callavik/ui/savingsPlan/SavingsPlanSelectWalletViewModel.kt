/*
 * Supplies the wallet list for a savings plan's wallet picker and records the chosen wallet in the
 * shared SavingsPlanData. clear() copies the plan's coin id into selectedCryptocoinId, and the
 * filters in loadWallets read that field again on every emission. loadWallets streams repository
 * wallets through filters and grouping, and publishes the result to walletsLiveData on the main
 * thread. Selecting a wallet or building a picker fragment goes ahead only when the caller's
 * eligibility flag is true; otherwise the eligibility reason is shown as an alert.
 */
package com.callavik.callavik.ui.savingsPlan

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.groupAndSort
import com.callavik.callavik.data.model.sortByDefaultAndBalance
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import com.callavik.callavik.ui.trade.TradeEligibility
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SavingsPlanSelectWalletViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        dataRepo: DataRepository,
        private val navigator: Navigator,
        private val alerter: MessageDisplay,
        private val tradeHelper: TradeEligibility) : BaseAndroidViewModel() {

    private val walletRepository: DataRepository = dataRepo

    private val disposables = CompositeDisposable()

    var filterText: String = ""
        private set

    /**
     * Null means wallets of any coin are shown and grouped; a non-null id keeps only that coin's
     * wallets, each in its own group.
     */
    var selectedCryptocoinId: String? = null

    /**
     * Each inner list is one group of wallets as displayed; with a coin set, every inner list
     * holds exactly one wallet.
     */
    private val walletsLiveData = MutableLiveData<List<List<BaseWallet>>>()

    var savingsPlanData: SavingsPlanData? = null

    fun getWalletsLiveData() = walletsLiveData

    /**
     * Does nothing when savingsPlanData or its coin is null; otherwise it restricts the list to
     * that coin and clears the plan's preselected id.
     */
    override fun clear() {
        val coin = savingsPlanData?.coin
        coin?.let {
            selectedCryptocoinId = it.id
            savingsPlanData?.preselectedCryptcoinId = null
        }
    }

    fun loadWallets() {
        // Dropping the previous subscription means repeated calls keep only one repository stream
        // alive.
        disposables.clear()
        // For example, given BTC wallet A with buying enabled, ETH wallet B and deleted BTC wallet
        // C, with "BTC" selected the result is [[A]]; a wallet with a null asset is dropped
        // because null is not equal to true.
        walletRepository.observeAllWallets()
                .map { it.filter { !it.deleted } }
                .map { it.filter { selectedCryptocoinId == null || it.cryptocoinId == selectedCryptocoinId } }
                .map { it.filter { it.asset?.buyEnabled == true } }
                // with a preselected coin every wallet forms its own group
                .map { if (selectedCryptocoinId == null) it.groupAndSort() else it.sortByDefaultAndBalance().map { listOf(it) } }
                .map { it as List<List<BaseWallet>> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    walletsLiveData.value = it
                }) {
                    // Errors are only logged, so the LiveData keeps its last list and the stream
                    // ends.
                    Timber.e(it, "error while loading crypto wallets")
                }
                .addTo(disposables)
    }

    fun onWalletSelected(checkEligibility: Boolean, wallet: BaseWallet) {
        //If a rule prevents the transaction, we show an error message and abort
        if (checkEligibility) {
            savingsPlanData?.apply {
                walletId = wallet.id
                // The asset comes from the repository's current wallets matched by id, so it
                // becomes null if that wallet is not there.
                coin = walletRepository.allWallets.firstOrNull { it.id == wallet.id}?.asset
            }
        } else {
            alerter.showMessage(message = getErrorMessage())
        }
    }

    /**
     * Expects a non-empty list, because last() throws on an empty one; returns null after showing
     * the error.
     */
    fun createSelectionFragment(wallets: List<BaseWallet>, checkEligibility: Boolean): Fragment? {
        //If a rule prevents the transaction, we show an error message and abort
        if (checkEligibility) {
            val selectionFragment = SavingsPlanSelectWalletFragment()
            val args = Bundle().apply {
                wallets.last().asset?.let { putString("args_filter_id", it.id) }
                // savingsPlanData must implement Parcelable or be null, otherwise the cast throws.
                putParcelable("wizard_data", savingsPlanData as Parcelable?)
            }

            selectionFragment.arguments = args
            return selectionFragment
        } else {
            alerter.showMessage(message = getErrorMessage())
        }
        return null
    }

    fun getErrorMessage(): String {
        val defaultError = resourceProvider.getString(R.string.default_error_message)
        // The reason from the eligibility check wins, and the default string is used only when
        // that reason is null.
        val message = tradeHelper.checkCanCreateSavings().reason
        return message ?: defaultError
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
