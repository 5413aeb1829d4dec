/*
 * Steps through the savings-plan wizard. getNextFragment looks at wizardData and the fragment just
 * shown, and returns the next step with the data in a "wizard_data" bundle. The steps run from
 * coin, to payment provider, to amount, to summary. After that, resolveNextScreen picks a SEPA,
 * SMS or deposit-payment screen. Two flags, sawPending and sawWaiting, carry state from one call
 * to the next. clear() resets the data and listens on the event bus, so that an EmptyPlaceholder
 * event triggers the listener's onConfirm.
 */
package com.callavik.callavik.ui.savingsPlan

import android.os.Bundle
import android.support.v4.app.Fragment
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.model.enums.SavingsPlanState
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanMarker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SavingsPlanWizardViewModel @Inject constructor(
        private val rxBus: EventBus
) : BaseAndroidViewModel(), SavingsPlanMarker {

    var wizardData: SavingsPlanData? = SavingsPlanData()
    val wizardArguments: Bundle = Bundle()

    private val disposables = CompositeDisposable()

    var listener: SavingsPlanListener? = null

    /**
     * Becomes true once a call sees the plan in the PENDING state. Nothing in this class sets it
     * back to false.
     */
    private var sawPending = false
    /**
     * Becomes true once the summary fragment is passed in. From then on an existing plan alone no
     * longer leads back to the summary.
     */
    private var sawWaiting = false

    override fun createPlanFragment(): Fragment = SavingsPlanSelectWalletFragment()

    override fun createPaymentFragment(): Fragment = SelectPaymentFragment()

    override fun createConfirmFragment(): Fragment = SavingsPlanAmountFragment()

    override fun createSummaryFragment(): Fragment = SavingsSummaryFragment()

    // Picks the wizard step that follows the given fragment
    override fun getNextFragment(fragment: Fragment?): Fragment? {
        val currentStatus = wizardData?.savingsPlan?.state

        if (currentStatus == SavingsPlanState.PENDING) {
            sawPending = true
        }

        if (fragment is SavingsSummaryFragment) sawWaiting = true
        // Each step receives a fresh bundle holding the current wizardData.
        val bundle = Bundle().apply {
            putParcelable("wizard_data", wizardData)
        }

        wizardData?.let {
            // The branches are tried from the top and the first match wins. For example, with a
            // coin set, no provider, and fragment SelectPaymentFragment, the payment step is
            // returned again, because the provider check comes before the fragment check.
            return when {
                it.coin == null -> createPlanFragment()?.apply { arguments = bundle }
                it.paymentProvider == null || fragment is SavingsPlanSelectWalletFragment -> createPaymentFragment()?.apply { arguments = bundle }
                fragment is SelectPaymentFragment -> createConfirmFragment()?.apply { arguments = bundle }
                (it.savingsPlan != null && !sawWaiting) || fragment is SavingsPlanAmountFragment ->
                    createSummaryFragment()?.apply { arguments = bundle }
                // This branch is reached only when no earlier one matched. With no pending plan
                // seen in any call, null ends the wizard.
                sawPending -> resolveNextScreen()
                else -> null
            }
        }
        // Null wizardData yields no next step.
        return null
    }

    fun resolveNextScreen(): Fragment? {
        // onCancel runs on every call before a screen is chosen, even when null is returned.
        listener?.onCancel()
        wizardData?.let { wizard ->
            wizard.savingsPlan?.let { plan ->
                wizardData?.paymentProvider?.let {
                    // A SEPA provider takes priority over the plan's state. The SEPA screen gets
                    // wizardArguments, which holds the wizardData object that clear() stored.
                    if (it.isSepa) {
                        return SavingsSepaFragment().apply {
                            arguments = wizardArguments
                        }
                    }
                }

                // A plan that is pending but unconfirmed goes to SMS confirmation first.
                if (plan.state == SavingsPlanState.PENDING && !plan.isConfirmed) {
                    return SavingsPlanSmsFragment().apply {
                        val bundle = Bundle()
                        bundle.putParcelable("wizard_data", wizardData)
                        arguments = bundle
                    }
                }

                // Only the first payment's fiat transaction is checked. A null anywhere along that
                // chain makes the comparison false, and the method falls through to return null.
                if (plan.state == SavingsPlanState.PENDING && plan.isConfirmed && plan.savingsPayments?.firstOrNull()?.fiatTransaction?.status == TransactionStatus.WAITING_FOR_PAYMENT) {
                    return SavingsDepositPaymentFragment().apply {
                        arguments = Bundle().apply {
                            putString("plan_id", plan.id)
                            putString("payment_url", plan.savingsPayments?.firstOrNull()?.fiatTransaction?.paymentUrl)
                        }
                    }
                }
            }
        }
        return null
    }

    override fun clear() {
        wizardData = SavingsPlanData()
        // The same data object is kept in wizardArguments for the SEPA screen.
        wizardArguments.putParcelable("wizard_data", wizardData)
        disposables.clear()

        // Clearing disposables just before this disposes the previous bus subscription, so
        // repeated clear() calls do not stack subscribers. The empty error consumer swallows bus
        // errors.
        rxBus.getBus().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            if (it is EmptyPlaceholder) {
                listener?.onConfirm()
            }
        }, Consumer {}).addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
