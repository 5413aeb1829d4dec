/*
 * Builds the list of SEPA bank transfer details for the deposit screen, lets the user copy any
 * entry to the clipboard, and asks the backend to resend the SEPA details email. On attach it
 * registers itself as the adapter's copy listener, fills the adapter's item list from the wizard's
 * trade data, and subscribes to the resend request. Detach clears that subscription. Each item is
 * a Pair whose first is the value to copy and whose second is its label, and onCopyClick looks
 * items up by the position the adapter reports.
 */
package com.callavik.callavik.ui.trade.deposit

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.wizard.WizardViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

/**
 * ViewModel for deposit with SEPA payment (bank transfer).
 */
class DepositSepaViewModel @Inject constructor(
    private val formatter: AmountFormatter,
    private val wizard: WizardViewModel,
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator,
    private val tradeApi: CallavikApi,

    private val adapter: SepaInformationAdapter,
    private val clipboardManager: ClipboardManager,
    private val toaster: Toaster
) : BaseViewModel<DepositContract.DepositSepaView>(),
    DepositContract.DepositSepaViewModelContract,
    SepaInformationAdapter.OnCopyClickListener {

    /**
     * Holds the resend-email subscription made in attach; detach only clears it, so the same
     * container can take a new subscription on the next attach.
     */
    private val disposables = CompositeDisposable()
    val sepaAdapter: SepaInformationAdapter
        get() = adapter

    override fun getAdapter(): RecyclerView.Adapter<*> = sepaAdapter

    override val icon: Drawable
        @SuppressLint("RestrictedApi")
        get() {
            // mutate() gives this drawable its own state, so the tint below does not change other
            // users of the same resource.
            val icon = resourceProvider.getDrawable(R.drawable.circle).mutate()
            DrawableCompat.setTint(icon, resourceProvider.getColor(R.color.success))
            return icon
        }

    /**
     * Position must index into the adapter's items. The pair's first (the value) goes to the
     * clipboard and its second (the label) fills the toast text; for example, copying the IBAN row
     * copies the IBAN itself and names it with the IBAN label.
     */
    override fun onCopyClick(position: Int) {
        val clip = ClipData.newPlainText(
            "sepa information",
            sepaAdapter.items[position].first
        )
        clipboardManager.setPrimaryClip(clip)
        toaster.showText(
            resourceProvider
                .getStringFormatted(
                    R.string.copied_to_clipboard_info_message,
                    sepaAdapter.items[position].second
                )
        )
    }

    override fun attach(view: DepositContract.DepositSepaView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)

        // The listener is set before the items are filled, so every row bound afterwards routes
        // its copy taps here.
        sepaAdapter.listener = this

        populateItems()

        // The resend request is only made when the trade has a fiat wallet. A success is ignored
        // and a failure is only logged, so neither changes the screen.
        wizard.tradeData.fiatWallet?.let { wallet ->
            tradeApi.resendSepaEmail(wallet.fiatId)
                .subscribe(EmptyConsumer, ErrorLoggingConsumer)
                .addTo(disposables)
        }
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    /**
     * Clears the adapter's shared list in place, so calling attach again rebuilds the rows instead
     * of appending to them. The amount row comes first, and only when the wallet has a fiat. It is
     * followed by IBAN, BIC, bank, receiver and reference in that fixed order when SEPA
     * information exists. With both present there are six rows. With only SEPA information there
     * are five, and the IBAN is at position 0.
     */
    private fun populateItems() {
        val items: MutableList<Pair<String, String>> = sepaAdapter.items
        items.clear()

        wizard.tradeData.fiatWallet?.fiat?.let { fiat ->
            items.add(
                Pair(
                    formatter.formatFiat(wizard.tradeData.amount, fiat),
                    resourceProvider.getString(R.string.amount)
                )
            )
        }

        wizard.tradeData.sepaInformation?.let { sepaInfo ->
            items.add(
                Pair(
                    sepaInfo.iban,
                    resourceProvider.getString(R.string.iban)
                )
            )

            items.add(
                Pair(
                    sepaInfo.bic,
                    resourceProvider.getString(R.string.bic)
                )
            )

            items.add(
                Pair(
                    sepaInfo.bank,
                    resourceProvider.getString(R.string.bank_recipient)
                )
            )

            items.add(
                Pair(
                    sepaInfo.receiver,
                    resourceProvider.getString(R.string.payout_receiver_name)
                )
            )

            items.add(
                Pair(
                    sepaInfo.uniquePaymentNumber,
                    resourceProvider.getString(R.string.reference_number)
                )
            )
        }
    }

    override fun onDepositClick(v: View) {
        navigator.setContainerId(420)
    }

    /**
     * Success handler for the resend request; the response value is not used.
     */
    private object EmptyConsumer : Consumer<Any> {
        override fun accept(t: Any) {
        }
    }

    /**
     * Logs resend failures at debug level so an error never reaches the user.
     */
    private object ErrorLoggingConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.d(t, "error sending email with sepa account details")
        }
    }
}
