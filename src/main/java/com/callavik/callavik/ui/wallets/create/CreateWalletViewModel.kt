/*
 * Backs the create-wallet screen: on attach it streams the asset list into the spinner adapter and
 * preselects the requested asset, and on create it validates the name through WalletNameValidator,
 * then calls the crypto or metal create endpoint chosen by the selected asset's type. Every
 * subscription goes into one CompositeDisposable that detach clears, so callbacks stop once the
 * view detaches. Success refreshes the repository, pops the back stack and shows a toast, while
 * failure logs and shows an error.
 */
package com.callavik.callavik.ui.wallets.create

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.view.View
import io.reactivex.rxkotlin.addTo
import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.enums.AssetType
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

class CreateWalletViewModel @Inject constructor(
        private val callavikApi: ApiService,
        private val validator: WalletNameValidator,
        val navigator: Navigator,
        val dataRepo: DataRepository,
        val adapter: CoinSpinnerAdapter,
        val alerter: MessageDisplay,
        val toaster: Toaster
) : BaseViewModel<BaseView>(), WalletFormFields {

    /**
     * Set false on attach and when a validated create request starts, true once assets arrive and
     * again if the request fails.
     */
    val loadingState = ObservableField<Boolean>()
    /**
     * Set before attach to preselect an asset; null leaves the spinner position untouched.
     */
    var selectedAssetId: String? = null
    /**
     * The name the validator checks; a null value is sent as an empty string.
     */
    override val nameField = ObservableField<String>()
    /**
     * Receives the validator's error text on a blank name, or null once the name passes.
     */
    override val titleField = ObservableField<String>()
    /**
     * Spinner index into the adapter's asset list; onCreateClick reads the asset at this index.
     */
    val position = ObservableInt()

    private val disposables = CompositeDisposable()

    override fun attach(view: BaseView, bundle: Bundle?) {
        super.attach(view, bundle)

        loadingState.set(false)

        // Each emission replaces the adapter's assets and is delivered on the main thread, since
        // the adapter and bound fields are UI state.
        dataRepo.observeAllAssets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    loadingState.set(true)

                    adapter.setAssets(it)
                    adapter.notifyDataSetChanged()

                    // Preselect the requested asset, falling back to the first entry
                    selectedAssetId?.let { assetId ->
                        val pos = it.indexOfFirst { asset -> asset.id == assetId }
                        // indexOfFirst returns -1 for a missing id: with assets [A, B, C] and
                        // selectedAssetId B the position is 1, while an unknown id gives -1, which
                        // max turns into 0.
                        position.set(Math.max(0, pos))
                    }

                }, MasterdataErrorHandler)
                .addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // attach can add new ones.
        disposables.clear()
    }

    fun onCreateClick(v: View) {
        // On a blank name the validator fills titleField and signals an error, which goes to
        // CreateValidationErrorHandler and is only logged, so no request is sent.
        validator.validate(this)
                .subscribe(Action {
                    loadingState.set(false)
                    val asset = adapter.getAssets()[position.get()]
                    // An asset of any other type matches neither branch, so no request is sent.
                    when {
                        asset.assetTypeName == AssetType.CRYPTOCOIN -> createCryptoWallet(asset.id)
                        asset.assetTypeName == AssetType.COMMODITY -> createMetalWallet(asset.id)
                    }
                }, CreateValidationErrorHandler)
                .addTo(disposables)
    }

    private fun createCryptoWallet(assetId: String) {
        callavikApi.createCryptoWallet(CreateEditWalletRequest(assetId, nameField.get() ?: ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The returned wallet goes into the repository before the screen closes.
                    dataRepo.refreshWallet(it)
                    navigator.popBackStack()
                    toaster.showResource(R.string.create_wallet_success_message)
                }, Consumer {
                    // The form stays open with the entered name so the user can retry.
                    loadingState.set(true)
                    Timber.e(it, "error while creating wallet")
                    alerter.showError(it)
                })
                .addTo(disposables)
    }

    private fun createMetalWallet(assetId: String) {
        // Same flow as createCryptoWallet, against the metal endpoint.
        callavikApi.createMetalWallet(CreateEditWalletRequest(assetId, nameField.get() ?: ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    dataRepo.refreshWallet(it)
                    navigator.popBackStack()
                    toaster.showResource(R.string.create_wallet_success_message)
                }, Consumer {
                    loadingState.set(true)
                    Timber.e(it, "error while creating wallet")
                    alerter.showError(it)
                })
                .addTo(disposables)
    }

}
