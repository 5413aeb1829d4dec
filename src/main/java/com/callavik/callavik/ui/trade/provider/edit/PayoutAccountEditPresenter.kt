/*
 * Saves a payout account, updating the one passed to setPayoutAccount or, when none was set,
 * creating a new one for the currently chosen fiat and provider. attach mirrors the inputEnabled
 * flag onto the view's fields. On a tap, bindLayout validates the form, builds a request from the
 * view's fields and disables input while the call runs. Success stores the account in the
 * repository, returns it to the calling activity and pops the screen; failure re-enables input and
 * shows the error. setPayoutAccount must be called before the tap to select update mode, and
 * detach clears every subscription.
 */
package com.callavik.callavik.ui.trade.provider.edit

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.extensions.toBooleanObservable
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.apiError
import com.callavik.callavik.data.remote.json.requests.PayoutAccountRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.provider.PayoutProviderViewModel
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PayoutAccountEditPresenter @Inject constructor(
        resourceProvider: ResourceProvider,
        formatter: AmountFormatter,
        private val api: ApiService,
        navigator: Navigator,
        val dataRepo: DataRepository,
        private val toaster: Toaster,
        val alerter: MessageDisplay)
    : PayoutProviderViewModel<PayoutAccountFormContract.PayoutAccountFormView>(resourceProvider, formatter, navigator),
        PayoutAccountFormContract.PayoutAccountFormViewModel {

    /**
     * Null means create mode; a non-null account is updated by its id and sends no provider or
     * fiat ids.
     */
    private var payoutAccount: PayoutAccount? = null
    /**
     * Holds both the inputEnabled mirror and each API call; clearing it in detach stops callbacks
     * from reaching a detached view.
     */
    private val disposables = CompositeDisposable()

    private val loading = ObservableBoolean()
    /**
     * Starts true and is set false while a request runs; only the error path sets it back, since
     * success leaves the screen.
     */
    private val inputEnabled = ObservableBoolean(true)

    fun setPayoutAccount(payoutAccount: PayoutAccount?) {
        this.payoutAccount = payoutAccount
    }

    override fun getTitleBinding(): ObservableBoolean {
        return loading
    }

    override fun getButtonBinding() = inputEnabled

    override fun attach(view: PayoutAccountFormContract.PayoutAccountFormView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)
        // Errors from this stream are ignored by the empty handler.
        inputEnabled.toBooleanObservable().subscribe({ view.setFieldsEnabled(it) }, {}).addTo(disposables)
    }

    override fun bindLayout(v: View) {
        view?.let {
            // Nothing is sent when there is no view or its validation fails.
            if (it.validate()) {
                val fieldValues: List<PayoutAccountRequest.PayoutField> = view?.getPayoutFields() ?: emptyList()
                val payoutAccountRequest = PayoutAccountRequest(fields = fieldValues)

                // A new account needs both fiat and provider; if either is unset the method
                // returns without a request and input stays enabled.
                if (payoutAccount == null) {
                    val currency = fiat ?: return
                    val provider = provider ?: return
                    payoutAccountRequest.provider_id = provider.id
                    payoutAccountRequest.fiat_id = currency.id
                }

                val apiCall = if (payoutAccount != null) {
                    api.updatePayoutAccount(payoutAccount!!.id, payoutAccountRequest)
                } else {
                    api.createPayoutAccount(payoutAccountRequest)
                }

                // Disabled before subscribing so a second tap cannot send a duplicate request
                // while this one runs.
                inputEnabled.set(false)
                apiCall.observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.d("successfully created new payout account")
                            dataRepo.updatePayoutAccount(it)
                            // The saved account from the response goes back under
                            // "result_payout_account" with RESULT_OK, whether it was created or
                            // updated.
                            navigator.getActivity()?.setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("result_payout_account", it)
                            })
                            navigator.popBackStack()
                        }, {
                            inputEnabled.set(true)

                            // a field-specific API error is shown on that field, anything else as a general error
                            val apiError = it.apiError
                            val field = apiError?.meta?.field
                            if (apiError != null && field != null) {
                                view?.showFieldError(field, apiError.title)
                            } else {
                                alerter.showError(it)
                            }
                        }).addTo(disposables)
            }
        }
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }
}
