/*
 * Drives the claim-airdrop dialog. bindAirdrop fills the title, the description and the coin
 * requirement warning, and onClaimClicked checks both terms flags before calling the claim
 * endpoint. The dialog replaces bpTerms and ieoTerms with the terms view models' own enabled
 * instances, so the sliders and the validation share one object. A successful claim asks the view
 * to close, and a failure is turned by showError into the observable error fields.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.data.remote.AirdropApi
import com.callavik.callavik.data.remote.ApiException2
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.isNetworkError
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.data.remote.json.requests.ClaimAirdropRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class ClaimAirdropViewModel @Inject constructor(private val resources: ResourceProvider,
                                                private val dataRepo: DataRepository,
                                                private val formatter: AmountFormatter,
                                                private val navigator: Navigator,
                                                private val alerter: MessageDisplay,
                                                private val ieoApi: AirdropApi) : BaseViewModel<ClaimAirdropView>(), ClaimAirdropBindings
{
    private var airdrop: Airdrop? = null

    override val errorVisible = ObservableField<Boolean>()
    override val errorMessage = ObservableField<String>()
    override val bpTermsChecked = ObservableField<Boolean>(false)
    override val ieoTermsChecked = ObservableField<Boolean>(false)
    override val coinRequirementVisible = ObservableField<Boolean>(false)
    override val warningText = ObservableField<String>()
    override val title = ObservableField<String>()
    // Reassigned by the dialog to the terms view models' flags, so these must stay var.
    var bpTerms = ObservableBoolean()
    var ieoTerms = ObservableBoolean()
    // Resolved once when the view model is constructed, so the button text does not change
    // afterwards.
    private val claimButtonText = resources.getString(R.string.claim_airdrop_dialog_button_text)
    override val description = ObservableField<String>()

    private val disposables = CompositeDisposable()

    override fun getClaimButtonText() = claimButtonText

    // Clearing the disposables drops any pending claim, so its callbacks never touch the view
    // after detach.
    override fun detach()
    {
        disposables.clear()

        super.detach()
    }

    fun bindAirdrop(airdrop: Airdrop)
    {
        this.airdrop = airdrop

        title.set(airdrop.name)
        description.set(airdrop.description)

        // The warning becomes visible whenever an amount is set, but its text is filled only when
        // the coin is also set. The elvis branch runs only when the amount is null, because the
        // let block ends in a Unit-returning set, which is never null.
        if (airdrop.claimRequirements != null) {

            airdrop.claimRequirements.amountOfCoinRequired
                    ?.let { requiredCoinAmount ->

                        airdrop.claimRequirements.coinRequired
                                ?.let { requiredCoin ->
                                    warningText.set(String.format(resources.getString(R.string.claim_airdrop_dialog_warning_text),
                                            formatter.formatCrypto(requiredCoinAmount.toDouble(), requiredCoin, 0)))
                                }

                        coinRequirementVisible.set(true)

                    } ?: coinRequirementVisible.set(false)


        } else {
            // When there are no requirements, the terms don't need to be accepted
            bpTerms.set(true)
            ieoTerms.set(true)
        }
    }

    // Each unaccepted case asks the view to shake, and the view decides which slider animates. The
    // method returns true only when both flags are true.
    fun validateTerms() : Boolean
    {
        return when {
            // All are not accepted
            !bpTerms.get() && !ieoTerms.get() -> {
                view?.shakeIeoTerms()
                view?.shakeBpTerms()
                false
            }
            // First term not accepted
            !bpTerms.get()  -> {
                view?.shakeIeoTerms()
                false
            }
            // Second term not accepted
            !ieoTerms.get() -> {
                view?.shakeBpTerms()
                false
            }
            // Both terms accepted
            else -> true
        }
    }

    override fun onClaimClicked(view: View)
    {
        // The previous error is cleared before validation, so a rejected tap on the terms leaves
        // no stale message on screen.
        errorVisible.set(false)
        errorMessage.set("")

        if (!validateTerms())
            return

        // If no airdrop has been bound, a valid tap does nothing. Results are delivered on the
        // main thread because both callbacks update views or bound fields.
        airdrop?.let { it ->

            val claim = ieoApi.claimAirdrop(ClaimAirdropRequest(it.id))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ this@ClaimAirdropViewModel.view?.closeDialog() }, { showError(it); Timber.e(it, "error claiming airdrop") })

            claim.addTo(disposables)
        }
    }

    // The generic message is the fallback. An ApiException2 with a 406 status shows nothing at
    // all. Otherwise a non-blank API title wins, and a network error gets the network message. Any
    // other throwable keeps the generic text.
    fun showError(t: Throwable)
    {
        var errorMessage = resources.getString(R.string.default_error_message)

        if (t is ApiException2) {

            val apiError = t.httpApiError

            // A 406 response is not shown to the user
            if (apiError != null && apiError.status == ApiError.STATUS_406) {
                return
            }

            if (apiError != null && !apiError.title.isBlank()) {
                errorMessage = apiError.title

            } else if (t.isNetworkError) {
                errorMessage = resources.getString(R.string.api_error_network)
            }
        }

        this@ClaimAirdropViewModel.errorMessage.set(errorMessage)
        errorVisible.set(true)
    }
}
