/*
 * Backs the savings plan summary screen by mapping the chosen plan onto the TradeViewState
 * properties and handling the screen's buttons. Most getters read the mutable planData on every
 * access, so the view shows whatever plan was last assigned. Submitting asks the API for plan
 * limits and adds the plan only after that call succeeds. Both requests are disposed together when
 * the view model is cleared. Three checkbox flags gate submission, and the other button handlers
 * open wizard fragments that carry planData under the "wizard_data" argument key.
 */
package com.callavik.callavik.ui.savingsPlan

import android.databinding.ObservableBoolean
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.SavingsAddRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import com.callavik.callavik.ui.trade.base.state.TradeViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SavingsSummaryViewModel @Inject constructor(private val api: CallavikApi,
                                                  private val formatter: AmountFormatter,
                                                  val alerter: MessageDisplay,
                                                  private val wizard: SavingsPlanWizardViewModel,
                                                  private val resourceProvider: ResourceProvider)
    : BaseAndroidViewModel(), TradeViewState {

    /**
     * Read on every property access; while it is null, most text getters return an empty string
     * and the two tint getters fall back to black.
     */
    var planData: SavingsPlanData? = null
    /**
     * Receives the created plan and the fragments to open; while it is null, these hand-offs are
     * skipped without notice.
     */
    var wizardHost: SavingsPlanNavigation? = null
    var screenCloser: TradeViewState.Callback? = null

    /**
     * One Bundle is reused by all three navigation handlers, so each fragment gets the same
     * instance holding the last planData written.
     */
    private val wizardArguments = Bundle()
    /**
     * Exposed as amountField; onSellClick refuses to submit unless it is true.
     */
    private val termsChecked = ObservableBoolean(false)
    private val feeAccepted = ObservableBoolean(false)
    private val metalTermsAccepted = ObservableBoolean(false)
    /**
     * statusField and submitEnabled both go false when a submission starts and are set back to
     * true only when a request fails.
     */
    private val actionEnabled = ObservableBoolean(true)
    val submitEnabled = ObservableBoolean(true)
    private val emptyText = ""

    private val disposables = CompositeDisposable()

    override val amountField: ObservableBoolean
        get() = termsChecked

    override val feeField: ObservableBoolean
        get() = feeAccepted

    override val totalField: ObservableBoolean
        get() = metalTermsAccepted

    override val currencyCode: String
        get() = startText

    override val statusField: ObservableBoolean
        get() = actionEnabled

    override val message: String
        get() = termsText

    /**
     * termsAccepted starts false and this class never changes it.
     */
    override val isEnabled: Boolean
        get() = termsAccepted

    override val isVisible: Boolean
        get() = true

    /**
     * Always true, so onSellClick always requires feeField to be checked.
     */
    override val isSelected: Boolean
        get() = true

    override val isLoading: Boolean
        get() = true

    override val subtitle: String
        get() {
            val frequencyName = planData?.savingsPlanFrequency?.frequency?.title ?: ""
            val timeString = planData?.savingsPlanFrequency?.time ?: ""
            val dateString = planData?.savingsPlanFrequency?.dayString

            // An empty day string picks the two-argument text, for example frequency "Daily" and
            // time "09:00"; a value such as "Monday" selects the three-argument text instead.
            return if (dateString.isNullOrEmpty()) {
                resourceProvider.getStringFormatted(R.string.savings_plan_summary_followingbuys_daily, frequencyName, timeString)
            } else {
                resourceProvider.getStringFormatted(R.string.savings_plan_summary_followingbuys, frequencyName, dateString, timeString)
            }
        }

    override fun clear() {

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override val amount: String
        get() {
            // If planData or a symbol is null, String.format renders the missing value as "null"
            // rather than an empty string.
            val coinSymbol = planData?.coin?.getAssetSymbol()
            val fiatSymbol = planData?.fiat?.symbol
            return String.format(resourceProvider.getString(R.string.savings_plan_buy_coin_with_fiat), coinSymbol, fiatSymbol)
        }

    override val fee: String
        get() = planData?.fiat?.iconUrl() ?: ""

    override val currency: String
        get() = planData?.coin?.logoUrl ?: ""

    override val icon: Drawable
        get() {
            // mutate gives this drawable its own state, so the tint does not reach other users of
            // the circle resource.
            val drawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
            DrawableCompat.setTint(drawable, planData?.coin?.color ?: Color.BLACK)
            return drawable
        }

    override val background: Drawable
        get() {
            val drawable = resourceProvider.getDrawable(R.drawable.circle).mutate()
            DrawableCompat.setTint(drawable, planData?.fiat?.color ?: Color.BLACK)
            return drawable
        }

    override val header: String
        get() = planData?.paymentProvider?.name ?: ""

    override val description: String?
        get() {
            // The fee text requires a fiat; if the provider has no fee for it, the formatted
            // string gets an empty percent, while a percent of 1.5 becomes "1.5".
            val fiat = planData?.fiat ?: return ""
            val feeDetails = planData?.paymentProvider?.feeForFiat(fiat)

            val feeString = feeDetails?.percent?.toString() ?: emptyText

            return resourceProvider.getStringFormatted(R.string.savings_plan_summary_fee, feeString)
        }

    override val buttonText: String
        get() = planData?.paymentProvider?.iconUrl() ?: ""

    override val hint: String
        get() {
            val fiat = planData?.fiat ?: return ""
            // A missing amount is formatted as 0.0 in the plan's fiat.
            return formatter.formatFiat(planData?.amount ?: 0.0, fiat)
        }

    override val label: String
        get() = resourceProvider.getString(R.string.savings_plan_summary_firstbuy)

    override val footer: String
        get() = resourceProvider.getString(R.string.metals_terms_text)

    override val summary: String
        get() = planData?.paymentProvider?.terms ?: ""

    /**
     * True only for metal coins, which adds the metal terms check to submission.
     */
    override val isChecked: Boolean
        get() = planData?.coin?.assetGroupName == AssetGroup.METAL

    /**
     * These initializers run at construction in declaration order; the getters above only read
     * them later, so the late declaration is harmless.
     */
    private var termsAccepted = false
    private val startText = resourceProvider.getString(R.string.savings_start)
    private val termsText = resourceProvider.getString(R.string.trade_terms_text)

    override fun onSellClick(view: View) {
        // For a metal coin with terms and fee checked but metal terms unchecked, the third clause
        // is true and the callback runs instead of a submission.
        if(!amountField.get() || (isSelected && !feeField.get()) || (isChecked && !totalField.get())) {
            screenCloser?.onComplete()
        } else {
            // Both flags stay false after a successful add; only the two error paths re-enable
            // them.
            submitEnabled.set(false)
            statusField.set(false)

            planData?.let {
                val fiatId = it.fiatWalletId ?: ""
                val walletId = it.walletId ?: ""
                val paymentId = it.paymentProvider?.id ?: ""
                val amount = it.amount
                // Missing frequency values are sent as defaults: an empty string, and day 1.
                val frequency = it.savingsPlanFrequency?.frequency?.title?.lowercase() ?: ""
                val day = it.savingsPlanFrequency?.day ?: 1
                val time = it.savingsPlanFrequency?.time ?: ""
                val timezone = it.savingsPlanFrequency?.timezone ?: ""

                // The amounts are checked first; the plan is only created when that succeeds.
                api.getSavingsPlanLimits(fiatId, walletId, paymentId, amount, frequency, day, timezone, time)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Runs on the main thread and reuses the same values, so the created
                            // plan matches the limits that were checked.
                            addPlan(fiatId, walletId, paymentId, amount, frequency, day, time, timezone)
                        }, {
                            alerter.showError(it)
                            statusField.set(true)
                            submitEnabled.set(true)
                        })
                        .addTo(disposables)
            }
        }
    }

    private fun addPlan(fiatId: String, walletId: String, paymentId: String, amount: Double, frequency: String, day: Int, time: String, timezone: String) {
        api.addSavingsPlan(SavingsAddRequest(fiatId, walletId, paymentId, amount, frequency, day, time, timezone))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stores the server's plan on planData, then passes the whole object to the
                    // host for the next step.
                    planData?.savingsPlan = it
                    wizardHost?.setPlanDataForNavigation(planData)

                }, {
                    alerter.showError(it)
                    statusField.set(true)
                    submitEnabled.set(true)
                })
                .addTo(disposables)
    }

    override fun onBuyClick(view: View) {
        val fragment = wizard.createPlanFragment()
        // If planData is not null and does not implement Parcelable, this cast throws; a null
        // planData is stored as null.
        wizardArguments.putParcelable("wizard_data", planData as Parcelable?)
        fragment.arguments = wizardArguments
        wizardHost?.navigateTo(fragment)
    }

    override fun onDepositClick(view: View) {
        val fragment = wizard.createPaymentFragment()
        wizardArguments.putParcelable("wizard_data", planData as Parcelable?)
        fragment.arguments = wizardArguments
        wizardHost?.navigateTo(fragment)
    }

    override fun onWithdrawClick(view: View) {
        // Same pattern as the other two handlers, differing only in which wizard fragment is
        // created.
        val fragment = wizard.createConfirmFragment()
        wizardArguments.putParcelable("wizard_data", planData as Parcelable?)
        fragment.arguments = wizardArguments
        wizardHost?.navigateTo(fragment)
    }
}
