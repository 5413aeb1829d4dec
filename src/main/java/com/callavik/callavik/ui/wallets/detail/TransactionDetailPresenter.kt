/*
 * Shows one wallet transaction, fiat or crypto, on a detail screen by turning it into data-binding
 * observables and LiveData that the view reads. A new transaction comes in through
 * onTransactionChanged, which stores it in the shared transaction property, fetches a payment URL
 * if it is waiting for payment, and calls refresh. refresh then runs the update helpers, and each
 * helper recomputes its observable from that property. Getters such as dateText, title, icon,
 * statusFallback and the two prefixes are recomputed on every read rather than stored. The user
 * actions (resending a confirmation, opening the deposit flow and cancelling) start API calls
 * whose subscriptions share one CompositeDisposable, and detach disposes it.
 */
package com.callavik.callavik.ui.wallets.detail

import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.extensions.setAndReturn
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.CryptoTransaction
import com.callavik.callavik.data.model.FiatTransaction
import com.callavik.callavik.data.model.Transaction
import com.callavik.callavik.data.model.enums.TransactionDirection
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.model.enums.TransactionType
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity
import com.callavik.callavik.ui.trade.trade.TransactionDetailFragment
import com.callavik.callavik.ui.wallets.detail.injection.BaseDetailViewModel
import com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * transaction, subtitle and loading come from BaseDetailViewModel; the constructor only receives
 * dependencies and starts no work, so nothing is shown until onTransactionChanged runs.
 */
class TransactionDetailPresenter @Inject constructor(
        resourceProvider: ResourceProvider,
        private val api: ApiService,
		private val tradeApi: CallavikApi,
        val alerter: MessageDisplay,
        private val formatter: AmountFormatter,
        private val dataRepo: DataRepository,
        private val priceConverter: CurrencyConverter,
        private val navigator: Navigator,
        private val transactionFormatter: TransactionDetailsFormatter) : BaseDetailViewModel<WalletDetailContract>(resourceProvider) {

    /**
     * Holds every subscription started here and is disposed once in detach; by RxJava's rules,
     * anything added after that is disposed at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Written only when the response from requestPaymentUrl succeeds; until then it is null, and
     * it is passed on as it is when the deposit details fragment opens.
     */
    private var paymentUrl : String?  = null
    /**
     * Incoming amounts get no sign, and every other direction, including a null transaction, gets
     * "-".
     */
    override val buyPrefix: String
        get() = if (transaction?.direction == TransactionDirection.INCOMING) "" else "-"
    /**
     * Only outgoing amounts get "-", so for a direction that is neither incoming nor outgoing
     * buyPrefix gives "-" while sellPrefix gives "".
     */
    override val sellPrefix: String
        get() = if (transaction?.direction == TransactionDirection.OUTGOING) "-" else ""
    /**
     * Three fixed tag slots, all hidden at first; updateTags fills them through setTag1 to
     * setTag3.
     */
    override val tag1Color: ObservableInt = ObservableInt()
    override val tag1Name: ObservableString = ObservableString("")
    override val tag1Visible: ObservableBoolean = ObservableBoolean(false)
    override val tag2Color: ObservableInt  = ObservableInt()
    override val tag2Name: ObservableString = ObservableString("")
    override val tag2Visible: ObservableBoolean = ObservableBoolean(false)
    override val tag3Color: ObservableInt = ObservableInt()
    override val tag3Name: ObservableString = ObservableString("")
    override val tag3Visible: ObservableBoolean = ObservableBoolean(false)

    override val descriptionText: ObservableString = ObservableString("")
    /**
     * A new ObservableBoolean is built on every read from the current messageData; it is true only
     * for a non-null, non-empty description.
     */
    override val descriptionVisible: ObservableBoolean
        get() = ObservableBoolean(!messageData.value.isNullOrEmpty())
    override val referenceText: ObservableString = ObservableString("")
    override val dateLabel: ObservableString = ObservableString("")
    /**
     * Uses the device's default time zone and locale. Waiting, processing, canceled, pending and
     * unconfirmed outgoing states read as "modified"; an open invitation counts as completed only
     * once confirmed.
     */
    override val dateText: String
        get() {
            // The placeholder is returned as it is when there is no transaction.
            var result = TransactionDetailsFormatter.placeholder
            transaction?.let {
                val c = Calendar.getInstance()
                c.time = it.time
                // The pattern gives day-month-year followed by a 24-hour time, in the device's
                // default locale and zone.
                val formattedDate = SimpleDateFormat("dd-MM-yyyy HH:mm").format(c.time)
                        ?: TransactionDetailsFormatter.placeholder
                result = when (it.status) {
                    TransactionStatus.WAITING_FOR_PAYMENT, TransactionStatus.GOT_PAYMENT, TransactionStatus.PROCESSING,
                    TransactionStatus.CANCELED, TransactionStatus.PENDING, TransactionStatus.UNCONFIRMED_OUT -> {
                        resourceProvider.getStringFormatted(R.string.transaction_detail_modified, formattedDate)
                    }
                    TransactionStatus.OPEN_INVITATION -> {
                        if (it.confirmed) {
                            resourceProvider.getStringFormatted(R.string.transaction_detail_completed, formattedDate)
                        } else {
                            resourceProvider.getStringFormatted(R.string.transaction_detail_modified, formattedDate)
                        }
                    }
                    else -> {
                        resourceProvider.getStringFormatted(R.string.transaction_detail_completed, formattedDate)
                    }
                }
            }
            return result
        }
    /**
     * The wording comes from transactionFormatter, which is also called when transaction is null.
     */
    override val title: String
        get() = transactionFormatter.getStatusAction(transaction)
    override val subtitle3: ObservableString = ObservableString("")
    override val amountText: ObservableString = ObservableString("")
    override val feeText: ObservableString = ObservableString("")
    override val totalText: ObservableString = ObservableString("")
    /**
     * Anything that is not a FiatTransaction takes the crypto branches below, which cast it to
     * CryptoTransaction.
     */
    private val isFiat: Boolean
        get() = transaction is FiatTransaction

    /**
     * True only for a fiat transaction whose creditCard is neither null nor empty; crypto
     * transactions are always false.
     */
    override val hasCreditCard: Boolean
        get() = if (isFiat) {
            val creditCard = (transaction as FiatTransaction).creditCard
            creditCard != null && creditCard.isNotEmpty()
        } else {
            false
        }
    override val actionVisible: ObservableBoolean = ObservableBoolean(false)
    override val buttonLabel : ObservableField<String> = ObservableField()
    /**
     * The drawable depends on the type. A transfer shows the send icon only for a crypto
     * transaction with a non-blank recipient. A null transaction or an unlisted type falls through
     * to the outgoing icon.
     */
    override val icon: Drawable
        get() {
            val type = transaction?.type
            if (type != null) {
                when (type) {
                    TransactionType.SELL -> {
                        return resourceProvider.getDrawable(R.drawable.ic_sell)
                    }
                    TransactionType.BUY -> {
                        return resourceProvider.getDrawable(R.drawable.ic_buy)
                    }
                    TransactionType.DEPOSIT -> {
                        return resourceProvider.getDrawable(R.drawable.ic_incoming)
                    }
                    TransactionType.WITHDRAWAL -> {
                        return resourceProvider.getDrawable(R.drawable.ic_outgoing)
                    }
                    TransactionType.TRANSFER -> {
                        return if (!isFiat && !(transaction as CryptoTransaction).recipient.isBlank()) {
                            resourceProvider.getDrawable(R.drawable.ic_send)
                        } else {
                            resourceProvider.getDrawable(R.drawable.ic_outgoing)
                        }
                    }
                    else -> {
                    }
                }
            }
            return resourceProvider.getDrawable(R.drawable.ic_outgoing)
        }
    /**
     * Holds the color value that updateIconColor resolves from the status, not a resource id.
     */
    override val iconResource: ObservableInt = ObservableInt()
    override val statusText: ObservableString = ObservableString("")
    override val statusColor: ObservableInt = ObservableInt()
    override val buttonEnabled: ObservableBoolean = ObservableBoolean(true)

    /**
     * Called from the payment-URL response; it updates no bound field, and the value is read only
     * when the deposit details fragment opens.
     */
    fun setPaymentUrl(url: String?) {
        paymentUrl = url
    }

    /**
     * Filling a slot sets its name and color and makes it visible; nothing in this class hides a
     * slot again.
     */
    fun setTag1(name :String, color : Int) {
        tag1Name.set(name)
        tag1Color.set(color)
        tag1Visible.set(true)
    }


    fun setTag2(name :String, color : Int) {
        tag2Name.set(name)
        tag2Color.set(color)
        tag2Visible.set(true)
    }

    fun setTag3(name :String, color : Int) {
        tag3Name.set(name)
        tag3Color.set(color)
        tag3Visible.set(true)
    }


    /**
     * Puts up to three tags into the slots in list order, each colored by transactionFormatter
     * from its shortName. An empty list leaves every slot as it was, and so does a list of four or
     * more; in that case not even the first three are shown.
     */
    fun updateTags() {
        if (transaction?.transactionTags != null) {
            transaction?.transactionTags?.let {
                when (it.size) {
                    0 -> {
                        //tags not set
                    }

                    1 -> {
                        //set tag 1
                        setTag1(
                                it[0].name, transactionFormatter.getBackgroundColor(it[0].shortName)
                        )
                    }

                    2 -> {
                        //set tag 1, 2
                        setTag1(
                                it[0].name, transactionFormatter.getBackgroundColor(it[0].shortName)
                        )
                        setTag2(
                                it[1].name, transactionFormatter.getBackgroundColor(it[1].shortName)
                        )
                    }

                    3 -> {
                        //set tag 1, 2, 3
                        setTag1(
                                it[0].name, transactionFormatter.getBackgroundColor(it[0].shortName)
                        )
                        setTag2(
                                it[1].name, transactionFormatter.getBackgroundColor(it[1].shortName)
                        )
                        setTag3(
                                it[2].name, transactionFormatter.getBackgroundColor(it[2].shortName)
                        )
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * For fiat, the transaction's own savingsTransaction flag wins, and the trade's swap flag is
     * checked only when it is false. For crypto, both flags come from trade, savings first. If
     * neither applies, or there is no trade, buttonLabel keeps its earlier value.
     */
    override fun updateTagLabels() {
        transaction?.let { transaction ->
            if (transaction is FiatTransaction) {
                if (transaction.savingsTransaction)
                    buttonLabel.set(resourceProvider.getString(R.string.savings))
                else
                    transaction.trade?.let { trade ->
                        if (trade.swap)
                            buttonLabel.set(resourceProvider.getString(R.string.activity_swap_label))
                    }
            } else {
                transaction.trade?.let { trade ->
                    if (trade.savings)
                        buttonLabel.set(resourceProvider.getString(R.string.savings))
                    else if (trade.swap)
                        buttonLabel.set(resourceProvider.getString(R.string.activity_swap_label))
                }
            }
        }
    }

    /**
     * Only fiat transactions request a URL; a crypto or null transaction returns without a call.
     * Failures go to alerter.showError, and success only stores the URL through setPaymentUrl.
     */
    fun requestPaymentUrl() {
        val rq  = transaction ?: return
        if (rq is FiatTransaction) {
            val subscription = tradeApi.getDepositPaymentUrl(rq.fiatWalletId, rq.id)
                    .subscribe({ url ->
                        setPaymentUrl(url.attributes.payment_url)
                    }) { throwable -> alerter.showError(throwable) }
            subscription.addTo(disposables)
        }
    }

    /**
     * The amount formatted with sellPrefix, or "" when there is no transaction or the formatter
     * returns null. updateStatusText uses it for statuses with no label of their own; a finished
     * outgoing transaction, for example, shows its amount with a leading "-".
     */
    override val statusFallback: String
        get() {
            var result = ""
            var amount: String?
            if (transaction != null) {
                amount = transactionFormatter.formatAmountWithPrefix(isFiat, transaction, sellPrefix)
                if (amount != null) result = amount
            }
            return result
        }

    /**
     * Sets subtitle to the related trade's reference, built as "T" plus its id, so id 42 gives
     * "T42"; without a related trade, subtitle is left unchanged.
     */
    override fun onUpdate() {
        transaction?.trade?.relatedTrade?.let {
            subtitle.set(String.format(resourceProvider.getString(R.string.related_trade_details_ref_number), "T" + it.id))
        }
    }

    /**
     * Disables the button while payment is awaited; no other status turns it back on here.
     */
    fun updatePaymentAction() {
        if (transaction?.status == TransactionStatus.WAITING_FOR_PAYMENT) {
            buttonEnabled.set(false)
        }
    }

    /**
     * The payment-URL request starts before refresh, so the network call runs while the fields are
     * recomputed. notifyChange lets bindings read again the computed getters such as dateText,
     * title and icon, which have no observable of their own.
     */
    override fun onTransactionChanged(transaction: Transaction) {
        this.transaction = transaction
        if (transaction.status == TransactionStatus.WAITING_FOR_PAYMENT)
            requestPaymentUrl()
        notifyChange()
        refresh()
    }

    /**
     * loading is true only when the trade has a related trade; a missing trade or related trade
     * makes it false.
     */
    override fun onRefresh() {
        loading.set(transaction?.trade?.relatedTrade != null)
    }

    private fun onCreateNothing() {
    }

    /**
     * Line breaks become <br> tags for HTML display. loadingData is also set to true on every
     * refresh.
     */
    private fun updateMessage() {
        messageData.value = transactionFormatter.getDescription(isFiat, transaction).replace("\n", "<br>")
        loadingData.value = true
    }

    private fun updateTitle() {
        amountText.set(transactionFormatter.getSubtitle(isFiat, transaction))
    }

    /**
     * The amount is formatted with buyPrefix and 8 as the last argument; it is "" when there is no
     * transaction or the formatter returns null.
     */
    private fun updateSubtitle() {
        subtitle3.set(if (transaction == null) "" else transactionFormatter.formatAmount(isFiat, transaction, buyPrefix, 8) ?: "")
    }

    /**
     * The id is joined with "F" for fiat or "C" for crypto; a fiat transaction with id 17, for
     * example, passes "F" and 17 to transaction_detail_id. With no transaction, the placeholder is
     * used.
     */
    private fun updateReferenceText() {
        val s = transaction?.let {
            resourceProvider.getStringFormatted(R.string.transaction_detail_id, if (isFiat) "F" else "C", it.id)
                    ?: TransactionDetailsFormatter.placeholder
        } ?: TransactionDetailsFormatter.placeholder
        referenceText.set(s)
    }

    /**
     * Writes into dateLabel; a null card number shows the placeholder, and crypto transactions
     * leave dateLabel untouched.
     */
    private fun updateCreditCardText() {
        if (isFiat) {
            val creditCard = (transaction as FiatTransaction).creditCard
            dateLabel.set(resourceProvider.getStringFormatted(R.string.transaction_detail_creditcard, creditCard
                    ?: TransactionDetailsFormatter.placeholder))
        }
    }

    /**
     * A finished incoming transaction gets the success color, a finished one in any other
     * direction gets textDark, and every other status, or a null transaction, gets textDark30.
     */
    private fun updateStatusColor() {
        statusColor.set(if (transaction?.status == TransactionStatus.FINISHED)
            resourceProvider.getColor(if (transaction?.direction == TransactionDirection.INCOMING) R.color.success else R.color.textDark)
        else
            resourceProvider.getColor(R.color.textDark30))
    }

    private fun updateButtonState() {
        // An action is offered for pending transactions, unconfirmed open invitations, sends
        // waiting for their e-mail confirmation and transactions waiting for payment.
        actionVisible.set(transaction?.status == TransactionStatus.PENDING ||
                transaction?.status == TransactionStatus.UNCONFIRMED_OUT ||
                (transaction?.status == TransactionStatus.OPEN_INVITATION && transaction?.confirmed == false)
                || transaction?.status == TransactionStatus.WAITING_FOR_PAYMENT
        )
    }

    /**
     * Reads actionVisible, so refresh must call it after updateButtonState or it would show the
     * previous transaction's state.
     */
    private fun updateFeeText() {
        // The status title goes with the action, so it is shown only while one is offered.
        feeText.set(if (actionVisible.get()) transactionFormatter.getStatusTitle(transaction) else "")
    }

    private fun updateTotalText() {
        totalText.set(transactionFormatter.getTitle(isFiat, transaction))
    }

    /**
     * Statuses that wait on something get the accent color, processing gets textDark, both cancel
     * states get the error color, and anything else, including null, gets grey.
     */
    private fun updateIconColor() {
        val status = transaction?.status
        val colorRes = when (status) {
            TransactionStatus.WAITING_FOR_PAYMENT, TransactionStatus.GOT_PAYMENT,
            TransactionStatus.OPEN_INVITATION, TransactionStatus.PENDING -> R.color.colorAccent

            TransactionStatus.PROCESSING -> R.color.textDark
            TransactionStatus.CANCELED_INVITATION, TransactionStatus.CANCELED -> R.color.error
            else -> R.color.textGrey
        }

        iconResource.set(resourceProvider.getColor(colorRes))

    }

    /**
     * A status without its own string, FINISHED among them, falls back to the signed amount from
     * statusFallback.
     */
    private fun updateStatusText() {
        val status = transaction?.status
        val str = when (status) {
            TransactionStatus.WAITING_FOR_PAYMENT -> resourceProvider.getString(R.string.waiting_for_payment)
            TransactionStatus.GOT_PAYMENT -> resourceProvider.getString(R.string.waiting_for_manual_approval)
            TransactionStatus.OPEN_INVITATION -> resourceProvider.getString(R.string.transaction_detail_open_invitiation)
            TransactionStatus.PENDING -> resourceProvider.getString(R.string.pending)
            TransactionStatus.PROCESSING -> resourceProvider.getString(R.string.processing)
            TransactionStatus.CANCELED_INVITATION, TransactionStatus.CANCELED -> resourceProvider.getString(R.string.canceled)
            else -> statusFallback
        }
        statusText.set(str)
    }


    /**
     * Chooses the fiat or crypto endpoint by the transaction's kind. Both paths show the resend
     * message on success and the error on failure, on the main thread. Anything that is not fiat
     * is cast to CryptoTransaction.
     */
    fun resendConfirmation() {
        if (isFiat) {
            val subscription = (transaction as FiatTransaction).let {
                api.resendFiatTransactionConfirmation(it.fiatWalletId, it.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            alerter.showMessage(message = resourceProvider.getString(R.string.transaction_resend_confirmation))
                        }, {
                            alerter.showError(it)
                        })
            }
            subscription.addTo(disposables)
        } else {
            val subscription = (transaction as CryptoTransaction).let { tr ->
                api.resendCryptoTransactionConfirmation(tr.walletId, tr.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            alerter.showMessage(message = resourceProvider.getString(R.string.transaction_resend_confirmation))
                        }, {
                            alerter.showError(it)
                        })
            }
            subscription.addTo(disposables)
        }
    }


    /**
     * Runs the detail action. A fiat withdrawal or any crypto transaction resends its
     * confirmation. An incoming fiat transaction waiting for payment opens the deposit details
     * with paymentUrl, which is still null if the request has not come back. Any other fiat
     * transaction opens the deposit wizard with the transaction as an extra.
     */
    override fun onViewDetached(v: View) {
        if (isFiat) {
            val fiatTransaction = transaction as FiatTransaction
            when (fiatTransaction.type) {
                TransactionType.WITHDRAWAL -> resendConfirmation()
                else -> {
                    if (fiatTransaction.status == TransactionStatus.WAITING_FOR_PAYMENT
                            && fiatTransaction.direction == TransactionDirection.INCOMING) {
                        val bundle = Bundle()
                        bundle.putParcelable("arg_transaction", transaction)
                        bundle.putString("arg_payment_url", paymentUrl)
                        // Replaces the root container and keeps this screen on the back stack, so
                        // back returns here.
                        navigator.replaceFragmentAndAddToBackStack(R.id.root, DetailsDepositFragment(), bundle)
                    } else {
                        navigator.openActivityConfigured(DepositWizardActivity::class.java) { intent: Intent -> intent.putExtra("extra_transaction", fiatTransaction) }
                    }
                }
            }
        } else {
            resendConfirmation()
        }
    }

    /**
     * On success, the response replaces transaction and refresh redraws the screen. A fiat
     * response first gets its linked objects filled by resolveTransaction; a crypto response is
     * used as it arrives. Errors only show a message and leave the transaction unchanged.
     */
    private fun cancelTransaction() {
        if (isFiat) {
            val subscription = (transaction as FiatTransaction).let {
                api.deleteFiatTransaction(it.fiatWalletId, it.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( { transaction ->
                            alerter.showMessage(message = resourceProvider.getString(R.string.transaction_cancel_successful))
                            this.transaction = resolveTransaction(transaction as FiatTransaction)
                            refresh()
                        }, {
                            alerter.showError(it)
                        })
            }
            subscription.addTo(disposables)
        } else {
            val subscription = (transaction as CryptoTransaction).let { tr ->
                api.deleteCryptoTransaction(tr.walletId, tr.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( { transaction ->
                            alerter.showMessage(message = resourceProvider.getString(R.string.transaction_cancel_successful))

                            this.transaction = transaction as CryptoTransaction
                            refresh()
                        }, {
                            alerter.showError(it)
                        })
            }
            subscription.addTo(disposables)
        }
    }

    /**
     * Changes and returns the object it is given. Each linked object is looked up by id in the
     * repository's lists, and an id with no match leaves null. The order matters: the payout
     * provider lookup needs payoutAccount set first, and fiat needs fiatWallet set first.
     */
    private fun resolveTransaction(transaction: FiatTransaction): Transaction {
        transaction.payoutAccount = dataRepo.payoutAccounts.firstOrNull { it.id == transaction.payoutAccountId }
        transaction.payoutAccount?.payoutProvider = dataRepo.payoutProviders.firstOrNull { it.id == transaction.payoutAccount?.payoutProviderId }
        transaction.provider = dataRepo.paymentOptions.firstOrNull { it.id == transaction.providerId }
        transaction.fiatWallet = dataRepo.fiatWallets.firstOrNull { it.id == transaction.fiatWalletId }
        transaction.fiatWallet?.fiat = dataRepo.fiats.firstOrNull { it.id == transaction.fiatWallet?.fiatId }
        return transaction
    }
    /**
     * Navigates only when a related trade exists. It first points that related trade back at this
     * transaction's trade, then replaces the root content with a trade detail fragment that shows
     * it. The bundle is built even when nothing is opened.
     */
    override fun onViewAttached(view: View) {
        val bundle = Bundle()
        val relatedTradeItem = transaction?.trade?.relatedTrade
        relatedTradeItem?.relatedTrade = transaction?.trade
        bundle.putParcelable(TransactionDetailFragment.EXTRA_TRANSACTION, relatedTradeItem)
        relatedTradeItem?.let {
            navigator.replaceFragment(R.id.root, TransactionDetailFragment(), bundle)
        }
    }

    /**
     * Asks for confirmation first; only the positive button calls cancelTransaction, and the
     * negative button makes no API call.
     */
    override fun onViewDestroyed(v: View) {
        val builder = AlertDialog.Builder(v.context)
                .setTitle(resourceProvider.getString(R.string.transaction_cancel_title))
        builder.setPositiveButton(R.string.yes) { _, _ -> cancelTransaction() }
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            builder.setOnCancelListener { dialog -> dialog?.dismiss() }
        }
        builder.create().show()
    }

    /**
     * Disposes every pending subscription after the base detach, so responses that arrive later
     * update nothing.
     */
    override fun detach() {
        super.detach()
        disposables.dispose()
    }

    /**
     * Recomputes every observable from transaction. updateFeeText must stay after
     * updateButtonState, and the base refresh runs last.
     */
    override fun refresh() {
        updateTitle()
        updateSubtitle()
        updateStatusText()
        updateButtonState()
        updateFeeText()
        updateTotalText()
        updateMessage()
        onCreateNothing()
        updateReferenceText()
        updateCreditCardText()
        updateStatusColor()
        updateSubtitle()
        updateIconColor()
        updatePaymentAction()
        updateTagLabels()
        updateTags()
        super.refresh()
    }

    /**
     * Starts as false; updateMessage sets it to true on every refresh.
     */
    val loadingData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().setAndReturn(false)
    /**
     * Holds the description with <br> line breaks. It is null until the first refresh, and until
     * then descriptionVisible is false.
     */
    val messageData: MutableLiveData<String> = MutableLiveData()

}
