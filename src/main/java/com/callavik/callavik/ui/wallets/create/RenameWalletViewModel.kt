/*
 * Backs the rename-wallet screen: it reuses WalletNameValidator through WalletFormFields, mapping
 * nameField and titleField onto private observable fields, and on rename picks the crypto or metal
 * update endpoint from the wallet's flags. Each rename validates first and only starts the network
 * call inside the validation success callback, and both subscriptions go into one
 * CompositeDisposable cleared on detach. walletId is saved to and restored from the bundle, while
 * wallet must be assigned before the rename click. Success updates the repository, pops back and
 * shows a toast, while failure logs and shows an error.
 */
package com.callavik.callavik.ui.wallets.create

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import io.reactivex.rxkotlin.addTo
import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.CreateEditWalletRequest
import timber.log.Timber
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class RenameWalletViewModel @Inject constructor(
        private val callavikApi: ApiService,
        private val validator: WalletNameValidator,
        val navigator: Navigator,
        val dataRepo: DataRepository,
        private val adapter: CoinSpinnerAdapter,
        val alerter: MessageDisplay,
        val toaster: Toaster
) : BaseViewModel<BaseView>(), WalletFormFields {

    /**
     * Starts true, goes false when a validated request starts and back to true if that request
     * fails.
     */
    val loadingState = ObservableField<Boolean>(true)
    private val disposables = CompositeDisposable()
    private val walletName = ObservableField<String>()
    private val errorMessage = ObservableField<String>()

    override val nameField: ObservableField<String>
        get() = walletName

    /**
     * Backed by errorMessage, so the validator's blank-name text lands there.
     */
    override val titleField: ObservableField<String>
        get() = errorMessage

    /**
     * Must be set, directly or by restoreState, before saveState or a rename reads it.
     */
    lateinit var walletId: String
    /**
     * Not kept in the bundle, so it has to be assigned again before onRenameClick after a restore.
     */
    lateinit var wallet: BaseWallet

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    override fun saveState(bundle: Bundle?) {
        bundle?.run {
            // Only the id is stored; wallet is not.
            putString(SIS_WALLET_ID, walletId)
        }
    }

    override fun restoreState(bundle: Bundle?) {
        bundle?.run {

            // Without the key, walletId keeps whatever value it already had.
            if (containsKey(SIS_WALLET_ID)) {
                walletId = getString(SIS_WALLET_ID)!!
            }
        }
    }

    fun onRenameClick(v: View) {
        // A wallet with neither flag does nothing; with both, the crypto branch runs because when
        // takes the first match.
        when {
            wallet.isCryptocoinWallet -> renameCryptoWallet()
            wallet.isCommodityWallet -> renameMetalWallet()
        }
    }

    private fun renameCryptoWallet() {
        // The update call sits inside the success callback, so a failed validation sends nothing
        // and is only logged by the handler.
        validator.validate(this)
                .subscribe(Action {
                    loadingState.set(false)

                    // Only name is passed by argument name; the asset id takes the constructor's
                    // default.
                    callavikApi.updateCryptoWallet(walletId, CreateEditWalletRequest(name = nameField.get()
                            ?: ""))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer {
                                // The crypto path hands the response to updateCryptoWallet, while
                                // the metal path uses refreshWallet.
                                dataRepo.updateCryptoWallet(it)
                                navigator.popBackStack()
                                toaster.showResource(R.string.rename_wallet_success_message)
                            }, Consumer {
                                loadingState.set(true)
                                Timber.e(it, "error while renaming wallet")
                                alerter.showError(it)
                            })
                            .addTo(disposables)

                }, RenameCryptoValidationErrorHandler)
                .addTo(disposables)
    }

    private fun renameMetalWallet() {
        validator.validate(this)
                .subscribe(Action {
                    loadingState.set(false)

                    // Same flow as the crypto rename, against the metal update endpoint.
                    callavikApi.updateMetalWallet(walletId, CreateEditWalletRequest(name = nameField.get()
                            ?: ""))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer {
                                dataRepo.refreshWallet(it)
                                navigator.popBackStack()
                                toaster.showResource(R.string.rename_wallet_success_message)
                            }, Consumer {
                                loadingState.set(true)
                                Timber.e(it, "error while renaming wallet")
                                alerter.showError(it)
                            })
                            .addTo(disposables)

                }, RenameMetalValidationErrorHandler)
                .addTo(disposables)
    }

    companion object {
        /**
         * Bundle key under which walletId is saved and restored.
         */
        private const val SIS_WALLET_ID = "sis_wallet_id"
    }

}
