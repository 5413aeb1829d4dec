/*
 * Binds one savings plan to observable fields for a plan card and runs the actions offered in its
 * popup menu. bindPlan is the entry point: it stores the plan, finds its asset and fiat in the
 * repository, fills the text fields, chooses maintenance or state styling and rebuilds the menu.
 * Menu items lead to editing, paying, cancelling or pausing. The server calls behind them add
 * their subscriptions to one CompositeDisposable and report changed plans through a weakly held
 * PlanListener. plan, listener and popupMenu are lateinit, so bindPlan and the listener assignment
 * must happen before any click handler runs.
 */
package com.callavik.callavik.ui.profile

import android.databinding.ObservableField
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.PopupMenu
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.enums.Frequency
import com.callavik.callavik.data.model.enums.SavingsPlanState
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.SavingStateRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsPlanViewState
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The getters hand out the field objects themselves, so anything observing them sees every later
 * set call.
 */
open class SavingsPlanViewModel @Inject constructor (
    val navigator : Navigator,
    private val resourceProvider: ResourceProvider,
    private val formatter: AmountFormatter,
    private val priceConverter: CurrencyConverter,
    private val dataRepo : DataRepository,
    val api : CallavikApi,
    val toaster : Toaster,
    val alerter : MessageDisplay) : BaseViewModel<ProfileMenu>(),
        SavingsPlanViewState{

    /**
     * Set only by bindPlan; reading it earlier throws, and every server action below sends this
     * plan's id.
     */
    lateinit var plan : SavingsPlan
    /**
     * Both are looked up by id in bindPlan and stay null when the repository has no match.
     */
    private var asset : Asset? = null
    private var fiat : Fiat? = null
    private val headline = ObservableField<String>()
    /**
     * Starts empty and is overwritten only when the plan's fiat is found, so a missing fiat keeps
     * the previous subtitle.
     */
    private val subtitle = ObservableField("")
    private val amountText = ObservableField<String>()
    private val feeText = ObservableField<String>()
    private val isLoading = ObservableField(false)
    /**
     * Holds a color value from the resource provider, or null for the default look, not a
     * percentage.
     */
    private val progress = ObservableField<Int>()
    private val currencyText = ObservableField<String>()
    /**
     * 1.0 for ACTIVE and PENDING, 0.5 for PAUSED, CANCELED and maintenance.
     */
    private val ratio = ObservableField<Float>()
    private val isEnabled = ObservableField<Boolean>()
    override fun getHeadline() = headline
    override fun getSubtitle() = subtitle
    override fun getAmountText() = amountText
    override fun getFeeText() = feeText
    override fun isLoading() = isLoading
    override fun getProgress() = progress
    override fun getCurrencyText() = currencyText
    override fun getRatio() = ratio
    override fun isEnabled() = isEnabled
    /**
     * Created in setupMenu only when the view has a menuView; onConfirmClick throws if it was
     * never created.
     */
    lateinit var popupMenu: PopupMenu
    /**
     * Held weakly: once the referent is gone, get() returns null and change notifications are
     * skipped.
     */
    lateinit var listener: WeakReference<PlanListener>

    override fun onStartClick(view: View) {
        updateState("active")
    }

    override fun onConfirmClick(view: View) {
        popupMenu.show()
    }

    /**
     * On success the returned plan is rebound before the listener is told, so the listener sees
     * this.plan already replaced. A failure only shows a toast and leaves the fields unchanged.
     */
    fun updateState(state: String) {
        api.updateSavingsPlanState(plan.id, SavingStateRequest(state))
            .subscribe({
                bindPlan(it)
                listener.get()?.onPlanChanged(this.plan)
            }, {
                toaster.showError(it)
            }).addTo(disposables)
    }

    fun bindPlan(plan : SavingsPlan) {
        this.plan = plan
        // firstOrNull gives null for an unknown id instead of throwing, and the code below allows
        // for that.
        asset = dataRepo.allAssets.firstOrNull { asset -> asset.id == plan.assetId }
        fiat = dataRepo.fiats.firstOrNull { fiat -> fiat.id == plan.fiatId }
        headline.set(asset?.logoUrl)
        fiat?.let {
            subtitle.set(
                String.format(resourceProvider.getString(R.string.savings_buy_coin_for),
                    asset?.getAssetSymbol(),
                    formatter.formatFiat(plan.fiatAmount, it)
                )
            )
        }

        // feeText gets the buy-frequency label and amountText gets the schedule text.
        feeText.set(buyFrequencyLabel(plan))
        amountText.set(frequencyText(plan))

        // Maintenance replaces the state styling rather than being applied on top of it.
        if (plan.maintenanceEnabled) {
            showMaintenance()
        } else {
            updateStateUi(plan)
        }
        // The menu is rebuilt on every bind, so item visibility follows the latest plan.
        setupMenu(plan)
    }

    /**
     * Initialized at construction like the other properties, so the methods above can add to it;
     * all subscriptions can then be disposed together.
     */
    val disposables = CompositeDisposable()

    open fun frequencyText(plan: SavingsPlan): String {
        // The when covers every Frequency value, so it needs no else branch.
        return when (plan.frequency) {
            Frequency.DAILY -> {
                val time = plan.time
                String.format(resourceProvider.getString(R.string.savings_plan_frequency_label_daily), plan.time)
            }
            Frequency.BIWEEKLY -> {
                // The weekdays array is indexed by Calendar day constants, not from zero. Example:
                // day 3 gives Calendar.WEDNESDAY (4), and weekdays[4] is Wednesday's name in the
                // default locale.
                val weekdays = DateFormatSymbols.getInstance().weekdays
                val position = nextDayOfWeek(plan.day)
                String.format(resourceProvider.getString(R.string.savings_plan_frequency_label_biweekly), weekdays[position], plan.time)
            }
            Frequency.WEEKLY -> {
                val weekdays = DateFormatSymbols.getInstance().weekdays
                val position = nextDayOfWeek(plan.day)
                String.format(resourceProvider.getString(R.string.savings_plan_frequency_label_biweekly), weekdays[position], plan.time)
            }
            Frequency.MONTHLY -> {
                // The day of the month goes in as text, so day 15 fills the first placeholder with
                // "15" and the time fills the second.
                String.format(resourceProvider.getString(R.string.savings_frequency_option_monthly), plan.day.toString(), plan.time)
            }
        }
    }


    // Maps the plan's day (1 = Monday ... 7 = Sunday) to a Calendar day-of-week index.
    fun nextDayOfWeek(day: Int): Int {
        // Calendar constants run from SUNDAY = 1 to SATURDAY = 7, so 1 returns 2 and 7 returns 1;
        // any other value returns 0.
        return when (day) {
            1-> Calendar.MONDAY
            2-> Calendar.TUESDAY
            3-> Calendar.WEDNESDAY
            4-> Calendar.THURSDAY
            5-> Calendar.FRIDAY
            6-> Calendar.SATURDAY
            7-> Calendar.SUNDAY
            else -> 0
        }
    }

    private fun buyFrequencyLabel(plan: SavingsPlan): String? {
        return when(plan.frequency) {
            Frequency.BIWEEKLY -> resourceProvider.getString(R.string.savings_plan_buy_frequency_biweekly)
            Frequency.DAILY -> resourceProvider.getString(R.string.savings_plan_buy_frequency_daily)
            Frequency.MONTHLY -> resourceProvider.getString(R.string.savings_plan_buy_frequency_monthly)
            Frequency.WEEKLY -> resourceProvider.getString(R.string.savings_plan_buy_frequency_weekly)
        }
    }


    /**
     * Same warning color and half ratio as PAUSED, but with the loading flag off.
     */
    private fun showMaintenance() {
        currencyText.set(resourceProvider.getString(R.string.savings_maintenance))
        progress.set(resourceProvider.getColor(R.color.warning))
        ratio.set(0.5f)
        isLoading.set(false)
    }

    /**
     * ACTIVE clears progress, so it shows the same default color as a first bind.
     */
    private fun updateStateUi(plan : SavingsPlan) {
        // Each branch sets all four fields, so no styling from the previous state carries over
        // between binds.
        when (plan.state) {
            SavingsPlanState.ACTIVE -> {
                currencyText.set("")
                progress.set(null)
                ratio.set(1.0f)
                isLoading.set(false)
            }
            SavingsPlanState.CANCELED -> {
                currencyText.set(resourceProvider.getString(R.string.savings_state_cancelled))
                progress.set(resourceProvider.getColor(R.color.textGrey))
                ratio.set(0.5f)
                isLoading.set(false)
            }
            SavingsPlanState.PENDING -> {
                currencyText.set(resourceProvider.getString(R.string.savings_state_pending))
                progress.set(resourceProvider.getColor(R.color.textGrey))
                ratio.set(1.0f)
                isLoading.set(false)
            }
            SavingsPlanState.PAUSED -> {
                currencyText.set(resourceProvider.getString(R.string.savings_state_paused))
                progress.set(resourceProvider.getColor(R.color.warning))
                ratio.set(0.5f)
                // Only PAUSED turns isLoading on.
                isLoading.set(true)

            }
        }
    }

    fun openEditPlan() {
        val smsFragment = SavingsPlanSmsFragment()
        val bundle = Bundle()
        // The edit screen reads the plan under this key, as the savings wizard hands it over.
        bundle.putParcelable("wizard_data", SavingsPlanData(savingsPlan = plan))
        // Keeps this screen on the back stack, so going back returns here.
        navigator.replaceFragmentAndAddToBackStack(R.id.root, smsFragment, bundle)
    }

    fun openPayment(plan: SavingsPlan) {
        // Only the first payment's fiat transaction is used; if there are no payments or no
        // transaction, nothing further happens. Failures go to the alerter rather than the
        // toaster.
        api.paySavingsPlan(plan.id).subscribe ({ updatedPlan ->
            updatedPlan.savingsPayments?.firstOrNull()?.fiatTransaction?.let {
                openPaymentUrl(it.paymentUrl)
            }
        }, {
            alerter.showError(it )
        }).addTo(disposables)
    }

    fun openPaymentUrl(paymentUrl: String) {
        // Single.timer emits on a background scheduler by default, so observeOn moves the URL
        // opening to the main thread after the one-second wait.
        Single.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe ( {
            navigator.openUrl(paymentUrl)
        }, ErrorLogger).addTo(disposables)

    }

    fun confirmCancel() {
        // Without a menuView context, no dialog is shown.
        view?.menuView?.context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(resourceProvider.getString(R.string.savings_plan_cancel_alert_message))
                .setNegativeButton(R.string.savings_plan_cancel_alert_negative_button, CancelDismissListener)
                .setPositiveButton(R.string.savings_plan_cancel_alert_positive_button) { dialog, _ ->
                    api.deleteSavingsPlan(plan.id).subscribe({
                        // Unlike updateState, this does not rebind the plan; only the listener
                        // gets the plan returned by the delete call.
                        listener.get()?.onPlanChanged(it)
                        dialog.dismiss()
                    }, {
                        toaster.showError(it)
                    }).addTo(disposables)
                }
                .show()
        }
    }

    fun confirmPause() {
        view?.menuView?.context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(resourceProvider.getString(R.string.savings_plan_pause_alert_message))
                .setNegativeButton(R.string.savings_plan_pause_alert_negative_button, PauseDismissListener)
                .setPositiveButton(R.string.savings_plan_pause_alert_positive_button) { dialog, _ ->
                    updateState("paused")
                    // Dismisses at once without waiting for the server; the result is applied
                    // later by updateState.
                    dialog.dismiss()
                }
                .show()
        }
    }

    fun setupMenu(savingsPlan: SavingsPlan) {
        // When there is no menuView this does nothing, and popupMenu keeps any earlier instance or
        // stays unset.
        view?.menuView?.let{ view ->
            popupMenu = PopupMenu(view.context, view)
            popupMenu.inflate(R.menu.menu_savings_plan_popup)
            // Returning true marks the click as handled, and unknown ids return false.
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.confirm -> {
                        openEditPlan()
                        true
                    }
                    R.id.pay -> {
                        openPayment(savingsPlan)
                        true
                    }
                    R.id.cancel -> {
                        confirmCancel()
                        true
                    }
                    R.id.pause -> {
                        confirmPause()
                        true
                    }
                    else -> false
                }
            }
            // This switch only makes items visible and sets isEnabled. PENDING shows pay until the
            // initial payment is made and edit until the plan is confirmed.
            when (savingsPlan.state) {
                SavingsPlanState.PENDING -> {
                    isEnabled.set(true)
                    if (!savingsPlan.payedInitial) {
                        popupMenu.menu.findItem(R.id.pay).isVisible = true
                    }
                    if (!savingsPlan.isConfirmed) {
                        popupMenu.menu.findItem(R.id.confirm).isVisible = true
                    }
                    popupMenu.menu.findItem(R.id.cancel).isVisible = true
                }
                SavingsPlanState.CANCELED -> {
                    isEnabled.set(false)
                }
                SavingsPlanState.ACTIVE -> {
                    isEnabled.set(true)
                    popupMenu.menu.findItem(R.id.cancel).isVisible = true
                    popupMenu.menu.findItem(R.id.pause).isVisible = true
                }
                SavingsPlanState.PAUSED -> {
                    isEnabled.set(false)
                }
            }
        }
    }

    /**
     * Receives the plan the server returned after a state change or a delete.
     */
    interface PlanListener {
        fun onPlanChanged(plan: SavingsPlan)
    }
}
