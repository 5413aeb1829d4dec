/*
 * Backs the payment selection step of a savings plan. It loads the fiats that have wallets, and
 * the payment providers that offer savings for a given fiat, and publishes both through LiveData
 * with one shared loading flag. continueWithFiat starts from the repository's current fiat,
 * selectFiat switches to another one, and applySelection writes the selected fiat and its matching
 * wallet id into savingsPlanData. savingsPlanData must be set before these calls, because each
 * write is skipped while it is null. Every subscription goes into one CompositeDisposable that is
 * cleared in onCleared.
 */
package com.callavik.callavik.ui.savingsPlan

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.Provider
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class SelectPaymentViewModel @Inject constructor(private val dataRepo: DataRepository,
                                                 private val resources: ResourceProvider) : BaseAndroidViewModel() {

    private val disposables = CompositeDisposable()
    val header = ObservableString(resources.getString(R.string.savings_payment_header))
    val providers = MutableLiveData<List<Provider>>()
    /**
     * Only selectFiat sets this, and applySelection reads it for both the fiat and the wallet
     * lookup.
     */
    private var selectedFiat: Fiat? = null
    val fiats = MutableLiveData<List<Fiat>>()
    val loading = ObservableBoolean(false)

    var savingsPlanData: SavingsPlanData? = null

    /**
     * Like continueWithFiat, the fiat goes into the plan before its providers load, so they are
     * shown with its details.
     */
    fun selectFiat(fiat: Fiat) {
        selectedFiat = fiat
        savingsPlanData?.fiat = fiat
        loadPaymentProviders(fiat)
    }

    fun continueWithFiat(){
        savingsPlanData?.fiat = dataRepo.fiat
        loadFiats()
        loadPaymentProviders(dataRepo.fiat)
    }

    fun applySelection(){
        savingsPlanData?.apply {
            // fiatWalletId belongs to savingsPlanData, the outer receiver. It takes the id of the
            // first wallet whose fiatId equals the selected fiat's id, or null when no wallet
            // matches.
            dataRepo.fiatWallets
                    .apply { fiatWalletId = firstOrNull { it.fiatId == selectedFiat?.id }?.id }
        }
        savingsPlanData?.fiat = selectedFiat
    }

    private fun loadFiats() {
        loading.set(true)
        dataRepo.observeFiats()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Fiats whose hasWallets is false are dropped before publishing, and this
                    // filter runs again on each emission.
                    fiats.value = it.filter { it.hasWallets }
                    loading.set(false)
                }, {
                    loading.set(false)
                    Timber.e(it, "error loading paymentprovider")
                }).addTo(disposables)
    }

    private fun loadPaymentProviders(fiat: Fiat?) {
        loading.set(true)
        // Filtering happens before the switch to the main thread, so the LiveData value is
        // assigned on the main thread.
        dataRepo.observePaymentOptions()
                .map(ProviderFilter(fiat))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("got %d listitems", it.size)
                    providers.value = it
                    loading.set(false)
                }, {
                    loading.set(false)
                    Timber.e(it, "error loading paymentprovider")
                }).addTo(disposables)
    }

    /**
     * Nothing is reset here, because the subscriptions are released in onCleared.
     */
    override fun clear() {}

    override fun onCleared() {
        // clear() disposes the current subscriptions but, unlike dispose(), keeps the container
        // usable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * keeps the enabled, non-voucher payment providers that offer savings for the given fiat
     */
    private class ProviderFilter(private val fiat: Fiat?) : Function<ArrayList<PaymentProvider>, List<PaymentProvider>> {
        override fun apply(t: ArrayList<PaymentProvider>): List<PaymentProvider> {
            return t.filterProviders()
        }

        private fun ArrayList<PaymentProvider>.filterProviders(): List<PaymentProvider> {
            // Example: with a fiat of id 2, a provider is kept only if it is enabled, is not a
            // voucher, and its first details entry with fiatId 2 has savingsEnabled true. With a
            // null fiat, only entries whose fiatId is null can match.
            return filter { provider ->
                provider.fiatProviderDetails.firstOrNull { it.fiatId == fiat?.id }
                // Only the voucher and enabled flags decide this first pass.
                return@filter !provider.isVoucher && provider.isEnabled
            }.filter { provider ->
                provider.fiatProviderDetails.firstOrNull { it.fiatId == fiat?.id }?.savingsEnabled == true
            }
        }
    }

}
