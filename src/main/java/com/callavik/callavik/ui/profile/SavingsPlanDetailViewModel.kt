/*
 * Drives a detail screen for one savings plan. A caller assigns `plan`, then `attach` binds it at
 * once from the cached object and refreshes dates, counts and totals from a fresh
 * `api.getSavingsPlan` result. `bindPlan` turns a plan's state, confirmation and initial-payment
 * flags into button labels and visibility flags held in ObservableFields, which the
 * SavingsPlanSuccessContract getters expose to the layout. Button clicks go through `onCloseClick`
 * and `onDoneClick` to dialogs or api calls for pause, resume, cancel and payment, and each
 * outcome rebinds the plan or tells the listener to hide loading or refresh the profile. All
 * subscriptions go into one CompositeDisposable that `detach` clears.
 */
package com.callavik.callavik.ui.profile

import android.content.Context
import android.content.DialogInterface
import android.databinding.ObservableField
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import com.callavik.callavik.DateFormatter
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.enums.Frequency
import com.callavik.callavik.data.model.enums.SavingsPlanState
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.SavingStateRequest
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.profile.history.HistoryActivity
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanSuccessContract
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SavingsPlanDetailViewModel @Inject constructor(
        private val resources: ResourceProvider,
        private val api: CallavikApi,
        val dataRepo: DataRepository,
        val navigator: Navigator,
        val formatter: AmountFormatter,
        val toaster: Toaster
) : BaseViewModel<BaseView>(), SavingsPlanSuccessContract {

    /**
     * Held weakly so the view model does not keep the profile callbacks alive; every use goes
     * through `get()` and does nothing while the field is null or the referent is gone.
     */
    var listener: WeakReference<ProfileCallbacks>? = null
    val dateFormatter = DateFormatter()

    /**
     * Must be set before `attach` for anything to be bound or loaded. `pausePlan` and `resumePlan`
     * replace it with the server's answer, while `cancelPlan` only rebinds and leaves this field
     * as it was.
     */
    var plan: SavingsPlan? = null
    /**
     * Collects every subscription made here so `detach` can drop them together; `clear()` keeps
     * the container usable for a later attach.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The cached plan is bound first so the screen fills without waiting. The network copy then
     * overwrites only the date and summary fields; `bindPlan` is not rerun with it, and
     * `this.plan` keeps the old object.
     */
    override fun attach(view: BaseView, state: Bundle?) {
        super.attach(view, state)
        plan?.let {
            bindPlan(it)
            api.getSavingsPlan(it.id).subscribe({ plan ->
                canceled.set(plan.state === SavingsPlanState.CANCELED)
                // A null `canceledAt` leaves the previous text in place rather than clearing it;
                // the same holds for `nextAt` and `createdAt` below.
                plan.canceledAt?.let {
                    canceledDate.set(dateFormatter.formatDateTime(
                            iso8601UTC = it, displayYear = false, displayTime = true))
                }
                // The flag is written for every response, so a plan without a next payment turns
                // it off even though the old date string stays.
                nextPaymentSet.set(plan.nextAt != null)
                plan.nextAt?.let {
                    nextPaymentDate.set(dateFormatter.formatDateTime(iso8601UTC = it,
                            displayYear = false))
                }
                plan.createdAt?.let {
                    createdDate.set(dateFormatter.formatDateTime(
                            iso8601UTC = it, displayYear = false, displayTime = true))
                }
                totalBuys.set(plan.totalBuys.toString())
                // If no fiat in the repository matches `plan.fiatId`, `totalSpent` keeps its
                // earlier value.
                dataRepo.fiats.find { fiat -> fiat.id == plan.fiatId }?.let { fiat ->
                    totalSpent.set(formatter.formatFiat(plan.totalSpent, fiat))
                }

            }, { error -> toaster.showError(error) })
                    .addTo(disposables)
        }
    }

    /**
     * Clearing after `super.detach` disposes pending network calls and the payment timer, so their
     * handlers do not run after the view is gone.
     */
    override fun detach() {
        super.detach()
        disposables.clear()
    }

    /**
     * Works on any plan passed in, not only `this.plan`, and reads assets and fiats from
     * `dataRepo`. If no asset matches, the symbol and logo passed on are null.
     */
    fun bindPlan(plan: SavingsPlan) {
        val asset = dataRepo.allAssets.find { asset -> asset.id == plan.assetId }
        val fiat = dataRepo.fiats.find { fiat -> fiat.id == plan.fiatId }
        titleField.set(String.format(resources.getString(R.string.savings_plan_detail_title), asset?.getAssetSymbol()))
        logoUrl.set(asset?.logoUrl)
        // Without a matching fiat the buy-for text is not updated at all.
        fiat?.let {
            buyCoinForText.set(String.format(resources.getString(R.string.savings_buy_coin_for),
                    asset?.getAssetSymbol(), formatter.formatFiat(plan.fiatAmount, it)))
        }
        frequencyTextField.set(getFrequencyLabel(plan))
        // Both flags start from the cancel state; the PENDING branch below may then hide details
        // again.
        detailsVisible.set(plan.state !== SavingsPlanState.CANCELED)
        notCanceled.set(plan.state !== SavingsPlanState.CANCELED)
        // Example: a PENDING plan with `isConfirmed` true and `payedInitial` false gets the
        // finish-payment label. A confirmed and paid one hides the details but still gets the
        // cancel label. Any other state, such as CANCELED, leaves both button labels as they were.
        when (plan.state) {
            SavingsPlanState.PENDING -> {
                if (!plan.isConfirmed) {
                    primaryButtonTextField.set(resources.getString(R.string.savings_menu_confirm))
                } else if (!plan.payedInitial) {
                    primaryButtonTextField.set(resources.getString(R.string.savings_menu_finish_payment))
                } else {
                    detailsVisible.set(false)
                }
                secondaryButtonTextField.set(resources.getString(R.string.savings_menu_cancel))
            }
            SavingsPlanState.PAUSED -> {
                primaryButtonTextField.set(resources.getString(R.string.savings_plan_detail_continue_button))
                secondaryButtonTextField.set(resources.getString(R.string.savings_menu_cancel))
            }
            SavingsPlanState.ACTIVE -> {
                primaryButtonTextField.set(resources.getString(R.string.savings_plan_detail_pause_button))
                secondaryButtonTextField.set(resources.getString(R.string.savings_plan_detail_cancel_button))
            }
            else -> {
            }
        }
    }

    /**
     * The `when` has no else branch, so it compiles only while it covers every Frequency value; a
     * new value needs a label here.
     */
    private fun getFrequencyLabel(plan: SavingsPlan): String {
        return when (plan.frequency) {
            Frequency.DAILY -> resources.getString(R.string.savings_plan_buy_frequency_daily)
            Frequency.WEEKLY -> resources.getString(R.string.savings_plan_buy_frequency_weekly)
            Frequency.BIWEEKLY -> resources.getString(R.string.savings_plan_buy_frequency_biweekly)
            Frequency.MONTHLY -> resources.getString(R.string.savings_plan_buy_frequency_monthly)
        }
    }

    /**
     * Ignores the clicked view and always opens the history screen.
     */
    override fun onSavingsClick(view: View) {
        navigator.openActivity(HistoryActivity::class.java)
    }

    /**
     * Opens the cancel confirmation only when the view has a context; `showCancelDialog` itself
     * does nothing while `plan` is null.
     */
    override fun onDoneClick(view: View) {
        view?.context?.let { context -> showCancelDialog(context) }
    }

    /**
     * On success the server's plan is bound, which for a canceled plan hides details and leaves
     * the button labels untouched. On failure the profile is refreshed instead of hiding loading.
     */
    fun cancelPlan(id: String) {
        api.deleteSavingsPlan(id).subscribe({ plan ->
            bindPlan(plan)
            listener?.get()?.hideLoading()
        }, { error ->
            toaster.showError(error)
            listener?.get()?.refreshProfile()
        })
        .addTo(disposables)
    }

    /**
     * The action depends on `this.plan` as held here, not on the shown labels. An unconfirmed
     * PENDING plan asks for a profile refresh and opens the confirmation screen. A confirmed but
     * unpaid PENDING plan loads the payment link. ACTIVE asks before pausing, PAUSED resumes at
     * once, and a paid PENDING or a CANCELED plan does nothing.
     */
    override fun onCloseClick(view: View) {
        view?.context?.let { context ->
            plan?.let { plan ->
                when (plan.state) {
                    SavingsPlanState.PENDING -> {
                        if (!plan.isConfirmed) {
                            listener?.get()?.refreshProfile()
                            openPlanScreen(plan)
                        } else if (!plan.payedInitial) {
                            loadPaymentUrl(plan.id)
                        }
                    }
                    SavingsPlanState.ACTIVE -> {
                        showPauseDialog(context)
                    }
                    SavingsPlanState.PAUSED -> {
                        resumePlan(plan.id)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun openPlanScreen(plan: SavingsPlan) {
        val fragment = SavingsPlanSmsFragment()
        val bundle = Bundle()
        // The fragment reads the plan under this key, as the savings wizard hands it over.
        bundle.putParcelable("wizard_data", SavingsPlanData(savingsPlan = plan))
        // Replaces the `R.id.root` container and adds the step to the back stack, so going back
        // returns here.
        navigator.replaceFragmentAndAddToBackStack(R.id.root, fragment, bundle)
    }

    fun pausePlan(id: String) {
        // Sends the state string paused. The answer replaces `plan` before binding, so later
        // clicks act on the paused state, and failures show the error and refresh the profile.
        api.updateSavingsPlanState(id, SavingStateRequest("paused")).subscribe({ plan ->
            this.plan = plan
            bindPlan(plan)
            listener?.get()?.hideLoading()
        }, { error ->
            toaster.showError(error)
            listener?.get()?.refreshProfile()
        }).addTo(disposables)
    }

    fun resumePlan(id: String) {
        // Works the same way as `pausePlan` with the state active, but it is reached without a
        // confirmation dialog.
        api.updateSavingsPlanState(id, SavingStateRequest("active")).subscribe({ plan ->
            this.plan = plan
            bindPlan(plan)
            listener?.get()?.hideLoading()
        }, { error ->
            toaster.showError(error)
            listener?.get()?.refreshProfile()
        }).addTo(disposables)
    }

    fun loadPaymentUrl(id: String) {
        // Uses the first payment's fiat transaction from the response; with no payments or no
        // transaction nothing opens and no error is shown.
        api.paySavingsPlan(id).subscribe({ plan ->
            plan.savingsPayments?.firstOrNull()?.fiatTransaction?.let {
                openPaymentUrl(it.paymentUrl)
            }
        }, { error -> toaster.showError(error) })
        .addTo(disposables)
    }

    // Opens the payment page after a one second delay on the main thread
    fun openPaymentUrl(paymentUrl: String) {
        // `Single.timer` emits on RxJava's computation scheduler by default, so `observeOn` is
        // what moves the navigator call to the main thread. A `detach` before the second passes
        // cancels it.
        Single.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigator.openUrl(paymentUrl) }, PaymentUrlErrorLogger)
                .addTo(disposables)
    }

    fun showPauseDialog(context: Context) {
        // The positive listener captures the current plan, so the pause request uses that plan's
        // id even if `plan` changes while the dialog is open.
        plan?.let {
            AlertDialog.Builder(context)
                    .setMessage(resources.getString(R.string.savings_plan_pause_alert_message))
                    .setNegativeButton(R.string.savings_plan_pause_alert_negative_button,
                            PauseDismissListener)
                    .setPositiveButton(R.string.savings_plan_pause_alert_positive_button,
                            PauseConfirmListener(it, this, context))
                    .show()
        }
    }

    fun showCancelDialog(context: Context) {
        // Built the same way as the pause dialog, with the cancel texts; the confirm listener also
        // captures the plan of this moment.
        plan?.let {
            AlertDialog.Builder(context).setMessage(resources.getString(R.string.savings_plan_cancel_alert_message))
                    .setNegativeButton(R.string.savings_plan_cancel_alert_negative_button,
                            CancelDismissListener)
                    .setPositiveButton(R.string.savings_plan_cancel_alert_positive_button,
                            CancelConfirmListener(it, this, context))
                    .show()
        }
    }

    /**
     * Never written here, so `title` stays an empty string.
     */
    private val header: ObservableField<String> = ObservableField("")
    private val nextPaymentDate: ObservableField<String> = ObservableField("")
    private val createdDate: ObservableField<String> = ObservableField("")
    private val canceledDate: ObservableField<String> = ObservableField("")
    /**
     * Starts without a value, so it reads null until `attach`'s refresh arrives; the same holds
     * for `nextPaymentSet`.
     */
    private val canceled: ObservableField<Boolean> = ObservableField()
    private val totalBuys: ObservableField<String> = ObservableField("")
    private val totalSpent: ObservableField<String> = ObservableField("")

    private val logoUrl: ObservableField<String> = ObservableField("")
    private val buyCoinForText: ObservableField<String> = ObservableField("")
    private val amountTextField: ObservableField<String> = ObservableField("")
    private val frequencyTextField: ObservableField<String> = ObservableField("")
    private val titleField: ObservableField<String> = ObservableField("")
    private val nextPaymentSet: ObservableField<Boolean> = ObservableField()
    private val notCanceled: ObservableField<Boolean> = ObservableField(true)
    private val detailsVisible: ObservableField<Boolean> = ObservableField(true)
    private val secondaryButtonTextField: ObservableField<String> = ObservableField()
    private val primaryButtonTextField: ObservableField<String> = ObservableField()

    /**
     * Each contract getter returns one private field, and the pairing follows these assignments,
     * not the names. For example `coinText` gives `titleField` and `amountText` gives `logoUrl`,
     * so layout bindings must use the contract names as paired here.
     */
    override val title get() = header
    override val subtitle get() = nextPaymentDate
    override val message get() = createdDate
    override val errorText: ObservableField<String> get() = secondaryButtonTextField

    override val dateText get() = totalSpent
    override val secondaryButtonText get() = totalBuys
    override val coinText get() = titleField
    override val frequencyText get() = buyCoinForText
    override val isLoading get() = nextPaymentSet

    override val walletText get() = amountTextField
    override val fiatText get() = frequencyTextField
    override val amountText get() = logoUrl
    override val hintText get() = primaryButtonTextField

    override val isVisible get() = notCanceled
    override val isPrimaryEnabled get() = canceled
    override val primaryButtonText get() = canceledDate
    override val isChecked get() = detailsVisible

    /**
     * Only calls `cancelPlan`; closing the dialog is left to the AlertDialog's own dismissal on a
     * button click.
     */
    private class CancelConfirmListener(private val plan: SavingsPlan, private val viewModel: SavingsPlanDetailViewModel, private val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            viewModel.cancelPlan(plan.id)
        }
    }

    /**
     * Starts the pause request and then dismisses the dialog explicitly.
     */
    private class PauseConfirmListener(private val plan: SavingsPlan, private val viewModel: SavingsPlanDetailViewModel, private val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            viewModel.pausePlan(plan.id)
            dialog.dismiss()
        }
    }

    private object CancelDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }
    }

    private object PauseDismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Logs at debug level only, so a failed payment timer never reaches the toaster.
     */
    private object PaymentUrlErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Timber.d(t, "error while waiting for url start")
        }
    }
}
