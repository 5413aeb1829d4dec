/*
 * Drives the swap amount screen: the user picks a source wallet and a target coin, types an amount
 * and chooses whether it is the source or target amount, and the model fetches minimums and rates,
 * validates the amount against them and requests a live offer. startObserving wires Rx
 * subscriptions so that changes to the selected coin, wallet, mode and typed amount each trigger a
 * refresh of titles, texts, limits and offers. Coins in an IEO phase go through separate IEO
 * endpoints that take the coin id instead of a target wallet id. Confirming an offer stores a
 * SwapData in the shared wizard and asks the view to show it. Every subscription, API calls
 * included, lives in one CompositeDisposable that clear() empties.
 */
package com.callavik.callavik.ui.trade.swap

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.extensions.toBooleanObservable
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.enums.AssetGroup
import com.callavik.callavik.data.model.enums.SwapSourceOrtarget
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.isTradeOnlyCoin
import com.callavik.callavik.data.model.swap.SwapAmounts
import com.callavik.callavik.data.model.swap.SwapOffer
import com.callavik.callavik.data.model.swap.SwapRate
import com.callavik.callavik.data.remote.TradeApi
import com.callavik.callavik.data.remote.json.requests.SwapGetAmountsRequest
import com.callavik.callavik.data.remote.json.requests.SwapGetIeoAmountsRequest
import com.callavik.callavik.data.remote.json.requests.SwapMakeIeoOffer
import com.callavik.callavik.data.remote.json.requests.SwapMakeOffer
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

/**
 * I input quantity I see conversion.
 */
class SwapAmountViewModel @Inject constructor(
  private val resources: ResourceProvider,
  private val tradeApi: TradeApi,
  val dataRepo: DataRepository,
  private val formatter: AmountFormatter,
  private val navigator: Navigator,
  val alerter: MessageDisplay,
  val wizard: SwapWizardViewModel
) : BaseAndroidViewModel() {

  /**
   * Screen callbacks; every use goes through a safe call, so nothing is shown while it is unset.
   */
  var view: SwapWizardView? = null

  /**
   * Holds every subscription made here, including in-flight API calls, so one clear() stops them
   * all.
   */
  private val disposables = CompositeDisposable()

  /**
   * Minimums, rates and wallet limits from the last fetch; null until a fetch succeeds, and
   * getMinAmount, getMaxAmount, convertAmount and updateMinimumText fall back to 0.0 or return
   * early while it is null.
   */
  var swapAmounts: SwapAmounts? = null
  /**
   * Last offer received; its source and target amounts go into the SwapData built on confirmation,
   * with 0.0 used when no offer has arrived.
   */
  var swapOffer: SwapOffer? = null

  /// trade screen
  val summaryTitle = ObservableField(resources.getString(R.string.swap_summary_title))
  val targetAmountText = ObservableField<String>()
  val sourceAmountText = ObservableField<String>()
  val checkbox1Checked = ObservableField(false)
  val termsText = ObservableField(resources.getString(R.string.trade_terms_text))

  /**
   * A plain ObservableBoolean, so reads yield a non-null Boolean, unlike checkbox1Checked which is
   * compared with == true.
   */
  var checkbox2Checked = ObservableBoolean(false)
  val checkbox1Visible = ObservableField(false)

  /**
   * Shows the first checkbox for metal coins, trade-only coins or coins in an IEO phase; with no
   * coin selected it is hidden.
   */
  private fun refreshCheckbox1Visibility(){
    selectedCoin.get()?.let {
      checkbox1Visible.set(it.assetGroupName == AssetGroup.METAL || it.isTradeOnlyCoin || it.isInIeoPhase())
    } ?: checkbox1Visible.set(false)
  }

  /**
   * Disposes every subscription made here, API calls included.
   */
  override fun clear() {
    // clear() rather than dispose() keeps the composite usable, so startObserving can add
    // subscriptions again afterwards.
    disposables.clear()
  }

  /**
   * Each call adds a fresh set of subscriptions, then pushes the current selections into the texts
   * once so the screen is consistent before any change arrives.
   */
  fun startObserving() {

    // asset picker
    selectedCoin
      .observe()
      .subscribe({
        // A cleared selection is ignored: nothing is shown, fetched or reset.
        if (it == null) return@subscribe

        view?.showAsset(it)

        // Minimums and rates depend on the coin and must be fetched again; swapAmounts is only
        // replaced when that response arrives.
        refreshSwapAmounts()

        coinPairTitle.set(buildCoinPairTitle())
        // The old rate belongs to the previous pair, so it is blanked until the new amounts
        // arrive.
        rateText.set("")

        refreshCheckbox1Visibility()

        hideAmountField(amountDefinedFor.get())

        // Agreement checkboxes always start unchecked for a new coin.
        resetCheckboxes()

        // after this we need to get new amount as well..
        onAmountChanged(amountInput.get())
      }, SelectCoinErrorLogger).addTo(disposables)

    selectedWallet.observe().subscribe({

      // A new source wallet changes the pair, its balance and precision, so the typed amount is
      // cleared and the texts, placeholder and percentage are rebuilt from zero.
      view?.showWallet(it)

      // after if we selected new wallet we need to refresh targets too..
      refreshSwapAmounts()

      coinPairTitle.set(buildCoinPairTitle())

      // reset rate
      rateText.set("")
      amountInput.set("")

      refreshCheckbox1Visibility()
      updatePercentageText(0.0)

      // hide everything
      hideAmountField(amountDefinedFor.get())
      updatePlaceholderText(amountDefinedFor.get())
      resetCheckboxes()

      // after this we need to get new amount as well..
      onAmountChanged(amountInput.get())
    }, SelectWalletErrorLogger).addTo(disposables)

    // Keeps the wallet list current; getTargetWalletId searches it to find the target wallet.
    dataRepo.observeAllWallets().subscribe({ wallets = it }, CryptoWalletErrorLogger).addTo(disposables)

    // sourceTarget
    amountDefinedFor
      .observe()
      .subscribe({

        // A mode switch changes which side the typed number belongs to, so the title highlight,
        // placeholder precision and the typed value are all redone.
        hideAmountField(it)

        coinPairTitle.set(buildCoinPairTitle())
        updatePlaceholderText(it)

        // after changing rules the agreement checkboxes are reset
        resetCheckboxes()

        // change by previously typed value
        convertAmount(amountInput.get())

      }, AmountDefinedErrorLogger)
      .addTo(disposables)

    // data input
    amountInput
      .observe()
      .subscribe({

        // The source amount text is cleared after the new offer request is sent, so a figure from
        // the previous input does not stay on screen.
        onAmountChanged(it)
        sourceAmountText.set("")

      }, InputErrorLogger)
      .addTo(disposables)

    // if first is visible - require it to be checked
    checkbox1Checked.observe().subscribe({
      // Loading is hidden only when the first box is checked while visible and the second box is
      // also checked.
      if (it == true && checkbox1Visible.get() == true && checkbox2Checked.get()) {
        view?.hideLoading()
      }
    }, Checkbox1ErrorSink).addTo(disposables)

    // if second box checked - start timer
    checkbox2Checked.toBooleanObservable().subscribe({
      // Checking the second box hides loading on its own, whatever the first box shows.
      if (it == true) view?.hideLoading()
    }, Checkbox2ErrorSink).addTo(disposables)

    // Initial pass that applies the current selections, since the subscriptions above only react
    // to later changes.
    refreshCheckbox1Visibility()

    hideAmountField(amountDefinedFor.get())
    updatePlaceholderText(amountDefinedFor.get())
    updatePercentageText(0.0)
    coinPairTitle.set(buildCoinPairTitle())
    refreshSwapAmounts()

    // Starts the target amount as a zero formatted for the selected coin.
    updateTargetAmountText()
  }

  /// VARIABLES ///

  val textColor = ObservableField(resources.getColor(R.color.textBlack60))
  val rateText = ObservableField<String>()
  val percentageText = ObservableField<String>()
  val minimumText = ObservableField<String>()
  val placeholderText = ObservableField<String>()
  val amountInput = ObservableField<String>()
  /**
   * Upper end of the slider scale: 100 percent times 10,000,000, matching how updatePercentageText
   * scales sliderProgress.
   */
  val maxSliderValue = ObservableField(1_000_000_000)
  /**
   * Percentage of the maximum times 10,000,000; see updatePercentageText.
   */
  val sliderProgress = ObservableField<Int>()
  val percentageLabel = ObservableField<String>()

  val tradeDetailsText = ObservableField<String>()

  // when I can swap everything is valid
  val swapEnabled = ObservableField(false)

  // true while the amount is zero
  val zeroAmountFlag = ObservableField(true)

  /**
   * Loading -> true
   */
  private val loading = ObservableField(false)

  // money you have
  val selectedWallet = ObservableField<BaseWallet>()

  // what coin you want
  val selectedCoin = ObservableField<Asset>()

  // wallets you have
  var wallets: List<BaseWallet> = emptyList()

  // radio button
  val amountDefinedFor = ObservableField(SwapSourceOrtarget.SOURCE)

  // displays coins involved in swap
  val coinPairTitle = ObservableField(buildCoinPairTitle())


  /**
   * Generates value by selected mode
   */
  fun updatePlaceholderText(mode: SwapSourceOrtarget?) {
    // The placeholder is a zero with as many decimals as the side being typed allows.
    placeholderText.set(formatZeroAmount(mode))
  }

  /**
   * Take placeholder 0 and format (precision) by type.
   */
  private fun formatZeroAmount(mode: SwapSourceOrtarget?): String {
    // SOURCE uses the wallet asset's transaction precision and TARGET uses the coin's; a null mode
    // or a missing selection falls back to 8.
    val precision =
      when (mode) {
        SwapSourceOrtarget.SOURCE -> selectedWallet.get()?.asset?.precisionForTx
          ?: SWAP_DEFAULT_PRECISION
        SwapSourceOrtarget.TARGET -> selectedCoin.get()?.precisionForTx ?: SWAP_DEFAULT_PRECISION
        else -> SWAP_DEFAULT_PRECISION
      }

    val zeroFormat = DecimalFormat.getNumberInstance(Locale.US)
    zeroFormat.minimumFractionDigits = precision
    zeroFormat.maximumFractionDigits = precision

    // For example, precision 2 gives "0.00" and the fallback of 8 gives "0.00000000".
    return zeroFormat.format(0.0)
  }

  /// HANDLERS ////

  /**
   * Updates Zero text to 0.00 etc. in right structure.
   */
  fun updateTargetAmountText() {

    // Uses the TARGET precision whatever the mode, since this text always shows the target side.
    val zeroText = formatZeroAmount(SwapSourceOrtarget.TARGET)

    // format correctly
    val formattedZeroAmount = selectedCoin
      .get()
      ?.let {
        // Without a selected coin this stays null and the target text is set to null.
        formatter.formatAsset(zeroText.toDouble(), it)
      }

    // set as target text amount
    targetAmountText.set(formattedZeroAmount)
  }

  /**
   * For either mode this asks the view to show step 8; a null mode leaves the view unchanged.
   */
  fun hideAmountField(amounDefined: SwapSourceOrtarget?) {
    when (amounDefined) {
      SwapSourceOrtarget.SOURCE -> {
        view?.showStep(8)
      }
      SwapSourceOrtarget.TARGET -> {
        view?.showStep(8)
      }
      else -> {}
    }
  }

  /**
   * Fetches a live offer for the typed amount; IEO coins send the coin id in place of
   * targetWalletId, which is then not used.
   */
  fun requestSwapOffer(amount: Double, amounDefined: SwapSourceOrtarget, sourceWalletId: String, targetWalletId: String) {

    val observable: Single<SwapOffer>

    // The IEO check is repeated in refreshSwapAmounts, onSwapClicked and here so that fetch, offer
    // and confirmation all use the same endpoint family.
    if (selectedCoin.get()?.isInIeoPhase() == true) {

      val request = SwapMakeIeoOffer(amount = amount, amount_defined_for = amounDefined,
        source_wallet_id = sourceWalletId, cryptocoin_id = getTargetAssetId() ?: "")

      observable = tradeApi.getIeoSwapOffer(request)
    }
    else {
      val request = SwapMakeOffer(amount, amounDefined, sourceWalletId, targetWalletId)
      observable = tradeApi.getSwapOffer(request)
    }

    // Results are handled on the main thread because they write to bound fields and show alerts.
    observable.observeOn(AndroidSchedulers.mainThread()).subscribe({

      // Stored before display so a later confirmation builds its SwapData from this offer.
      this.swapOffer = it

      showOfferAmounts(it)

    }, {

      alerter.show(it)

      // On failure the target text falls back to a formatted zero and the source text is blanked,
      // so no stale offer is left visible.
      updateTargetAmountText()
      sourceAmountText.set("")

      Timber.d(it, "error getting swap offer")

    }).addTo(disposables)
  }

  /**
   * Given the result from server, show target / source values.
   */
  fun showOfferAmounts(offer: SwapOffer) {
    // An offer is not shown unless both the wallet asset and the coin are selected.
    val sourceAsset = selectedWallet.get()?.asset ?: return
    val targetAsset = selectedCoin.get() ?: return

    // SOURCE mode shows only the target amount the server computed; TARGET mode shows both.
    when (amountDefinedFor.get()) {
      SwapSourceOrtarget.SOURCE -> {
        val formattedTargetAmount = formatter
          .formatAsset(offer.targetAmount, targetAsset, SWAP_DEFAULT_PRECISION)

        targetAmountText.set(formattedTargetAmount)
        sourceAmountText.set("")
      }
      SwapSourceOrtarget.TARGET -> {
        val formattedTargetAmount = formatter
          .formatAsset(offer.targetAmount, targetAsset, SWAP_DEFAULT_PRECISION)
        val formattedSourceAmount = formatter
          .formatAsset(offer.sourceAmount, sourceAsset, SWAP_DEFAULT_PRECISION)

        targetAmountText.set(formattedTargetAmount)
        sourceAmountText.set(formattedSourceAmount)
      }
      else -> {}
    }
  }

  /**
   * Round amount by precision.
   */
  fun roundAmount(amount: Double, precision: Int): Double = formatter.roundCeiling(amount, precision).toDouble()

  /**
   * All minimum amounts are rounded to it's precision.
   */
  fun applyMinimumPrecision() {
    // Rounds the stored minimums in place with each side's asset precision; this must run before
    // updateMinimumText and any getMinAmount comparison so that both use the rounded values.
    swapAmounts?.let { amounts ->
      selectedWallet.get()?.asset?.let { asset:Asset->
        amounts.sourceMinimumToSwap = roundAmount(amounts.sourceMinimumToSwap, asset.precision)
      }
      selectedCoin.get()?.let {
        amounts.targetMinimumToSwap = roundAmount(amounts.targetMinimumToSwap, it.precision)
      }
    }
  }

  /**
   * Fetch amounts for selected coin / wallet.
   */
  fun refreshSwapAmounts() {
    // IEO coins are priced against the coin id, since no target wallet id is sent for them.
    if (selectedCoin.get()?.isInIeoPhase() == true){
      fetchSwappableIeoAmounts()
    }
    else {
      fetchSwappableAmounts()
    }
  }

  /**
   * Initial request to get minimum amount and conversion.
   */
  private fun fetchSwappableAmounts() {
    // Missing selections become empty ids, and the request is still sent with them.
    val sourceWalletId = getSourceWalletId() ?: ""
    val targetWalletId = getTargetWalletId() ?: ""

    tradeApi.getSwappableAmounts(SwapGetAmountsRequest(sourceWalletId, targetWalletId)).subscribe({

      // The response is stored first and rounded second, so the minimum text shows rounded values.
      this.swapAmounts = it
      applyMinimumPrecision()

      // The minimum and rate texts are updated only when the selected wallet has an asset;
      // updateRateText also needs a selected coin.
      selectedWallet.get()?.asset?.let { wallet: Asset ->
        swapAmounts?.let { amounts ->
          updateMinimumText(selectedCoin.get(), wallet, amounts)
        }
        updateRateText(it.swapSourceTargetRate)
      }
    }, {
      Timber.d(it, "error getting swappable amounts")
      alerter.show(it)
    }).addTo(this.disposables)
  }


  /**
   * Initial request to get minimum amount and conversion.
   */
  private fun fetchSwappableIeoAmounts() {
    // Same flow as fetchSwappableAmounts, but keyed by the target coin id for the IEO endpoint.
    val sourceWalletId = getSourceWalletId() ?: ""
    val targetCoinId = getTargetAssetId() ?: ""

    tradeApi.getSwappableIeoAmounts(SwapGetIeoAmountsRequest(sourceWalletId, targetCoinId)).subscribe({

      // The response is stored and rounded the same way as in fetchSwappableAmounts.
      this.swapAmounts = it
      applyMinimumPrecision()

      selectedWallet.get()?.asset?.let { wallet: Asset ->
        swapAmounts?.let { amounts ->
          updateMinimumText(selectedCoin.get(), wallet, amounts)
        }
        updateRateText(it.swapSourceTargetRate)
      }
    }, {
      Timber.d(it, "error getting swappable amounts")
      alerter.show(it)
    }).addTo(this.disposables)
  }


  /**
   * Updates (visually) conversion value.
   *
   * BTC/BPT
   * Source -> Target
   */
  fun updateRateText(swapRate: SwapRate) {

    // Without both sides selected the rate text is left as it was.
    val fromAsset = selectedWallet.get()?.asset ?: return
    val toAsset = selectedCoin.get() ?: return

    // The source side is formatted with 0 decimals and the target side with the coin's transaction
    // precision; the two are joined with a space.
    val fromAmount = formatter.formatAsset(swapRate.source, fromAsset, 0)
    val toAmount = formatter.formatAsset(swapRate.target, toAsset, toAsset.precisionForTx)

    rateText.set("$fromAmount $toAmount")
  }

  /**
   * Null when no wallet is selected.
   */
  fun getSourceWalletId(): String? = this.selectedWallet.get()?.id

  /**
   * Find target wallet by selected crypto.
   */
  fun getTargetWalletId(): String? {
    // Returns the first wallet that holds the selected coin and is marked default; with no match,
    // or before wallets load, it returns null and isFormValid then fails.
    for (w in wallets) {
      if (selectedCoin.get()?.id == w.cryptocoinId && w.isDefault) return w.id
    }
    return null
  }

  fun getTargetAssetId(): String? {
    return selectedCoin.get()?.id
  }

  /**
   * Click swap button.
   * Send request to confirm the swap offer.
   */
  fun onSwapClicked(view: View) {
    // Nothing happens unless there is input, a source wallet and a default target wallet.
    if (!isFormValid()) return

    // The first checkbox must be checked, and the second must also be checked when the first is
    // visible; otherwise the view's loading is shown and nothing is confirmed.
    if (checkbox1Checked.get() == false || (checkbox1Visible.get() == true && checkbox2Checked.get() == false)) {
      this.view?.showLoading()
      return
    }

    val sourceWalletId = this.getSourceWalletId() ?: ""
    val targetWalletId = this.getTargetWalletId() ?: ""
    val targetCoinId = this.getTargetAssetId() ?: ""
    // A comma is read as the decimal separator; unparseable input becomes 0.0.
    val amount = amountInput.get()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0

    // Blocks repeat taps; both outcomes of the confirm request turn it back on.
    swapEnabled.set(false)

    if (selectedCoin.get()?.isInIeoPhase() == true){
      confirmIeoSwapOffer(amount, sourceWalletId, targetCoinId)
    }
    else {
      confirmSwapOffer(amount, sourceWalletId, targetWalletId)
    }
  }

  /**
   * Confirms with the current mode, defaulting to SOURCE; on success it stores the swap in the
   * wizard, reloads fiat wallets, re-enables the button and shows the stored swap.
   */
  private fun confirmSwapOffer(amount: Double, sourceWalletId: String, targetWalletId: String) {

    val data = SwapMakeOffer(amount, amountDefinedFor.get() ?: SwapSourceOrtarget.SOURCE,
      sourceWalletId, targetWalletId)

    tradeApi.confirmSwapOffer(data).observeOn(AndroidSchedulers.mainThread()).subscribe({

      // get source asset and target coin
      selectedWallet.get()?.asset?.let { wallet ->
        selectedCoin.get()?.let { coin ->

          // store the swap and reload (refresh) data
          wizard.setSelectedSwap(SwapData(wallet, coin, swapOffer?.sourceAmount ?: 0.0, swapOffer?.targetAmount ?: 0.0))

          dataRepo.loadFiatWallets(false)
        }
      }

      // enable swap
      swapEnabled.set(true)

      // show final screen to user
      view?.showSwap(wizard.getSelectedSwap()!!)

    }, {

      swapEnabled.set(true)
      alerter.show(it)
      Timber.d(it, "error confirming offer")

    }).addTo(disposables)
  }

  /**
   * IEO variant of confirmSwapOffer that identifies the target by coin id; success and failure are
   * handled identically.
   */
  private fun confirmIeoSwapOffer(amount: Double, sourceWalletId: String, targetCoinId: String) {

    val data = SwapMakeIeoOffer(amount, amountDefinedFor.get() ?: SwapSourceOrtarget.SOURCE,
      sourceWalletId, targetCoinId)

    tradeApi.confirmIeoSwapOffer(data).observeOn(AndroidSchedulers.mainThread()).subscribe({

      // get source asset and target coin
      selectedWallet.get()?.asset?.let { wallet ->
        selectedCoin.get()?.let { coin ->

          // store the swap and reload (refresh) data
          wizard.setSelectedSwap(SwapData(wallet, coin, swapOffer?.sourceAmount ?: 0.0, swapOffer?.targetAmount ?: 0.0))

          dataRepo.loadFiatWallets(false)
        }
      }

      // enable swap
      swapEnabled.set(true)

      // show final screen to user
      view?.showSwap(wizard.getSelectedSwap()!!)

    }, {

      swapEnabled.set(true)
      alerter.show(it)
      Timber.d(it, "error confirming offer")

    }).addTo(disposables)
  }

  /**
   * Given current situation update minimum text.
   */
  fun updateMinimumText(selCoin: Asset?, sourceWallet: Asset?, amounts: SwapAmounts?) {
    // The guard reads the stored field while the values below come from the amounts argument.
    if (swapAmounts == null) return

    val definedFor = amountDefinedFor.get() ?: return

    // SOURCE shows the source minimum in the wallet asset; TARGET shows the target minimum in the
    // coin.
    val amount =
         if (definedFor == SwapSourceOrtarget.SOURCE) amounts!!.sourceMinimumToSwap
         else amounts!!.targetMinimumToSwap

    // get asset
    val asset = if (definedFor == SwapSourceOrtarget.SOURCE) sourceWallet else selCoin

    // With no asset for that side the previous minimum text stays.
    if (asset != null) {

      // The minimum is formatted with the asset's precision, which matches the rounding done in
      // applyMinimumPrecision.
      val format = formatter.formatAsset(amount, asset, asset.precision)
      minimumText.set(String.format(resources.getString(R.string.swap_minimum), format))
    }
  }

  /**
   * When radio changed some things should be updated.
   */
  fun onSwitchSourceTarget(view: View) {

    // switch...
    if (amountDefinedFor.get() == SwapSourceOrtarget.TARGET) {
      // Anything other than TARGET, null included, switches to TARGET.
      amountDefinedFor.set(SwapSourceOrtarget.SOURCE)
    } else {
      amountDefinedFor.set(SwapSourceOrtarget.TARGET)
    }

    // update
    updateMinimumText(selectedCoin.get(), selectedWallet.get()?.asset, swapAmounts)


    // The offer is then requested again with the current input, which the mode subscription may
    // just have converted.
    if (!isFormValid()) return

    val sourceWallet = getSourceWalletId() ?: ""
    val targetWallet = getTargetWalletId() ?: ""
    val amount = amountInput.get()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0

    this.requestSwapOffer(amount, amountDefinedFor.get() ?: SwapSourceOrtarget.SOURCE, sourceWallet, targetWallet)
  }

  /**
   * Gets called whenever the amount changed (valid or invalid).
   */
  fun onAmountChanged(input: String?) {

    // Empty input or a lone separator counts as 0.0; "0,5" becomes 0.5, and unparseable text also
    // becomes 0.0.
    val amount = if (input.isNullOrEmpty() || (input == ".") || (input == ",")) 0.0 else input.replace(',', '.').toDoubleOrNull() ?: 0.0

    // set amount, disable button
    if ( amount == 0.0 ) {
      zeroAmountFlag.set(true)
      swapEnabled.set(false)
      updateTargetAmountText()
    } else {
      zeroAmountFlag.set(false)
    }

    // reset agree checkboxes
    this.resetCheckboxes()

    // valid?
    validateAmount(amount)

    // send swap offer
    if (swapAmounts != null && this.selectedWallet.get() != null && isFormValid()) {
      // The range check is inclusive at both ends; the button is enabled right away, before the
      // offer response arrives.
      if (amount >= getMinAmount() && amount <= getMaxAmount()) {
        requestSwapOffer(amount, amountDefinedFor.get() ?: SwapSourceOrtarget.SOURCE, getSourceWalletId() ?: "", getTargetWalletId() ?: "")
        swapEnabled.set(true)
      }
    }
  }

  /**
   * Reset agreement checkbox checks.
   */
  fun resetCheckboxes() {

    // uncheck both agreement checkboxes
    if (checkbox1Checked.get() == true) checkbox1Checked.set(false)
    // Guarded so the field is only written, and observers only notified, when it was actually
    // checked.
    if (checkbox2Checked.get()) checkbox2Checked.set(false)
  }

  /**
   * Transform given amount to target or source coin.
   */
  fun convertAmount(input: String?) {

    // Empty input or a lone separator leaves the typed value as it is.
    if (input.isNullOrEmpty() || (input == ".") || (input == ","))  return

    var amount = input.replace(',', '.').toDouble()

    if (swapAmounts == null) return

    // SOURCE multiplies by the target-to-source rate's target value and TARGET by the
    // source-to-target rate's target value; for example, 2 times 0.5 gives 1.0.
    val converted =
      when (amountDefinedFor.get()) {
        SwapSourceOrtarget.SOURCE -> {
          swapAmounts?.swapTargetSourceRate?.let { it.target * amount }
        }
        SwapSourceOrtarget.TARGET -> {
          swapAmounts?.swapSourceTargetRate?.let { it.target * amount }
        }
        // A null mode resets the input to "0.0" and skips conversion.
        null -> {
          amountInput.set("0.0")
          null
        }

      }

    converted?.let {
      // The result is truncated to 8 decimals and written back as text, so 1.0 becomes
      // "1.00000000"; the amountInput subscription then reacts to the new value.
      amountInput.set(String.format(Locale.US, "%.8" + "f", formatter.truncate(it, SWAP_DECIMAL_LIMIT)))
    }
  }

  /**
   * Does nothing without a selected wallet. Because getMaxAmount is 0.0 until amounts load, any
   * positive amount counts as too high until then.
   */
  fun validateAmount(amount: Double) {
    selectedWallet.get()?.let {
      if ( amount > getMaxAmount()) {
        percentageText.set(resources.getString(R.string.swap_amount_too_high))
        textColor.set(resources.getColor(R.color.error))
        swapEnabled.set(false)
      }
      else {
        // Zero is not an error; it just leaves the button disabled through the else branch.
        if (amount < getMinAmount() && amount != 0.0){
          percentageText.set(resources.getString(R.string.swap_amount_less_than_min))
          textColor.set(resources.getColor(R.color.error))
          swapEnabled.set(false)
        }
        else {
          swapEnabled.set(amount != 0.0)
          updatePercentageText(amount)
        }
      }
    }
  }

  /**
   * Display number of usable crypto in human readable value.
   */
  fun updatePercentageText(amount: Double) {

    // Cleared first, so it stays empty when no wallet is selected.
    percentageText.set("")

    selectedWallet.get()?.let { wallet ->
      val percentage = if (getMaxAmount() == 0.0) 0.0 else amount / getMaxAmount() * 100
      // Scaled by 10,000,000 so that 100 percent equals maxSliderValue; 25 percent gives
      // 250,000,000.
      sliderProgress.set((percentage * 10000000).toInt())
      // The percentage is truncated to a whole number before display.
      val truncatedPercentage = formatter.truncate(percentage, 0)
      wallet.asset?.let { asset ->
        textColor.set(resources.getColor(R.color.textBlack60))
        // Shown together with the wallet's full balance, formatted with the asset's precision.
        percentageText.set(String.format(resources.getString(R.string.swap_percentage_of), truncatedPercentage.toString() + " % ",
          formatter.formatAsset(wallet.balance, asset, asset.precision)))
      }
    }
  }

  /**
   * Checks only that the input is non-empty and that both wallet ids resolve; the value itself is
   * not parsed.
   */
  fun isFormValid(): Boolean {

    // This check doubles as the amount-is-present test used by onAmountChanged and
    // onSwitchSourceTarget.
    val amount = amountInput.get() ?: return false

    val sourceId = getSourceWalletId() ?: return false
    val targetId = getTargetWalletId() ?: return false

    return amount.isNotEmpty() && (sourceId.isNotEmpty()) && (targetId.isNotEmpty())
  }

  /**
   * Max amount which can be swapped.
   */
  fun getMaxAmount(): Double {
    // SOURCE caps at the wallet balance (0.0 without a wallet); TARGET caps at the target value of
    // the fetched wallet limits. The return inside let exits the function directly.
    if (swapAmounts == null) return 0.0
    return amountDefinedFor.get()?.let {
      var amount = this.selectedWallet.get()?.balance ?: 0.0
      if ( amountDefinedFor.get() != SwapSourceOrtarget.SOURCE) amount = swapAmounts!!.wallet.target
      return amount
    } ?: 0.0
  }

  /**
   * Min amount which can be swapped.
   */
  fun getMinAmount(): Double {
    // SOURCE uses the source minimum and TARGET the target minimum, both already rounded by
    // applyMinimumPrecision.
    if (swapAmounts == null) return 0.0
    return amountDefinedFor.get()?.let {
      return@let if (amountDefinedFor.get() == SwapSourceOrtarget.SOURCE) swapAmounts!!.sourceMinimumToSwap else swapAmounts!!.targetMinimumToSwap
    } ?: 0.0
  }

  /**
   * The decimal count onMaxClicked uses when it writes the maximum into the input.
   */
  fun getDefaultPrecision(): Int {
    return 8
  }

  /**
   * Clicked max button.
   */
  fun onMaxClicked(view: View) {
    // Writes the maximum truncated to 8 decimals, so 1.234567891 becomes "1.23456789"; the
    // amountInput subscription handles it like typed input.
    val maxAmount = getMaxAmount()
    val precision = getDefaultPrecision()
    amountInput.set(String.format(Locale.US, "%." + precision + "f", formatter.truncate(maxAmount, precision)))
  }

  fun buildCoinPairTitle(): Spanned {

    // define from and to
    val fromCoin = this.selectedWallet.get()?.asset?.getAssetSymbol(true) ?: ""
    val toCoin = this.selectedCoin.get()?.getAssetSymbol(true) ?: ""

    val pairTitle = "$fromCoin / $toCoin"

    // highlight the side the amount is defined for
    val arrowStart = if (amountDefinedFor.get() == SwapSourceOrtarget.TARGET) (fromCoin + " / ").length else 0
    val arrowEnd = if (amountDefinedFor.get() == SwapSourceOrtarget.TARGET) pairTitle.length  else fromCoin.length

    val str = SpannableString(pairTitle)
    // The accent colour marks the side the typed amount belongs to.
    str.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), arrowStart, arrowEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
  }

  companion object {
    /**
     * Fallback precision used by the placeholder and for formatting offer amounts.
     */
    private const val SWAP_DEFAULT_PRECISION = 8
    /**
     * Number of decimals kept when a converted amount is written back into the input.
     */
    private const val SWAP_DECIMAL_LIMIT = 8
  }
}
