/*
 * Shows the bank-transfer details of a SEPA savings plan as rows the user can copy. clear() wires
 * the adapter's click listener and fills the rows from planData. If the plan has a fiatId, it also
 * asks the backend to email the details and loads them. Once the details arrive, planData is
 * copied with them, the rows are rebuilt, and the adapter is refreshed. Each row is a Pair of
 * value and label. Tapping a row copies the value and shows a toast naming the label.
 */
package com.callavik.callavik.ui.savingsPlan

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.TradeApi
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanData
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SavingsSepaViewModel @Inject constructor(
    private val formatter: AmountFormatter,
    private val wizard: SavingsPlanWizardViewModel,
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator,
    private val tradeApi: TradeApi,
    val adapter: SepaInformationAdapter,
    private val clipboardManager: ClipboardManager,
    private val toaster: Toaster
) : BaseAndroidViewModel(), SepaInformationAdapter.OnItemClickListener {

    private val disposables = CompositeDisposable()

    /** The plan's wizard data, which the fragment hands over from its "wizard_data" argument. */
    var planData: SavingsPlanData? = null

    override fun onItemClick(position: Int) {
        // The first element of the pair is the copied value, and the second is the label used in
        // the toast.
        val clip = ClipData.newPlainText("sepa information", adapter.items[position].first)
        clipboardManager.setPrimaryClip(clip)
        toaster.showText(resourceProvider.getStringFormatted(R.string.copied_to_clipboard_info_message, adapter.items[position].second))
    }

    override fun clear() {
        // The listener is attached before the rows are filled, so every row is clickable from the
        // start.
        adapter.listener = this
        populateItems()

        // Without a fiatId neither request is made, and only the amount row, if any, is shown.
        planData?.savingsPlan?.fiatId?.let {
            // The email request's result is ignored and only its error is logged. It has no
            // main-thread hop because nothing in it touches the UI.
            tradeApi.sendSepaInformation(it)
                .subscribe(Consumer { }, Consumer { Timber.e(it, "error sending email with sepa account details") })
                .addTo(disposables)
            // The bank details join the plan's data, and the rows are filled again with them.
            tradeApi.getSepaInformation(it).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { sepa ->
                    planData = planData?.copy(sepaInformation = sepa)
                    // populateItems empties the list first, so this rebuild replaces the earlier
                    // rows rather than adding to them.
                    populateItems()
                    adapter.notifyDataSetChanged()
                }, Consumer { Timber.e(it, "error loading sepa information") })
                .addTo(disposables)
        }
    }

    private fun populateItems() {
        adapter.items.clear()

        val currency = planData?.fiat
        // The amount row appears only when a fiat currency is set. It shows the created plan's
        // amount: the amount step, rebuilt when the wizard pops back to its first step, resets the
        // wizard data's amount to 0.0. A missing amount is shown as 0.0.
        currency?.let {
            // For example, a plan fiatAmount of 50.0 shows 50.0. With no plan amount and a wizard
            // amount of 25.0, the row shows 25.0.
            val amount = planData?.savingsPlan?.fiatAmount ?: planData?.amount ?: 0.0
            adapter.items.add(Pair(formatter.formatFiat(amount, it), resourceProvider.getString(R.string.amount)))
        }

        // The five bank rows, in this fixed order, appear only after getSepaInformation has
        // returned.
        planData?.sepaInformation?.let {
            adapter.items.add(Pair(it.iban, resourceProvider.getString(R.string.iban)))
            adapter.items.add(Pair(it.bic, resourceProvider.getString(R.string.bic)))
            adapter.items.add(Pair(it.bank, resourceProvider.getString(R.string.bank_recipient)))
            adapter.items.add(Pair(it.receiver, resourceProvider.getString(R.string.payout_receiver_name)))
            adapter.items.add(Pair(it.uniquePaymentNumber, resourceProvider.getString(R.string.reference_number)))
        }
    }

    @SuppressLint("RestrictedApi")
    fun getIconBackground(): Drawable {
        // mutate() gives this drawable its own state, so the tint does not change other uses of
        // the same circle resource.
        val iconBg = resourceProvider.getDrawable(R.drawable.circle).mutate()
        DrawableCompat.setTint(iconBg, resourceProvider.getColor(R.color.success))
        return iconBg
    }

    fun onCloseClicked(view: View) {
        navigator.setContainerId(420)
    }

}
