/*
 * Drives a chart screen for one selected asset. After selectedAsset is set, loadData resolves the
 * fiat and then subscribes to event-bus price updates, the combined wallet and profile stream, and
 * price alerts, and it requests rate history for "day". Price updates whose symbol matches the
 * asset refresh the percent text, the fiat change, the colour and inputType for selectedPeriod.
 * refreshAssetInfo fills the title, logo and price and filters the asset's wallets; it sets the
 * sell, swap and send flags and publishes the wallets. The click handlers read those flags and
 * wallets to open a trade activity or show a reason. Every subscription goes into disposables,
 * which onCleared clears.
 */
package com.callavik.callavik.ui.dashboard.charts

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.data.model.Rate
import com.callavik.callavik.data.model.enums.AssetType
import com.callavik.callavik.data.model.enums.Period
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.custom.InputStateHolder
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.trade.trade.SellWizardActivity
import com.callavik.callavik.ui.verification.VerificationPopupFragment
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject

class ChartScreenViewModel @Inject constructor(
    private val callavikApi: ApiService,
    val alerter: MessageDisplay,
    val dataRepo: DataRepository,
    private val profileRepo: ProfileRepository,
    private val formatter: AmountFormatter,
    val resources: ResourceProvider,
    private val rxBus: EventBus,
    private val priceConverter: CurrencyConverter,
    val tradeHelper: TradeEligibility,
    val navigator: Navigator,
    val toaster: Toaster
) : BaseAndroidViewModel(), InputStateHolder {
    /**
     * Assigned only in loadData. fetchOhlc, updatePriceText and refreshAssetInfo read it, so
     * calling any of them first throws UninitializedPropertyAccessException.
     */
    lateinit var defaultFiat: Fiat

    /**
     * While this is null, loadData fetches no rates, price updates match nothing, and
     * refreshAssetInfo sets only the title.
     */
    var selectedAsset: Asset? = null

    override var iconUrl = ObservableField<String>("")
    override var chartTitle = ObservableField<String>("")
    override var fiatValue = ObservableField<String>("")
    override var description = ObservableField<String>("")
    override var actionLabel = ObservableField<String>("")
    override var iconResId = ObservableField<Int>(0)
    /**
     * Starts at 90, which is the same value updateArrowRotation sets for a negative change.
     */
    override var inputType = ObservableField<Int>(90)
    private var hintVisible = ObservableField<Boolean>(false)

    //buy sell swap send views
    override val buyLabel = resources.getString(R.string.buy)
    override val isEnabled = true
    override val buyVisible = ObservableBoolean(true)
    override val currency = resources.getString(R.string.sell)
    override val isChecked = true
    override val sellVisible = ObservableBoolean(true)
    override val placeholder = resources.getString(R.string.swap_button)
    override val isSecure = true
    override val swapVisible = ObservableBoolean(true)
    override val isRequired = true
    override val sendVisible = ObservableBoolean(true)
    /**
     * Computed on every read, so the label follows changes to selectedAsset. The asset type is
     * compared by identity against the COMMODITY enum constant.
     */
    override val format: String
        get() = if ((selectedAsset?.assetTypeName === AssetType.COMMODITY)) {
            resources.getString(R.string.transfer)
        } else {
            resources.getString(R.string.send)
        }

    val loading = ObservableField<Boolean>(true)

    //these are observed
    val wallets = MutableLiveData<List<List<BaseWallet>>>()
    /**
     * Holds only the alerts for selectedAsset, ordered by createdAt.
     */
    val priceAlerts = MutableLiveData<List<PriceAlert>>()

    private val refreshing = ObservableBoolean(false)

    private val disposables = CompositeDisposable()
    var rates: List<Rate> = ArrayList()
    /**
     * Stays "" until onTitleClick runs, so price updates use the 24hr values through the else
     * branches of getPercentChange and getEuroChange.
     */
    var selectedPeriod = ""
        private set

    /**
     * fetchOhlc emits this with rates sorted by time, together with the period and asset that were
     * requested.
     */
    val chartData: MutableLiveData<PeriodChange> = MutableLiveData()

    /**
     * Becomes defaultFiat when dataRepo.fiat is null.
     */
    private val fallbackFiat = Fiat(
        "",
        "euro",
        2,
        "EUR",
        1.0,
        minWithdrawEur = 0.0,
        hasWallets = false
    )

    /**
     * Nothing to start here: ChartActivity calls loadData() once selectedAsset is set.
     */
    override fun clear() {}

    /**
     * defaultFiat must be assigned first, because fetchOhlc reads its symbol. Each call adds a new
     * set of subscriptions to disposables, and earlier ones stay active until onCleared.
     */
    fun loadData() {
        defaultFiat = dataRepo.fiat ?: fallbackFiat
        observePriceUpdates()
        observeWalletsAndProfile()
        loadPriceAlerts()
        // The chart opens on "day", which matches the 24hr values used while selectedPeriod is
        // still "".
        selectedAsset?.let { fetchOhlc(it, "day") }
    }

    fun removePriceAlert(id: String) {
        // On success, only the locally cached alert list is edited. find returns the first alert
        // with that id, and if none matches, remove(null) leaves the list unchanged.
        callavikApi.deletePriceAlert(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val allAlerts = dataRepo.getPriceAlerts().toMutableList()
                allAlerts.remove(allAlerts.find { it.id == id })
                dataRepo.setPriceAlerts(allAlerts)
                toaster.showText(resources.getString(R.string.price_alert_removed))
            }, { throwable: Throwable ->
                alerter.showError(throwable)
                Timber.e(throwable, "error removing Price alert")
            })
            .addTo(disposables)
    }

    fun loadPriceAlerts() {
        dataRepo.observePriceAlerts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ alerts ->
                    priceAlerts.setValue(alerts.filter { it.assetId == selectedAsset?.id }.sortedWith(PriceAlertComparator()))
                }, { throwable ->
                    alerter.showError(throwable)
                    Timber.e(throwable, "error getting price alerts")
                })
                .addTo(disposables)
    }

    fun observePriceUpdates() {

        rxBus.getBus().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The bus carries other event types too, and the safe cast drops anything that is
                // not PriceUpdates.
                val priceUpdates = it as? PriceUpdates ?: return@subscribe

                priceUpdates.cryptoCoins?.forEach { coin ->
                    val asset = selectedAsset
                    // Symbols are compared case-insensitively under Locale.US; for example, "BTC"
                    // matches "btc".
                    if (asset != null &&
                        coin.symbol.lowercase(Locale.US) == asset.symbol.lowercase(
                            Locale.US
                        )
                    ) {
                        // Each coin is used as an Asset. With selectedPeriod "week", the code
                        // picks percentChangeIn1week and euroChangeIn1week.
                        val percent = getPercentChange(selectedPeriod, coin)
                        val euro = getEuroChange(selectedPeriod, coin)
                        updatePercentText(percent)
                        updatePriceText(euro)
                        updatePercentColor(percent)
                        updateArrowRotation(percent)
                    }
                }

            }, RxBusErrorHandler)
            .addTo(disposables)
    }

    private fun observeWalletsAndProfile() {
        // combineLatest emits only after both streams have emitted once and then on every later
        // emission of either. Each emission rechecks buy eligibility for the current
        // selectedAsset.
        Observable.combineLatest(
                dataRepo.observeWalletSnapshot(),
                profileRepo.observeProfile(),
                WalletProfileCombiner
            )
            .subscribe({
                //wallets and profile are loaded - so we can check eligibility for buy
                buyVisible.set(tradeHelper.checkBuyAsset(selectedAsset).allowed)
            }, WalletProfileErrorHandler)
            .addTo(disposables)
    }

    fun updateArrowRotation(percentChange: String) {
        if (percentChange == "") {
            return
        }

        if (percentChange.toDouble() < 0) {
            inputType.set(90)
        } else {
            inputType.set(-90)
        }
    }

    /**
     * The colour value is stored into iconResId. For example, "-1.5" gives the error colour, "0"
     * gives transparent and "2" gives the success colour.
     */
    fun updatePercentColor(percentChange: String) {
        if (percentChange == "") {
            return
        }
        val number = percentChange.toDouble()
        var color = resources.getColor(android.R.color.transparent)
        if (number < 0) {
            color = resources.getColor(R.color.error)
        } else if (number > 0) {
            color = resources.getColor(R.color.success)
        }
        iconResId.set(color)
    }

    fun updatePercentText(percentChange: String) {
        // Unlike the colour and rotation updates, an empty string is still passed to the formatter
        // here.
        val formattedPercentage = formatter.formatSignedPercent(percentChange)
        actionLabel.set("(" + formattedPercentage + ")")
    }

    fun updatePriceText(euro: Double) {
        // The change in euros is converted to defaultFiat and formatted with a sign, using the
        // asset's precisionForFiat or 2 decimals when there is no asset.
        val fiatPrice = priceConverter.eurToFiat(euro, this.defaultFiat)
        val formattedFiatPrice = formatter.formatSignedFiat(fiatPrice,
                this.defaultFiat, selectedAsset?.precisionForFiat ?: 2)

        description.set(formattedFiatPrice)
    }

    /**
     * Returns null when wallets has not been posted, when the outer list is empty, or when the
     * first inner list is empty.
     */
    fun getFirstWallet(): BaseWallet? {
        return if (wallets.value != null &&
            wallets.value?.isNotEmpty() == true &&
            wallets.value?.get(0)?.isNotEmpty() == true) {
            wallets.value?.get(0)?.get(0)
        } else {
            null
        }
    }

    /**
     * True only when the first inner list holds at least two wallets.
     */
    fun hasMultipleWallets(): Boolean {
        return wallets.value != null && wallets.value?.isNotEmpty() == true
                && (wallets.value?.get(0)?.size ?: 0) > 1
    }

    fun refreshAssetInfo() {
        // This runs even when selectedAsset is null, in which case null is passed as the format
        // argument.
        chartTitle.set(String.format(resources.getString(R.string.coin_chart_title), selectedAsset?.getAssetSymbol()))
        selectedAsset?.let { asset ->
            val convertedPrice = priceConverter.eurToFiat(asset.price, this.defaultFiat)
            iconUrl.set(asset.logoUrl)
            fiatValue.set(formatter.formatFiat(
                    convertedPrice, defaultFiat, selectedAsset?.precisionForFiat ?: 2))

            // Each call starts another subscription to the wallet stream.
            dataRepo.observeAllWallets()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                val allWallets = response.filter { it.asset?.symbol == selectedAsset?.symbol }
                                // Wallets are matched by exact symbol, unlike the lowercase
                                // comparison used for price updates, and deleted wallets are
                                // dropped before the eligibility checks.
                                val filteredWallets = allWallets.filter { !it.deleted }
                                sellVisible.set(tradeHelper.checkSellWallets(filteredWallets).allowed)
                                swapVisible.set(tradeHelper.checkSwapWallets(filteredWallets).allowed)
                                // If the first wallet's asset has withdrawEnabled false, the
                                // transfer check on that asset decides sendVisible; otherwise the
                                // withdraw check on the wallets decides it. let returns Unit, so
                                // the elvis branch runs only when there is no wallet or the wallet
                                // has no asset, and then the withdraw check runs on the list,
                                // which may be empty.
                                filteredWallets.firstOrNull()?.asset?.let {
                                    sendVisible.set(
                                        if (!it.withdrawEnabled) {
                                            tradeHelper.checkTransferAsset(it).allowed
                                        } else {
                                            tradeHelper.checkWithdrawWallets(filteredWallets).allowed
                                        })
                                }
                                        ?: sendVisible.set(
                                            tradeHelper.checkWithdrawWallets(filteredWallets).allowed)

                                // Wrapping the list once keeps the one-inner-list shape that the
                                // readers of wallets expect.
                                wallets.setValue(listOf(filteredWallets))
                            },
                            { error ->
                                Timber.d(error)
                                alerter.showError(error)
                            }
                    )
                    .addTo(disposables)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * RateSorter orders the rates by time before the result reaches the main thread. The symbol is
     * lowercased and paired with defaultFiat's symbol and the period.
     */
    private fun fetchOhlc(asset: Asset, period: String) {
        callavikApi.getMetalRates(asset.symbol.lowercase(), this.defaultFiat.symbol, period)
                .map(RateSorter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: List<Rate> ->
                    Timber.d("got result: %s", result.toString())
                    this.chartData.setValue(PeriodChange(result, period, asset))
                }, { throwable: Throwable ->
                    alerter.showError(throwable)
                    Timber.e(throwable, "Could not load all ohlc on chartsscreen. Message: ${throwable.message} Coin: $asset")
                })
                .addTo(disposables)
    }


    /**
     * The view's tag is the period. The fetch uses the raw tag, while selectedPeriod stores it
     * lowercased so it matches getPercentChange and getEuroChange. With no asset, neither step
     * runs.
     */
    override fun onTitleClick(view: View) {
        selectedAsset?.let {
            fetchOhlc(it, view.tag.toString())
            selectedPeriod = view.tag.toString().lowercase(Locale.US)
        }
    }

    override fun onSubtitleClick(view: View) {
        if (buyVisible.get()) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("buy_initiated"))
            // With exactly one wallet, the buy wizard opens with that wallet as an extra. With
            // none or several, it opens for result with request code 42.
            if (!hasMultipleWallets() && getFirstWallet() != null) {
                navigator.openActivityConfigured(BuyWizardActivity::class.java) { intent ->
                    intent.putExtra("extra_assetwallet", getFirstWallet() as Parcelable?)
                }
            } else {
                navigator.openActivityForResult(BuyWizardActivity::class.java, 42)
            }
        } else {
            // Nothing is shown until wallets has been posted. The reason comes from checking the
            // first wallet's asset, which is null when the list is empty.
            wallets.value?.get(0)?.let {
                alerter.showMessage(message = tradeHelper.checkBuyAsset(it.firstOrNull()?.asset).reason)
            }
        }
    }

    //button sell wallet
    override fun onDescriptionClick(view: View) {
        if (sellVisible.get()) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("sell_initiated"))
            // Follows the same single-wallet rule as buy. The reason for a disabled button comes
            // from checking the whole first wallet list.
            if (!hasMultipleWallets() && getFirstWallet() != null) {
                navigator.openActivityConfigured(SellWizardActivity::class.java) { intent ->
                    intent.putExtra("extra_assetwallet", getFirstWallet() as Parcelable?)
                }
            } else {
                navigator.openActivityForResult(SellWizardActivity::class.java, 42)
            }
        } else {
            wallets.value?.get(0)?.run {
                alerter.showMessage(message = tradeHelper.checkSellWallets(this).reason)

            }
        }
    }

    override fun onActionClick(view: View) {
        // Swap opens only when it is enabled and the profile is document-verified or fully
        // verified. If the profile exists but is not fully verified, the verification popup shows
        // even when swap is disabled. Otherwise, including when there is no profile, the swap
        // reason for the wallets is shown.
        if (swapVisible.get() && (profileRepo.profile?.isDocumentedVerified == true ||
                profileRepo.profile?.isFullyVerified == true)) {
            navigator.openActivityConfigured(SwapActivity::class.java) { intent ->
                intent.putExtra("wallet", getFirstWallet() as Parcelable?)
            }
        } else if (profileRepo.profile?.isFullyVerified == false) {
            val popup = VerificationPopupFragment()
            val extras = Bundle()
            extras.putString("arg_body_text", resources.getString(R.string.swap_not_verified_body))
            popup.arguments = extras
            popup.show(navigator.getFragmentManager(), "tag_popup")
        } else if(wallets.value != null){
            // Index 0 exists whenever wallets is set, because refreshAssetInfo always posts
            // exactly one inner list.
            wallets.value!![0].run {
                alerter.showMessage(message = tradeHelper.checkSwapWallets(this).reason)
            }
        }
    }

    //button withdraw
    override fun onIconClick(view: View) {
        if (sendVisible.get()) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("send_initiated"))
            // When sending is enabled but there is no wallet, nothing happens.
            getFirstWallet()?.run {
                navigator.openActivityConfigured(SendWizardActivity::class.java) { intent ->
                    intent.putExtra("extra_assetwallet", getFirstWallet() as Parcelable?)
                }
            }
        } else {
            if(wallets.value != null){
                val filteredWallets = wallets.value!![0]
                val wallet = wallets.value!![0].firstOrNull()
                // With no wallet, the withdraw reason is shown.
                if (wallet == null) {
                    alerter.showMessage(message = tradeHelper.checkWithdrawWallets(filteredWallets).reason)
                    return
                }
                // A commodity wallet, or a wallet where withdrawal is allowed, shows the transfer
                // reason; otherwise the withdraw reason is shown.
                val message =
                    if (wallet.isCommodityWallet) {tradeHelper.checkTransferWallet(wallet).reason}
                    else if (tradeHelper.checkWithdrawWallets(filteredWallets).allowed) tradeHelper.checkTransferWallet(wallet).reason
                    else tradeHelper.checkWithdrawWallets(filteredWallets).reason
                alerter.showMessage(message = message)
            }
        }
    }

    fun getPercentChange(period: String, asset: Asset): String {
        // Matches lowercased Period.toString() values. Any other string, including "", falls back
        // to 24hr.
        return when (period) {
            Period.DAY.toString().lowercase(Locale.US) -> asset.percentChangeIn24hr
            Period.WEEK.toString().lowercase(Locale.US) -> asset.percentChangeIn1week
            Period.MONTH.toString().lowercase(Locale.US) -> asset.percentChangeIn1month
            Period.YEAR.toString().lowercase(Locale.US) -> asset.percentChangeIn1year
            else -> asset.percentChangeIn24hr
        }
    }

    fun getEuroChange(period: String, asset: Asset): Double {
        // Uses the same period matching as getPercentChange, so the text and the price always
        // reflect the same period.
        return when (period) {
            Period.DAY.toString().lowercase(Locale.US) -> asset.euroChangeIn24hr
            Period.WEEK.toString().lowercase(Locale.US) -> asset.euroChangeIn1week
            Period.MONTH.toString().lowercase(Locale.US) -> asset.euroChangeIn1month
            Period.YEAR.toString().lowercase(Locale.US) -> asset.euroChangeIn1year
            else -> asset.euroChangeIn24hr
        }
    }
}
