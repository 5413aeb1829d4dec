/*
 * Drives the dashboard portfolio screen: it loads the profile, wallets, chart performance, the
 * first IEO and airdrops, and publishes the results through observable fields and LiveData.
 * PortfolioFragment is expected to call loadProfileAndBalance, which first subscribes to the event
 * bus and then calls loadDashboard to set defaultFiat before the chart and wallet values that
 * depend on it are computed. Every Rx subscription goes into one CompositeDisposable, which is
 * emptied only by onCleared or clearDisposables. The click handlers read the visibility flags that
 * the subscriptions set, and either open a wizard activity or show the reason that the
 * TradeEligibility check returns.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.text.format.DateUtils.HOUR_IN_MILLIS
import android.view.View
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.commons.analytics.AnalyticsEvent
import com.callavik.callavik.commons.analytics.AnalyticsTracker
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.CurrencyConverter
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.model.enums.Period
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.data.model.ieo.Ieo
import com.callavik.callavik.data.model.ieo.IeoStockUpdate
import com.callavik.callavik.data.model.ieo.Terms
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.interfaces.ChartValue
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.PriceUpdates
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.custom.InputStateHolder
import com.callavik.callavik.ui.dashboard.overview.DashboardViewModel
import com.callavik.callavik.ui.ieoInvestments.IeoInvestmentState
import com.callavik.callavik.ui.ieoInvestments.IeoInvestmentStateFactory
import com.callavik.callavik.ui.ieoInvestments.IeoInvestmentsManagerImpl
import com.callavik.callavik.ui.ieoInvestments.IeoUIContext
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.send.SendWizardActivity
import com.callavik.callavik.ui.trade.swap.SwapActivity
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import com.callavik.callavik.ui.trade.trade.InvestWizardActivity
import com.callavik.callavik.ui.trade.trade.SellWizardActivity
import com.callavik.callavik.ui.verification.VerificationPopupFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the dashboard, input-state and IEO UI context at once, so the interface properties below
 * are backed by fields of this class and the IEO state factory receives this instance.
 */
class DashboardPortfolioViewModel @Inject constructor(
        private val callavikApi: ApiService,
        val alerter: MessageDisplay,
        val dataRepo: DataRepository,
        private val formatter: AmountFormatter,
        private val rxBus: EventBus,
        val profileRepo: ProfileRepository,
        override val resourceProvider: ResourceProvider,
        val navigator: Navigator,
        val priceConverter: CurrencyConverter,
        val tradeHelper: TradeEligibility,
        private val userManager: PreferencesStore
) : BaseAndroidViewModel(),
        InputStateHolder,
        DashboardViewModel,
        IeoUIContext {


    /**
     * These interface properties read the private IEO fields that loadIeoStocks fills, so a
     * binding on isLoadingVisible, for example, shows ieoVisible.
     */
    override val isLoadingVisible: ObservableField<Boolean>
        get() = ieoVisible
    override val isDataVisible: ObservableField<Boolean>
        get() = ieoEnabled
    override val isEmptyVisible: ObservableField<Boolean>
        get() = upcoming
    override val isErrorVisible: ObservableField<Boolean>
        get() = soldOut
    override val isRefreshing: ObservableField<Boolean>
        get() = countdownVisible
    override val isButtonEnabled: ObservableField<Boolean>
        get() = loading
    override val titleText: ObservableField<String>
        get() = logoUrl
    override val subtitleText: ObservableField<String>
        get() = title
    override val iconResource: ObservableField<Int>
        get() = remainingPercent
    override val actionText: ObservableField<String>
        get() = buttonText
    override val isSelected: ObservableField<Boolean>
        get() = hasDescription

    override val amountFormatter: AmountFormatter
        get() = formatter

    /**
     * Set by loadDashboard and again by updateTotalBalance; reading it before loadDashboard runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var defaultFiat: Fiat
    /**
     * Replaced on each IEO emission by createState; the hourly timer reads and advances its
     * referenceTime.
     */
    var ieoDetailsViewModel: IeoInvestmentState? = null
        private set
    /**
     * The inputType and iconResId fields below are rewritten by updateChart and updateChangeColor
     * from the sign of the performance change.
     */
    override val iconUrl = ObservableField("")
    override val chartTitle = ObservableField(resourceProvider.getString(R.string.current_value))
    override val fiatValue = ObservableField("")
    override val description = ObservableField("")
    override val actionLabel = ObservableField("")
    override val iconResId = ObservableField<Int>(0)
    override val inputType = ObservableField(90)
    val noAssetsVisible = ObservableField(false)
    val inputErrorVisible = ObservableBoolean(false)
    override val buyVisible = ObservableBoolean(false)
    override val sellVisible = ObservableBoolean(false)
    override val swapVisible = ObservableBoolean(false)
    override val sendVisible = ObservableBoolean(false)
    /**
     * These four labels are resolved once, when the view model is constructed.
     */
    override val buyLabel = resourceProvider.getString(R.string.buy)
    override val isEnabled = true
    override val currency = resourceProvider.getString(R.string.sell)
    override val isChecked = true
    override val placeholder = resourceProvider.getString(R.string.swap_button)
    override val isSecure = true
    override val format = resourceProvider.getString(R.string.send)
    override val isRequired = true
    val assetsLoading = ObservableField<Boolean>()
    val welcomeText = ObservableField("")
    private val disposables = CompositeDisposable()
    /**
     * True when the emitted profile is neither fully verified nor document verified.
     */
    val notVerified = MutableLiveData<Boolean>()
    /**
     * Only receives bus price updates while the selected period is DAY.
     */
    val priceUpdates = MutableLiveData<PriceUpdates>()
    val chartValues = MutableLiveData<List<ChartValue>>()
    val assets = MutableLiveData<List<Asset>>()
    /**
     * Fallback when the repository has no default fiat
     */
    private val euroFiat = Fiat("", "euro", 2, "EUR", 1.0, minWithdrawEur = 0.0, hasWallets = false)
    val selectedPeriod = MutableLiveData<Period>()
    val showEmptyState = ObservableField<Boolean>()
    private val ieoInvestmentsManager: IeoInvestmentStateFactory = IeoInvestmentsManagerImpl()

    /**
     * Cold interval: each subscription gets its own tick every second, delivered on the main
     * thread.
     */
    private val timerObservable = Observable.interval(1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

    private val ieoVisible = ObservableField(false)
    private val ieoEnabled = ObservableField(false)
    private val upcoming = ObservableField(false)
    private val soldOut = ObservableField(false)
    private val countdownVisible = ObservableField(false)
    private val loading = ObservableField(false)
    private val logoUrl = ObservableField("")
    private val title = ObservableField("")
    private val detailText = ObservableField("")
    private val remainingPercent = ObservableField(0)
    private val buttonText = ObservableField("")
    val availableStock = ObservableField(0L)
    val availableAmount = ObservableField(0L)
    val subtitle = ObservableField("")
    private val hasDescription = ObservableField(false)
    override val footerText = ObservableField<String?>("")
    val referenceTime = MutableLiveData<Long>()

    /**
     * Nothing to start here: PortfolioFragment calls loadProfileAndBalance() on every resume.
     */
    override fun clear() {}

    /**
     * Each call adds new bus, profile, wallet, performance, IEO, airdrop and timer subscriptions
     * to the same container. The order matters: onAlertSetup comes first so that bus events are
     * caught, and loadDashboard must run before anything that reads defaultFiat.
     */
    fun loadProfileAndBalance() {
        onAlertSetup()
        loadDashboard()

        // fiatIndex counts how often the empty state was flagged; isBuyAllowed requires it to be
        // below 4, so from 0 this branch runs on at most four calls. showEmptyState is never reset
        // to false here.
        if(isAirdropPromptNeeded()) {
            showEmptyState.set(true)
            userManager.fiatIndex = userManager.fiatIndex + 1
        }

        loadIeoStocks()
        loadAirdrops()

        /*
          * Update the stocks every hour
          */
        disposables.add(timerObservable.subscribe(
            {
                // On each one-second tick the IEO is reloaded only when CallavikApp.startTime has
                // reached the state's referenceTime. The reference is then moved one hour past
                // startTime, so the next reload waits until startTime reaches that new mark.
                val vm = ieoDetailsViewModel
                if (vm != null && CallavikApp.startTime >= vm.referenceTime) {
                    vm.referenceTime = CallavikApp.startTime + HOUR_IN_MILLIS
                    loadIeoStocks()
                }
            },
            { }, { }
        ))
    }

    /**
     * Uses the first IEO from the repository, so it throws NoSuchElementException when there are
     * none. While its coin's IEO phase is open the invest wizard opens, otherwise the buy wizard,
     * and both get the coin's default wallet.
     */
    override fun onPrimaryClick(view: View) {
        val ieoCryptoCoin = dataRepo.getIeos().first().cryptocoin
        val assetWallet = dataRepo.findDefaultWallet(ieoCryptoCoin)

        if (ieoCryptoCoin.ieoPhaseOpen) {
            navigator.openActivityConfigured(InvestWizardActivity::class.java) {
                it.putExtra("extra_assetwallet", assetWallet)
            }
        } else {
            navigator.openActivityConfigured(BuyWizardActivity::class.java) {
                it.putExtra("extra_assetwallet", assetWallet)
            }
        }
    }

    /**
     * Opens the details of the first IEO and asks the screen to scroll to its airdrops.
     */
    override fun onSecondaryClick(view: View) {
        val ieo = dataRepo.getIeos().first()
        navigator.openActivityConfigured(IeoDetailsActivity::class.java) {
            it.putExtra("extra_ieo", ieo)
            it.putExtra("scroll_to_airdrops", true)
        }
    }

    override fun onTertiaryClick(view: View) {
        val ieo = dataRepo.getIeos().first()

        navigator.openActivityConfigured(IeoDetailsActivity::class.java) {
            it.putExtra("extra_ieo", ieo)
        }
    }

    /**
     * True only when the app is not locked, marketing opt-in is off, fiatIndex is below 4 and
     * loginAttempts is at least 2.
     */
    fun isBuyAllowed(): Boolean {
        return !MainActivity.isAppLocked()
                && !userManager.isMarketingOptIn
                && userManager.fiatIndex < 4
                && userManager.loginAttempts >= 2
    }

    /**
     * Beyond isBuyAllowed, returns true when displayMode is 0, or when displayMode is positive and
     * retryCount is exactly 4 or 10. For example, displayMode 2 with retryCount 4 gives true, with
     * retryCount 5 gives false, and a negative displayMode always gives false.
     */
    fun isAirdropPromptNeeded(): Boolean {
        if (!isBuyAllowed()) {
            return false
        }
        return if (userManager.displayMode == 0) {
            true
        } else if (userManager.retryCount == 4 && userManager.displayMode > 0) {
            true
        } else if (userManager.retryCount == 10 && userManager.displayMode > 0) {
            true
        } else false
    }

    fun loadIeoStocks() {
        // Each call adds another subscription to the repository's IEO stream; it is made from
        // loadProfileAndBalance, the timer and bus IeoStockUpdate events.
        val d = dataRepo.observeIeos()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty emission leaves the previous IEO fields as they were.
                if (it.isEmpty()) {
                    return@subscribe
                }

                // Only the first IEO of the list is shown.
                createState(it.first())

                // When the factory returns no state, the elvis branch hides the IEO card;
                // otherwise every field is copied from the state.
                ieoDetailsViewModel?.let { vm ->
                    ieoVisible.set(true)
                    upcoming.set(vm.isUpcoming)
                    ieoEnabled.set(vm.isEnabled)
                    soldOut.set(vm.isSoldOut)

                    countdownVisible.set(vm.isCountdownVisible)
                    loading.set(vm.isLoading)
                    logoUrl.set(vm.logoUrl)
                    title.set(vm.title)
                    remainingPercent.set(vm.remainingPercent)
                    buttonText.set(vm.buttonText)
                    // Fractional stock and available amounts are truncated toward zero by toLong.
                    availableStock.set(vm.availableStock.toLong())
                    availableAmount.set(vm.available.toLong())
                    subtitle.set(vm.subtitle)
                    // The footer shows the raw description and the flag records whether it has any
                    // text, so null and "" both give false.
                    hasDescription.set(vm.description.isNullOrEmpty().not())
                    footerText.set(vm.description)
                    referenceTime.value = vm.referenceTime
                } ?: ieoVisible.set(false)
            }, {
                Timber.d(it, "error getting ieo object")
            })
        disposables.add(d)
    }

    fun loadDashboard() {
        // Set before loadPeriod because loadPortfolioPerformance sends defaultFiat.symbol and the
        // wallet values convert into defaultFiat.
        defaultFiat = dataRepo.fiat ?: euroFiat
        loadAppPreferences()
        loadPeriod(Period.DAY)
        loadWallets()
        chartTitle.set(resourceProvider.getString(R.string.current_value))
        observeTradeStates()
    }

    fun loadAirdrops() {
        // There is no observeOn here, so airdrops are changed on whichever thread the repository
        // emits on.
        val d = dataRepo.observeAirdrops()
            .subscribe(
                {
                    for (i in it) {
                        applyAirdropTerms(i)
                    }
                },
                {
                    Timber.d(it, "error getting airdrops from datarepo")
                })
        disposables.add(d)
    }

    /**
     * Changes the airdrop object in place and only for the two unique names matched below; any
     * other airdrop is left untouched. Both branches index the first term, so a present but empty
     * terms list throws IndexOutOfBoundsException.
     */
    fun applyAirdropTerms(i: Airdrop) {

        if (i.uniqueName == "pantos_best") {
            i.airdropIconId = R.drawable.ic_best_pan_airdrop
            i.description = resourceProvider.getString(R.string.airdrop_description_best_pantos)

            // The first term is rewritten so that its text inserts the IEO label and its link text
            // is that same label.
            i.claimRequirements?.terms?.get(0)?.apply {
                linkText = resourceProvider.getString(R.string.callavik_IEO)
                text =
                    String.format(resourceProvider.getString(R.string.claim_airdrop_dialog_bp_terms), resourceProvider.getString(R.string.callavik_IEO))
            }
            // The extra term is added only when the airdrop has an asset, because the 500 amount
            // is formatted in that asset.
            i.asset?.let {
                i.claimRequirements?.terms?.add(
                    Terms(
                        String.format(
                            resourceProvider.getString(R.string.claim_airdrop_dialog_ieo_terms),
                            formatter.formatCrypto(500.0, it, 0)
                        )
                    )
                )
            }
            // Set even when no asset exists and no extra term was added.
            i.claimRequirements?.amountOfCoinRequired = 500.0

        } else if (i.uniqueName == "best") {

            i.airdropIconId = R.drawable.ic_best_airdrop
            i.description = resourceProvider.getString(R.string.airdrop_description_best)

            i.claimRequirements?.terms?.get(0)?.apply {
                linkText = resourceProvider.getString(R.string.callavik_IEO)
                text =
                    String.format(resourceProvider.getString(R.string.claim_airdrop_dialog_bp_terms), resourceProvider.getString(R.string.callavik_IEO))
            }
        }
    }


    /**
     * Passes this view model as the IEO UI context and CallavikApp.startTime as the time the state
     * is built from.
     */
    private fun createState(ieo: Ieo) {
        ieoDetailsViewModel = ieoInvestmentsManager.createState(CallavikApp.startTime, ieo, this)
    }

    private fun loadAppPreferences() {
        val d = profileRepo.getProfileRelay()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The welcome text takes the forename from profileRepo.profile, not from the
                // emitted profile, and uses an empty string when there is none.
                it.let {
                    val isVerified = it.isFullyVerified || it.isDocumentedVerified
                    notVerified.value = !isVerified
                    welcomeText.set(
                        resourceProvider.getFormattedString(
                            R.string.dashboard_not_verified_welcome,
                            profileRepo.profile?.forname ?: ""
                        )
                    )
                }
            }, {
                Timber.e(it)
                alerter.showError(it)
            })
        disposables.add(d)
    }

    private fun onAlertSetup() {
        // The bus emits mixed event types; only PriceUpdates and IeoStockUpdate are handled, and
        // all others are ignored.
        val d = rxBus.getBus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is PriceUpdates -> {
                        // Live price updates apply only to the daily chart, so they are dropped
                        // while any other period is selected.
                        if (selectedPeriod.value == Period.DAY) {
                            priceUpdates.value = it
                        }
                    }
                    is IeoStockUpdate -> {
                        loadIeoStocks()
                    }
                }
            }, {
                Timber.d(it, "error in rxbus subscription")
            })

        disposables.add(d)
    }

    /**
     * Disposes every subscription before the base class clears itself.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Empties the same container as onCleared, letting the screen stop all subscriptions without
     * the view model being destroyed.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * value is treated as a EUR amount and converted into defaultFiat before it is formatted with
     * the percentage text.
     */
    fun updateChangeText(changeInPercent: String, value: Double) {
        val change = priceConverter.eurToFiat(value, defaultFiat)

        description.set(
            formatter.formatPercentageChange(
                change,
                changeInPercent,
                defaultFiat
            )
        )
    }

    fun loadPortfolioPerformance(period: Period) {
        // The performance request uses the current defaultFiat symbol and the period's toString. A
        // success fills chartValues and then updates the change labels from the same list.
        val d = callavikApi.getPortfolioPerformance(defaultFiat.symbol, period.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                chartValues.value = it.values
                updateChart(it.values)
            }, {
                alerter.showError(it)
                Timber.d(it, "error getting portfolio performance")
            })
        disposables.add(d)
    }

    private fun observeTradeStates() {
        // combineLatest emits once both the wallet snapshot and the profile have emitted, and
        // again on each later emission from either one. The pair itself is not read: the flags are
        // recomputed from tradeHelper and dataRepo.allWallets.
        val d = Observable.combineLatest(
            dataRepo.observeWalletSnapshot(),
            profileRepo.getProfileRelay(),
            BiFunction<DataRepository.WalletSnapshot, Profile, Pair<DataRepository.WalletSnapshot, Profile>> { wallets, profile ->
                Pair(wallets, profile)
            })
            .subscribe({
                // Each flag gates one click handler: buy, sell, swap and send.
                buyVisible.set(tradeHelper.checkBuyAny().allowed)
                // The swap flag is taken from checkFiatWithdrawAll and the send flag from
                // checkDepositWallets, and onActionClick and onIconClick use those same checks for
                // their messages.
                sellVisible.set(tradeHelper.checkSellAll().allowed)
                swapVisible.set(tradeHelper.checkFiatWithdrawAll().allowed)
                sendVisible.set(tradeHelper.checkDepositWallets(dataRepo.allWallets).allowed)
            }, {
                Timber.d(it, "error in wallet/profile subscription")
            })
        disposables.add(d)
    }

    fun loadWallets() {
        assetsLoading.set(true)

        // Each emission rebuilds the list: assets of wallets with a positive balance, sorted by
        // fiat value with the largest first.
        val d = dataRepo.observeAllWallets()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val walletsWithBalance = filterAssetsWithBalance(it)

                // The comparator passes right before left, which gives descending order; for
                // values 200 and 50 the 200 asset comes first.
                val sortedAssets = walletsWithBalance.sortedWith(Comparator { left, right ->
                    java.lang.Double.compare(getAssetFiatValue(right), getAssetFiatValue(left))
                })

                // With no funded assets, the repository's default assets are shown instead, but
                // the total is still computed from the empty sorted list, so it formats 0.
                if (sortedAssets.isEmpty()) {
                    noAssetsVisible.set(true)
                    assets.value = dataRepo.getDefaultAssets()
                } else {
                    noAssetsVisible.set(false)
                    assets.value = sortedAssets
                }

                updateTotalBalance(sortedAssets)

                assetsLoading.set(false)

            }, {
                assetsLoading.set(false)
                alerter.showError(it)
                Timber.e(it)
            })
        disposables.add(d)
    }

    /**
     * Needs a non-empty list, because first() and last() throw on an empty one. The change runs
     * from the first value to the last: for 200 and 250 the percentage is 25.0, inputType becomes
     * -90 and the success color is used, while a zero or negative change gives 90.
     */
    fun updateChart(list: List<ChartValue>) {
        val percentChangeValue = calculatePercentChange(first = list.first().value, second = list.last().value)
        val changeText = percentChangeValue.toString()

        // The signed percentage is wrapped in parentheses, like "(+25.0%)" if the formatter adds a
        // sign and suffix.
        val changePercentFormatted = "(" + formatter.formatSignedPercent(changeText) + ")"

        actionLabel.set(changePercentFormatted)
        inputType.set(if (percentChangeValue > 0.0) -90 else 90)
        // The first chart value is the base that updateChangeText converts into defaultFiat.
        updateChangeText(changeText, list.first().value)
        updateChangeColor(changeText)
    }

    private fun updateChangeColor(changeText: String) {
        // Below zero gives the error color, above zero the success color, and exactly zero
        // transparent; the stored value is whatever getColor returns, not a drawable id.
        val color = if (changeText.toDouble() < 0f) {
            resourceProvider.getColor(R.color.error)
        } else if (changeText.toDouble() > 0f) resourceProvider.getColor(R.color.success)
        else resourceProvider.getColor(android.R.color.transparent)
        iconResId.set(color)
    }

    fun updateTotalBalance(list: List<Asset>) {
        // Reads the repository fiat again, so the total follows a currency change made since
        // loadDashboard.
        defaultFiat = dataRepo.fiat ?: euroFiat

        fiatValue.set(formatter.formatFiat(sumBalances(list), defaultFiat))
    }

    private fun sumBalances(list: List<Asset>): Double {
        val balances = ArrayList<Double>()
        list.forEach {
            balances.add(getAssetFiatValue(it))
        }
        return balances.sum()
    }

    /**
     * Adds the balances of every wallet whose cryptocoinId equals the asset id; a null asset
     * compares against null.
     */
    private fun getWalletBalanceSum(asset: Asset?): Double {
        val balances = ArrayList<Double>()
        dataRepo.allWallets
            .forEach { if (it.cryptocoinId == asset?.id) balances.add(it.balance) }
        val balance = balances.sum()
        return balance
    }

    /**
     * The price is taken as EUR because the product goes through eurToFiat. For example, wallet
     * balances of 0.5 and 1.5 at a price of 100 give 200, which is then converted into
     * defaultFiat; a missing price gives 0.
     */
    private fun getAssetFiatValue(asset: Asset?): Double {
        val price = asset?.price ?: 0.0

        val cryptoBalanceInDefaultFiat = getWalletBalanceSum(asset) * price
        val fiatFromCrypt = priceConverter.eurToFiat(cryptoBalanceInDefaultFiat, defaultFiat)
        return fiatFromCrypt
    }

    /**
     * Keeps each asset once, in the order of its first funded wallet, using contains (equals) to
     * skip duplicates; wallets with a zero or negative balance or without an asset are ignored.
     */
    private fun filterAssetsWithBalance(list: List<BaseWallet>): List<Asset> {
        val filteredAssets: MutableList<Asset> = mutableListOf()
        list.forEach { if (it.balance > 0) it.asset?.let {asset -> if(!filteredAssets.contains(asset)) filteredAssets.add(asset)} }

        return filteredAssets
    }

    /**
     * Records the period before the request, so bus price updates are filtered against the new
     * period right away.
     */
    fun loadPeriod(period: Period) {
        selectedPeriod.value = period
        loadPortfolioPerformance(period)
    }

    override fun onTitleClick(view: View) {
        // The view tag must match a Period constant name once uppercased, for example "day"
        // becomes DAY; any other tag makes valueOf throw IllegalArgumentException. loadPeriod then
        // sets the same value again.
        selectedPeriod.value = Period.valueOf(view.tag.toString().uppercase())
        loadPeriod(selectedPeriod.value!!)
    }

    override fun onSubtitleClick(view: View) {
        // All three wizards are opened with request code 42.
        if (buyVisible.get()) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("buy_initiated"))
            navigator.openActivityWithRequestCode(BuyWizardActivity::class.java, 42)
        } else {
            alerter.showMessage(message = tradeHelper.checkBuyAny().reason)
        }
    }

    override fun onDescriptionClick(view: View) {
        if (sellVisible.get()) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("sell_initiated"))
            navigator.openActivityWithRequestCode(SellWizardActivity::class.java, 42)
        } else {
            alerter.showMessage(message = tradeHelper.checkSellAll().reason)
        }
    }

    override fun onActionClick(view: View) {
        // Three cases: a swap is allowed and the profile is fully verified, which opens the swap
        // screen; a profile exists but is not fully verified, which shows the verification popup;
        // otherwise, which covers a missing profile or a verified user the check blocks, the
        // withdraw check's reason is shown.
        if (swapVisible.get() && profileRepo.profile?.isFullyVerified == true) {
             navigator.openActivity(SwapActivity::class.java)
        } else if (profileRepo.profile?.isFullyVerified == false) {
            val popupFragment = VerificationPopupFragment()
            popupFragment.arguments = Bundle().apply {
                putString("arg_body_text",
                        resourceProvider.getString(R.string.swap_not_verified_body))
            }
            popupFragment.show(navigator.getFragmentManager(), "tag_popup")
        } else {
            alerter.showMessage(message = tradeHelper.checkFiatWithdrawAll().reason)
        }
    }

    override fun onIconClick(view: View) {
        if (sendVisible.get()) {
            AnalyticsTracker.trackEvent(AnalyticsEvent("send_initiated"))
            navigator.openActivityWithRequestCode(SendWizardActivity::class.java, 42)
        } else {
            alerter.showMessage(message = tradeHelper.checkDepositWallets(dataRepo.allWallets).reason)
        }
    }

    /**
     * Returns the change from first to second as a percentage, for example 80 to 60 gives -25.0,
     * and returns 0 when first is 0 to avoid dividing by zero.
     */
    fun calculatePercentChange(first: Double, second: Double): Double {
        return if (first == 0.toDouble()) {
            0.toDouble()
        } else {
            val percentChange = (second - first) / first * 100

            percentChange
        }
    }
}
