/*
 * Runs the price alert dialog. It shows the selected asset's current fiat price, lets the user
 * edit that price by hand or in fixed percent steps, and posts the alert to the API. selectedFiat,
 * selectedAsset and dialogRef are read at call time, and refreshDialogTexts uses them to fill the
 * texts and prefill the price. attach subscribes to price edits, and detach disposes every
 * subscription, including a pending post. A successful post stores the returned alerts and closes
 * the dialog. A failure leaves the dialog open with an error.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Comparison
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.ApiException2
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.json.JsonTime
import com.callavik.callavik.data.remote.json.requests.PriceAlertRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Calendar
import javax.inject.Inject

class PriceAlertDialogViewModel @Inject constructor(val resources: ResourceProvider,
                                                    private val api: ApiService,
                                                    val alerter: MessageDisplay,
                                                    val dataRepo: DataRepository,
                                                    private val navigator: Navigator,
                                                    private val formatter: AmountFormatter,
                                                    private val priceConverter: CurrencyConverter,
                                                    val toaster: Toaster) : BaseViewModel<BaseView>(), ChartScreenContract {

    /**
     * onAddPriceAlertClicked needs selectedFiat to be set whenever an asset is selected. If it is
     * not, the forced non-null access throws and lands in that method's catch.
     */
    var selectedFiat: Fiat? = null
    var selectedAsset: Asset? = null
    /**
     * Held weakly and cleared in detach, so every use goes through get() and may find nothing.
     */
    var dialogRef: WeakReference<PriceAlertView>? = null

    private val disposables = CompositeDisposable()

    /**
     * The four percent steps used by the action buttons. The same values build the button labels.
     */
    val decreaseLargePercent = -10
    val decreaseSmallPercent = -5
    val increaseSmallPercent = 5
    val increaseLargePercent = 10

    private val dialogTitle = ObservableField<String>()

    private val alertSubtitle = ObservableField<String>()

    /**
     * Starts out holding the dialog subtitle string and is exposed to the view as subtitleLabel.
     */
    private val priceInput = ObservableField<String>(resources.getString(R.string.price_alert_dialog_subtitle))

    override val valueLabel = ObservableField<String>()

    private val addButtonEnabled = ObservableField<Boolean>(false)

    private val priceHint = ObservableField<String>()

    private val progressVisible = ObservableField<Boolean>(false)

    /**
     * The contract properties read fields with different names. For example, isErrorVisible reads
     * progressVisible, which turns true on a failed post, and hintLabel reads dialogTitle, which
     * receives the server's error title.
     */
    override val titleLabel get() = alertSubtitle
    override val subtitleLabel get() = priceInput
    override val isLoadingVisible get() = addButtonEnabled
    override val footnoteLabel get() = priceHint
    override val hintLabel get() = dialogTitle
    override val isErrorVisible get() = progressVisible

    /**
     * These give the labels "-10%", "-5%", "+5%" and "+10%". The plus sign is written out because
     * positive ints print without one.
     */
    override val currencyCode get() = "$decreaseLargePercent%"
    override val periodText get() = "$decreaseSmallPercent%"
    override val assetName get() = "+$increaseSmallPercent%"
    override val assetSymbol get() = "+$increaseLargePercent%"

    override fun attach(view: BaseView, savedInstanceState: Bundle?) {
        // Every edit of the price clears the message in dialogTitle and sets progressVisible to
        // false. addButtonEnabled follows whether the text is non-empty. Stream errors are dropped.
        valueLabel.observe()
                .subscribe ({
                    dialogTitle.set("")
                    progressVisible.set(false)

                    // A null or empty entry disables adding. The flag reaches the view through
                    // isLoadingVisible.
                    addButtonEnabled.set(it?.isNotEmpty() ?: false)
                }, IgnoreErrorConsumer)
                .addTo(disposables)
        super.attach(view, savedInstanceState)
    }

    override fun detach() {
        // Disposing here means a late API response never touches the fields or the dialog.
        disposables.clear()
        dialogRef?.clear()

        super.detach()
    }

    fun refreshDialogTexts() {
        // Falls back to 8 decimals when no asset is selected.
        dialogRef?.get()?.setDecimalLimit(selectedAsset?.precisionForFiat ?: 8)
        alertSubtitle.set(String.format(resources.getString(R.string.price_alert_dialog_title), selectedAsset?.getAssetSymbol()))

        val fiat = selectedFiat
        val asset = selectedAsset
        if (fiat != null && asset != null) {
            // The asset price is stored in EUR and converted to the selected fiat before it is
            // formatted for the hint.
            priceHint.set(String.format(resources.getString(R.string.price_alert_dialog_subtext), formatter.formatFiat(priceConverter.eurToFiat(asset.price, fiat), fiat, asset.precisionForFiat)))
            // Prefills the price field with the current converted price, so the percent buttons
            // start from it.
            valueLabel.set(formatter.formatFiat(priceConverter.eurToFiat(asset.price, fiat), fiat, asset.precisionForFiat, false, false, false, true))
        }
    }

    override fun onAddPriceAlertClicked(view: View) {
        valueLabel.get()?.also {
            try {
                // A non-numeric entry throws here. It is only logged by the catch below, and
                // nothing is posted.
                val amount = it.toDouble()
                val comparison = selectedAsset?.run {
                    // With a current price of 100, an entry of 100 makes a GREATER alert and 95
                    // makes a LESS alert. With no selected asset the alert is GREATER.
                    if (amount >= priceConverter.eurToFiat(price, selectedFiat!!)) {
                        Comparison.GREATER
                    } else {
                        Comparison.LESS
                    }
                } ?: Comparison.GREATER

                api.createPriceAlert(PriceAlertRequest(amount,
                        selectedFiat?.id ?: "",
                        selectedAsset?.id ?: "",
                        comparison.name,
                        JsonTime(Calendar.getInstance().time, Calendar.getInstance().time.time.toString())))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            dataRepo.setPriceAlerts(it)
                            toaster.showText(resources.getString(R.string.price_alert_successfully_added))
                            dialogRef?.get()?.dismissDialog()
                        }, { error ->
                            progressVisible.set(true)
                            if (error is ApiException2) {
                                val apiError = error.httpApiError
                                // A server title that is present and not blank is shown inline in
                                // the dialog. Anything else goes to the general alerter.
                                if (apiError != null && !apiError.title.isNullOrBlank()) {
                                    dialogTitle.set(apiError.title)
                                } else {
                                    alerter.showError(error)
                                }
                            } else {
                                alerter.showError(error)
                            }
                            Timber.d(error, "error adding price alert")
                        })
                        .addTo(disposables)
            } catch (e: Exception) {
                Timber.d(e, "error adding price alert")
            }
        }
    }

    /**
     * A null, empty or unparsable entry counts as 0.0.
     */
    fun parseEnteredPrice(): Double = valueLabel.get()?.run { try { toDouble() } catch (e: Exception) { 0.0 } } ?: 0.0

    fun applyPercentChange(percent: Int) {
        // For example, 200 with a -10 step gives 200 × 0.9 = 180, and with +5 it gives 210.
        val newPrice = parseEnteredPrice() * (1 + (percent.toDouble() / 100.0))
        // The smallest step is -10%, so only a negative entered price can give a negative result.
        // In that case the field is left as it is.
        if (newPrice < 0) {
            return
        }
        // Without a selected asset nothing is written.
        selectedAsset?.also {
            valueLabel.set(formatter.truncate(newPrice, it.precisionForFiat).toString())
        }
    }

    /**
     * The buttons map in order to -10, -5, +5 and +10, matching the labels from currencyCode
     * through assetSymbol.
     */
    override fun onFirstActionClicked(view: View) = applyPercentChange(decreaseLargePercent)
    override fun onSecondActionClicked(view: View) = applyPercentChange(decreaseSmallPercent)
    override fun onThirdActionClicked(view: View) = applyPercentChange(increaseSmallPercent)
    override fun onFourthActionClicked(view: View) = applyPercentChange(increaseLargePercent)

    /**
     * A do-nothing error handler, so a failing edit stream is dropped without any reaction.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }
}
