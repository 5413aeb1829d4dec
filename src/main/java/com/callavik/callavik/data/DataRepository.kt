/*
 * Holds the app's master data (coins, metals, fiats, countries, languages, providers, VIP levels)
 * and the signed-in user's data (settings, wallets, contacts, payout accounts, airdrops, price
 * alerts, savings plans) in BehaviorSubjects. fetchInitialData runs one zipped masterdata and
 * userdata request, and applyUserData spreads the result over the relays. Plain getters read a
 * relay's current value, or return empty or null while it has none. Observe methods start a fetch
 * when their relay is empty and return either the raw relay or a combineLatest stream that links
 * wallets, contacts and accounts to their assets, fiats or providers on every emission. Update and
 * load methods upsert items by id into the current list and re-emit it, while price updates change
 * the cached asset objects in place without emitting.
 */
package com.callavik.callavik.data

import com.callavik.callavik.CallavikApp
import com.callavik.callavik.data.model.Announcement
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.BestVipLevel
import com.callavik.callavik.data.model.Contact
import com.callavik.callavik.data.model.Country
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.FiatWallet
import com.callavik.callavik.data.model.Language
import com.callavik.callavik.data.model.Masterdata
import com.callavik.callavik.data.model.MetalWallet
import com.callavik.callavik.data.model.PaymentProvider
import com.callavik.callavik.data.model.PayoutAccount
import com.callavik.callavik.data.model.PayoutProvider
import com.callavik.callavik.data.model.PriceAlert
import com.callavik.callavik.data.model.Settings
import com.callavik.callavik.data.model.Userdata
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.data.model.ieo.Ieo
import com.callavik.callavik.data.model.ieo.IeoStockUpdate
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.data.model.interfaces.Identifiable
import com.callavik.callavik.data.model.enums.AssetType
import com.callavik.callavik.data.model.isBestWallet
import com.callavik.callavik.data.model.savings.SavingsPlan
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.CallavikApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * The injected ApiService serves master data, user data, wallets, contacts and price alerts, while
 * tradeApi is used only for savings plans.
 */
class DataRepository @Inject constructor(private val api: ApiService, private val profileRepo: ProfileRepository, private val tradeApi: CallavikApi) {
    /**
     * Every relay starts with no value, and hasValue() false is the repository's only sign that a
     * kind of data has not been loaded yet.
     */
    private var ieoRelay: BehaviorSubject<ArrayList<Ieo>> = BehaviorSubject.create()
    private var fiatWalletRelay: BehaviorSubject<ArrayList<FiatWallet>> = BehaviorSubject.create()
    private var cryptoWalletRelay: BehaviorSubject<ArrayList<CryptoWallet>> = BehaviorSubject.create()
    private var commodityWalletRelay: BehaviorSubject<ArrayList<BaseWallet>> = BehaviorSubject.create()
    private var contactsRelay: BehaviorSubject<ArrayList<Contact>> = BehaviorSubject.create()

    /**
     * The user's selected fiat. It is set by applyUserData from settings.fiatId and by selectFiat,
     * and it is null before either runs or after resetWalletRelays.
     */
    var fiat: Fiat? = null
        private set
    /**
     * The user's wallet in the selected fiat. observeFiatWallets compares every wallet id against
     * it to set isDefault.
     */
    var fiatWallet: FiatWallet? = null
        private set

    private var cryptocoinRelay: BehaviorSubject<List<Cryptocoin>> = BehaviorSubject.create()
    private var commodityRelay: BehaviorSubject<List<Asset>> = BehaviorSubject.create()
    private var fiatRelay: BehaviorSubject<ArrayList<Fiat>> = BehaviorSubject.create()
    private var payoutAccountsRelay: BehaviorSubject<ArrayList<PayoutAccount>> = BehaviorSubject.create()
    private var payoutProviderRelay: BehaviorSubject<ArrayList<PayoutProvider>> = BehaviorSubject.create()
    private var paymentRelay: BehaviorSubject<ArrayList<PaymentProvider>> = BehaviorSubject.create()
    private var countryRelay: BehaviorSubject<ArrayList<Country>> = BehaviorSubject.create()
    private var languageRelay: BehaviorSubject<ArrayList<Language>> = BehaviorSubject.create()
    private var announcementRelay: BehaviorSubject<Announcement> = BehaviorSubject.create()
    private var settingsRelay: BehaviorSubject<Settings> = BehaviorSubject.create()
    private var priceAlertsRelay: BehaviorSubject<ArrayList<PriceAlert>> = BehaviorSubject.create()
    private var savingsPlansRelay: BehaviorSubject<ArrayList<SavingsPlan>> = BehaviorSubject.create()
    private var airdropRelay: BehaviorSubject<ArrayList<Airdrop>> = BehaviorSubject.create()
    private var bestVipLevelRelay: BehaviorSubject<ArrayList<BestVipLevel>> = BehaviorSubject.create()

    /**
     * Each Disposable guards one kind of request: a new request starts only when the field is null
     * or already disposed, so calls made while a request is running do nothing.
     */
    private var masterDataSubscription: Disposable? = null
    private var fiatWalletsSubscription: Disposable? = null
    private var cryptoWalletsSubscription: Disposable? = null
    private var assetWalletsSubscription: Disposable? = null
    private var contactsSubscription: Disposable? = null
    private var priceAlertsSubscription: Disposable? = null
    private var savingsPlansSubscription: Disposable? = null

    val cryptocoins: List<Cryptocoin>
        get() = if (cryptocoinRelay.hasValue()) {
            cryptocoinRelay.value!!
        } else {
            emptyList()
        }

    val commodities: List<Asset>
        get() = if (commodityRelay.hasValue()) {
            commodityRelay.value!!
        } else {
            emptyList()
        }

    val allAssets: List<Asset>
        get() = cryptocoins + commodities

    // Only filled once the fiat wallets have been loaded as well
    val fiats: List<Fiat>
        get() = if (fiatWalletRelay.hasValue()) {
            // fiatRelay can still be empty when only the wallet list has arrived, for example
            // after a forced loadFiatWallets, hence the null fallback.
            fiatRelay.value ?: emptyList()
        } else {
            emptyList()
        }

    /**
     * Stays null until applyUserData has pushed the user's settings, and again after
     * resetWalletRelays.
     */
    val settings: Settings?
        get() = if (settingsRelay.hasValue()) {
            settingsRelay.value
        } else {
            null
        }

    val cryptoWallets: List<CryptoWallet>
        get() = if (cryptoWalletRelay.hasValue()) {
            cryptoWalletRelay.value!!
        } else {
            emptyList()
        }

    val commodityWallets: List<BaseWallet>
        get() = if (commodityWalletRelay.hasValue()) {
            commodityWalletRelay.value!!
        } else {
            emptyList()
        }

    /**
     * Crypto wallets come first, then commodity wallets. Fiat wallets are not part of this list,
     * so findDefaultWallet and refreshWalletById never see them.
     */
    val allWallets: List<BaseWallet>
        get() = cryptoWallets + commodityWallets

    val fiatWallets: List<FiatWallet>
        get() = if (fiatWalletRelay.hasValue()) {
            fiatWalletRelay.value!!
        } else {
            emptyList()
        }

    val payoutAccounts: List<PayoutAccount>
        get() {
            return if (payoutAccountsRelay.hasValue()) {
                payoutAccountsRelay.value!!
            } else {
                emptyList()
            }
        }

    val payoutProviders: List<PayoutProvider>
        get() {
            return if (payoutProviderRelay.hasValue()) {
                payoutProviderRelay.value!!
            } else {
                emptyList()
            }
        }

    val paymentOptions: List<PaymentProvider>
        get() = if (paymentRelay.hasValue()) {
            paymentRelay.value!!
        } else {
            emptyList()
        }

    val contacts: List<Contact>
        get() = if (contactsRelay.hasValue()) {
            contactsRelay.value!!
        } else {
            emptyList()
        }

    /**
     * Replaces the user-specific relays with new empty subjects, so getters return empty and the
     * next observe call fetches again. Streams returned earlier still point at the old subjects,
     * so callers must observe again. Cryptocoins, commodities, fiats, countries, languages, payout
     * providers, savings plans, VIP levels and the announcement keep their values.
     */
    fun resetWalletRelays() {
        cryptoWalletRelay = BehaviorSubject.create()
        commodityWalletRelay = BehaviorSubject.create()
        fiatWalletRelay = BehaviorSubject.create()
        contactsRelay = BehaviorSubject.create()
        payoutAccountsRelay = BehaviorSubject.create()
        paymentRelay = BehaviorSubject.create()
        settingsRelay = BehaviorSubject.create()
        priceAlertsRelay = BehaviorSubject.create()
        airdropRelay = BehaviorSubject.create()
        ieoRelay = BehaviorSubject.create()
        fiat = null
        fiatWallet = null
    }

    /**
     * Matches on the wallet's linked asset, which stays null until observeCryptoWallets or
     * observeCommodityWallets has run a linking pass. Before that, no wallet is found.
     */
    fun findDefaultWallet(coin: Asset): BaseWallet? {
        return allWallets.firstOrNull { it.asset?.id == coin.id && it.isDefault }
    }

    /**
     * The assets of the user's default wallets, each once.
     */
    fun getDefaultAssets(): List<Asset> = allWallets.filter { it.isDefault }.mapNotNull { it.asset }.distinct()

    /**
     * A snapshot of the current alerts. It does not trigger a load; observePriceAlerts does.
     */
    fun getPriceAlerts(): List<PriceAlert> {
        return if (priceAlertsRelay.hasValue()) {
            priceAlertsRelay.value!!
        } else {
            emptyList()
        }
    }

    fun getSavingsPlans(): List<SavingsPlan> {
        return if (savingsPlansRelay.hasValue()) {
            savingsPlansRelay.value!!
        } else {
            emptyList()
        }
    }

    fun getIeos(): List<Ieo> = if (ieoRelay.hasValue()) ieoRelay.value!! else emptyList()

    /**
     * Re-runs on every emission of cryptocoins or airdrops and rebuilds a list with at most one
     * Ieo, built around the coin with id "33". It emits an empty list when that coin is absent.
     */
    fun observeIeos(): Observable<List<Ieo>> {
        if (!airdropRelay.hasValue() || !cryptocoinRelay.hasValue()) {
            fetchInitialData()
        }
        return Observable.combineLatest(cryptocoinRelay, airdropRelay, BiFunction { coins: List<Cryptocoin>, airdrops: ArrayList<Airdrop> ->
            val cryptocoin = coins.firstOrNull { it.id == "33" }

            for (a in airdrops) {
                // Airdrop assets are linked in applyUserData. An airdrop whose asset is null or not
                // a Cryptocoin keeps its previous coinRequired.
                (a.asset as? Cryptocoin)?.let { a.claimRequirements.coinRequired = it }
            }

            // Null when no default wallet for the coin exists or the wallets' assets are not
            // linked yet.
            val wallets = if (cryptocoin == null) null else findDefaultWallet(cryptocoin)

            // The start date is the first phase's start and the end date is the last phase's end.
            // Each falls back to the current time when the coin has no phases.
            val ieos = if (cryptocoin == null) emptyList() else listOf(
                    Ieo(cryptocoin, wallets, cryptocoin.symbol,
                            "",
                            cryptocoin.ieoPhases?.firstOrNull()?.startDate ?: Calendar.getInstance().time,
                            cryptocoin.ieoPhases?.lastOrNull()?.endDate ?: Calendar.getInstance().time,
                            airdrops,
                            cryptocoin.ieoPhases ?: emptyList(),
                            "https://www.exchange.example/en/best")
            )

            // Keeps getIeos in step. This only happens while someone is subscribed to the returned
            // stream.
            ieoRelay.onNext(ArrayList(ieos))
            ieos
        })
    }

    /**
     * lastOrNull expects the list to be sorted by ascending minimumAmount. With minimums 0, 1000
     * and 5000 and a balance of 2500, the 1000 level is chosen. When no level qualifies, a "Level
     * 0" object with minimum 0.0 is built that is not part of the list.
     */
    private fun findBestVipLevel(list: List<BestVipLevel>, totalBalance: Double): BestVipLevel {
        return list.lastOrNull { totalBalance >= it.minimumAmount } ?: BestVipLevel("0", "Level 0", "33", null, 0.0)
    }

    fun observeVipLevels(): Observable<Pair<BestVipLevel, BestVipLevel?>> {
        if(!cryptoWalletRelay.hasValue()) {
            fetchInitialData()
        }

        // Emits only after applyUserData has filled bestVipLevelRelay, which the fetch check above
        // does not test. The total counts only the balances of wallets flagged isBestWallet, so a
        // wallet balance of 300 plus one of 200 gives 500.
        val observable = Observable.combineLatest(cryptoWalletRelay, bestVipLevelRelay, BiFunction { wallets: ArrayList<CryptoWallet>, vipLevels: ArrayList<BestVipLevel> ->
            val totalBalance = wallets.map { if (it.isBestWallet) it.balance else 0.0 }.sum()

            val selectedLevel = findBestVipLevel(vipLevels, totalBalance)
            // A level found outside the list (the built fallback) points to index 0 as its next
            // level. Otherwise the next level is the following index, clamped to the selected one
            // at the top. With three levels and index 2 selected, the next level stays index 2.
            val nextLevelIndex = if(vipLevels.indexOf(selectedLevel) == -1) 0 else {
                val ix = vipLevels.indexOf(selectedLevel) + 1
                if (ix <= vipLevels.size - 1) ix else vipLevels.indexOf(selectedLevel)
            }
            val nextLevel = vipLevels[nextLevelIndex]

            // The last wallet flagged isBestWallet supplies the coin object stored on both levels.
            // These are the same instances held in the relay list, so the change persists.
            val bc = wallets.lastOrNull { it.isBestWallet }

            bc?.asset?.let {
                if(it is Cryptocoin) {
                    selectedLevel.bestCoin = it
                    nextLevel.bestCoin = it
                }
            }

            // Levels are compared by name. At the top level both are the same, so the pair carries
            // null. Otherwise, with a next minimum of 5000 and a balance of 2500,
            // amountNeededUntilNextLevel becomes 2500.
            if (nextLevel.name != selectedLevel.name) {
                selectedLevel.amountNeededUntilNextLevel = nextLevel.minimumAmount - totalBalance
                return@BiFunction Pair(selectedLevel, nextLevel)
            } else {
                return@BiFunction Pair(selectedLevel, null)
            }
        })

        return observable
    }

    /**
     * Emits the first snapshot only once all three wallet streams have emitted, then again on any
     * later change to any of them.
     */
    fun observeWalletSnapshot(): Observable<WalletSnapshot> {
        return Observable.combineLatest(observeCryptoWallets(), observeFiatWallets(), observeCommodityWallets(),
                Function3 { cryptoWallets: List<CryptoWallet>, fiatWallets: List<FiatWallet>, assetWallet: List<BaseWallet> ->
                    WalletSnapshot(cryptoWallets, fiatWallets, assetWallet)
                })
    }

    fun observeCryptoWallets(): Observable<List<CryptoWallet>> {
        if (!cryptoWalletRelay.hasValue() || !cryptocoinRelay.hasValue()) {
            fetchInitialData()
        }
        // Links each wallet's asset in place on every emission of wallets or coins, matching
        // cryptocoin type and wallet.cryptocoinId. A wallet without a match keeps whatever asset
        // it had before.
        return Observable.combineLatest(cryptoWalletRelay, cryptocoinRelay, BiFunction { wallets: ArrayList<CryptoWallet>, coins: List<Cryptocoin> ->
            for (wallet in wallets) {
                wallet.asset = coins.firstOrNull { it.assetTypeName == AssetType.CRYPTOCOIN && it.id == wallet.cryptocoinId } ?: continue
            }
            wallets
        })
    }

    /**
     * Same linking as for crypto wallets, but against the commodity list and COMMODITY type.
     * Commodity wallets are matched through their cryptocoinId field too.
     */
    private fun observeCommodityWallets(): Observable<List<BaseWallet>> {
        if (!commodityWalletRelay.hasValue() || !commodityRelay.hasValue()) {
            fetchInitialData()
        }
        return Observable.combineLatest(commodityWalletRelay, commodityRelay, BiFunction { wallets: ArrayList<BaseWallet>, commodities: List<Asset> ->
            for (wallet in wallets) {
                wallet.asset = commodities.firstOrNull { it.assetTypeName == AssetType.COMMODITY && it.id == wallet.cryptocoinId } ?: continue
            }
            wallets
        })
    }

    /**
     * Builds a new list on every emission, crypto wallets first, and inherits the fetch checks of
     * both source streams.
     */
    fun observeAllWallets(): Observable<List<BaseWallet>> {
        return Observable.combineLatest(observeCryptoWallets(), observeCommodityWallets(), BiFunction { cryptoWallets: List<CryptoWallet>, commodityWallets: List<BaseWallet> ->
            val allWallets = ArrayList<BaseWallet>()
            allWallets.addAll(cryptoWallets)
            allWallets.addAll(commodityWallets)
            allWallets
        })
    }

    fun observeFiatWallets(): Observable<List<FiatWallet>> {
        if (!fiatWalletRelay.hasValue() || !fiatRelay.hasValue()) {
            fetchInitialData()
        }
        // Unlike asset linking, a wallet whose fiat is unknown gets null here. isDefault is read
        // from the fiatWallet field at emission time, so the re-emission in selectFiat moves the
        // flag.
        return Observable.combineLatest(fiatWalletRelay, fiatRelay, BiFunction { wallets: ArrayList<FiatWallet>, fiats: List<Fiat> ->
            for (wallet in wallets) {
                wallet.fiat = fiats.firstOrNull { it.id == wallet.fiatId }
                wallet.isDefault = fiatWallet?.id == wallet.id
            }
            wallets
        })
    }

    /**
     * These observe methods return the relay itself. A subscriber gets the latest value at once,
     * or waits for the fetch they trigger.
     */
    fun observeCommodityAssets(): Observable<List<Asset>> {
        if (!commodityRelay.hasValue()) {
            fetchInitialData()
        }
        return commodityRelay
    }

    fun observeCryptocoins(): Observable<List<Cryptocoin>> {
        if (!cryptocoinRelay.hasValue()) {
            fetchInitialData()
        }
        return cryptocoinRelay
    }

    fun observeAirdrops(): Observable<ArrayList<Airdrop>> {
        if (!airdropRelay.hasValue()) {
            fetchInitialData()
        }
        return airdropRelay
    }

    /**
     * Builds a new list each time with coins before commodities, the same order as the allAssets
     * getter.
     */
    fun observeAllAssets(): Observable<List<Asset>> = Observable.combineLatest(observeCryptocoins(), observeCommodityAssets(), BiFunction { coins: List<Cryptocoin>, commodityAssets: List<Asset> ->
        val commodities = ArrayList<Asset>()
        commodities.addAll(coins)
        commodities.addAll(commodityAssets)
        commodities
    })

    fun observeFiats(): Observable<ArrayList<Fiat>> {
        if (!fiatRelay.hasValue()) {
            fetchInitialData()
        }
        return fiatRelay
    }

    fun observeContacts(): Observable<ArrayList<Contact>> {
        if (!contactsRelay.hasValue()) {
            fetchInitialData()
        }
        // Only contactsRelay is checked before fetching, but nothing is emitted until
        // cryptocoinRelay has a value too. A field whose assetId matches no coin gets a null
        // cryptocoin.
        return Observable.combineLatest(contactsRelay, cryptocoinRelay, BiFunction { contacts: ArrayList<Contact>, coins: List<Cryptocoin> ->
            for (contact in contacts) {
                for (field in contact.fields) {
                    field.cryptocoin = coins.firstOrNull { it.id == field.assetId }
                }
            }
            contacts
        })
    }

    fun observePayoutAccounts(): Observable<ArrayList<PayoutAccount>> {
        if (!payoutAccountsRelay.hasValue() || !payoutProviderRelay.hasValue()) {
            fetchInitialData()
        }
        // map runs only for its side effect. An account whose provider id is unknown gets a null
        // provider.
        return Observable.combineLatest(payoutAccountsRelay, payoutProviderRelay, BiFunction { payoutAccounts: ArrayList<PayoutAccount>, payoutProvider: ArrayList<PayoutProvider> ->
            payoutAccounts.map { it.payoutProvider = payoutProvider.firstOrNull { provider -> provider.id == it.payoutProviderId } }
            return@BiFunction payoutAccounts
        })
    }

    fun observePayoutProviders(): Observable<ArrayList<PayoutProvider>> {
        if (!payoutProviderRelay.hasValue()) {
            fetchInitialData()
        }
        return payoutProviderRelay
    }

    fun observePaymentOptions(): Observable<ArrayList<PaymentProvider>> {
        if (!paymentRelay.hasValue()) {
            fetchInitialData()
        }
        return paymentRelay
    }

    fun observeCountries(): Observable<ArrayList<Country>> {
        if (!countryRelay.hasValue()) {
            fetchInitialData()
        }
        return countryRelay
    }

    fun observeLanguages(): Observable<ArrayList<Language>> {
        if (!languageRelay.hasValue()) {
            fetchInitialData()
        }
        return languageRelay
    }

    fun observeAnnouncement(): Observable<Announcement> {
        if (!announcementRelay.hasValue()) {
            fetchInitialData()
        }
        return announcementRelay
    }

    /**
     * A fresh subject means the next observeAnnouncement call fetches again, and current observers
     * receive nothing more.
     */
    fun resetAnnouncement() {
        announcementRelay = BehaviorSubject.create()
    }

    /**
     * Price alerts and savings plans are not part of fetchInitialData; each has its own request.
     */
    fun observePriceAlerts(): Observable<ArrayList<PriceAlert>> {
        if (!priceAlertsRelay.hasValue()) {
            loadPriceAlerts()
        }
        return priceAlertsRelay
    }

    fun observeSavingsPlans(): Observable<ArrayList<SavingsPlan>> {
        if (!savingsPlansRelay.hasValue()) {
            loadSavingsPlans()
        }
        return savingsPlansRelay
    }

    /**
     * Savings plans come from tradeApi; a failure is only logged and leaves the relay empty, so
     * the next observe call retries.
     */
    private fun loadSavingsPlans() {
        if (savingsPlansSubscription == null || savingsPlansSubscription!!.isDisposed) {
            savingsPlansSubscription = tradeApi.getSavingsPlans()
                    .subscribe(
                            { plans -> setSavingsPlans(plans) },
                            { e -> Timber.e(e, "error getting savings plans from api") }
                    )
        }
    }

    fun setSavingsPlans(plans: List<SavingsPlan>) {
        savingsPlansRelay.onNext(ArrayList<SavingsPlan>(plans))
    }

    fun updateSavingsPlan(plan: SavingsPlan) {
        savingsPlansRelay.upsertInRelay(plan)
    }

    /**
     * Searches allAssets, so the coin and commodity relays must be filled first. applyUserData
     * pushes them before linking the airdrops.
     */
    private fun linkAirdropAsset(airdrop: Airdrop) {
        airdrop.asset = allAssets.firstOrNull { it.id == airdrop.assetId }
    }

    private fun loadPriceAlerts() {
        if (priceAlertsSubscription == null || priceAlertsSubscription!!.isDisposed) {
            priceAlertsSubscription = api.getPriceAlerts()
                    .subscribe(
                            { priceAlerts -> setPriceAlerts(priceAlerts) },
                            { e -> Timber.e(e, "error getting price alerts from api") }
                    )
        }
    }

    /**
     * Links fiats and then assets from the current caches. fiats reads empty until fiat wallets
     * are loaded, so fiat links are null in that window.
     */
    fun setPriceAlerts(alerts: List<PriceAlert>) {
        val alerts = linkPriceAlertAssets(linkPriceAlertFiats(alerts))
        priceAlertsRelay.onNext(ArrayList<PriceAlert>(alerts))
    }

    /**
     * Removes any alert with the same id and appends the new one at the end, so its position
     * changes. The returned alert is the instance just stored, read back from the relay.
     */
    fun updatePriceAlert(priceAlert: PriceAlert): PriceAlert? {
        val alerts = getPriceAlerts().filter { it.id != priceAlert.id }.toMutableList()
        alerts.add(priceAlert)
        linkPriceAlertFiats(linkPriceAlertAssets(alerts))
        priceAlertsRelay.onNext(ArrayList(alerts))
        return getPriceAlerts().filter { it.id == priceAlert.id }.firstOrNull()
    }

    /**
     * Both link methods change the given alerts in place and return the same list, so they can be
     * chained in either order.
     */
    fun linkPriceAlertFiats(alerts: List<PriceAlert>): List<PriceAlert> {
        alerts.map { it.fiat = fiats.firstOrNull { fiat -> fiat.id == it.fiatId } }
        return alerts
    }

    fun linkPriceAlertAssets(alerts: List<PriceAlert>): List<PriceAlert> {
        alerts.map { it.asset = allAssets.firstOrNull { asset -> asset.id == it.assetId } }
        return alerts
    }

    fun reloadData() {
        fetchInitialData()
    }

    /**
     * Single.zip waits for both responses, and an error from either is only logged, leaving the
     * relays untouched. After success or error the Disposable is disposed, so a later observe call
     * on an empty relay fetches again, while concurrent callers share the running request.
     */
    private fun fetchInitialData() {
        if (masterDataSubscription == null || masterDataSubscription!!.isDisposed) {

            masterDataSubscription = Single.zip(api.getMasterdata(), api.getUserData(),
                    BiFunction { masterDataResponse: Masterdata, userDataResponse: Userdata -> Pair(masterDataResponse, userDataResponse) })
                    .subscribe(
                            { pair ->
                                Timber.d("finished data loading")
                                applyUserData(pair.first, pair.second)
                            },
                            { throwable ->
                                Timber.e(throwable, "error while loading data")
                            })
        }
    }

    /**
     * Pushes master data without user data. Countries are kept only when usable and languages only
     * when enabled, while payout providers are not filtered here, unlike in applyUserData.
     */
    fun setMasterData(masterData: Masterdata) {
        cryptocoinRelay.onNext(ArrayList(masterData.cryptocoins))
        commodityRelay.onNext(ArrayList(masterData.metals))
        fiatRelay.onNext(ArrayList(masterData.fiats))
        payoutProviderRelay.onNext(ArrayList(masterData.payoutProviders))
        countryRelay.onNext(ArrayList(masterData.countries.filter { it.usable }))
        languageRelay.onNext(ArrayList(masterData.languages.filter { it.enabled }))
    }

    /**
     * Order matters here. fiat and fiatWallet are set before the fiat wallets are emitted so
     * observeFiatWallets flags the right default, and coins and metals are pushed before the
     * airdrops are linked to assets.
     */
    fun applyUserData(masterdata: Masterdata, userdata: Userdata) {
        fiat = masterdata.fiats.firstOrNull { it.id == userdata.settings.fiatId }
        settingsRelay.onNext(userdata.settings)

        fiatWallet = userdata.fiatwallets.firstOrNull { it.fiatId == userdata.settings.fiatId }
        // the wallet of the selected fiat comes first, the rest by descending balance
        fiatWalletRelay.onNext(ArrayList(userdata.fiatwallets
                .sortedWith(Comparator<FiatWallet> { w1, w2 ->
                    when {
                        // The selected fiat's wallet sorts first and the rest by descending
                        // balance. With the selected wallet at balance 5 and others at 10 and 50,
                        // the order is 5, 50, 10.
                        w1.fiatId == userdata.settings.fiatId -> Int.MIN_VALUE
                        w2.fiatId == userdata.settings.fiatId -> Int.MAX_VALUE
                        else -> w2.balance.compareTo(w1.balance)
                    }
                })))

        // Stores the local clock minus the server time in milliseconds, taken when the response is
        // applied.
        CallavikApp.mStart = System.currentTimeMillis() - userdata.serverTime.time

        setCryptoWallets(userdata.wallets)
        setAssetWallets(userdata.metalwallets)

        pairPaymentOptions(masterdata, userdata)

        bestVipLevelRelay.onNext(ArrayList(masterdata.bestVipLevels))

        fiatRelay.onNext(ArrayList(masterdata.fiats))
        cryptocoinRelay.onNext(ArrayList(masterdata.cryptocoins))
        commodityRelay.onNext(ArrayList(masterdata.metals))

        setContacts(userdata.contacts)
        payoutAccountsRelay.onNext(ArrayList<PayoutAccount>(userdata.payoutAccounts))
        // Providers with no fiat provider details are dropped from the payout list.
        payoutProviderRelay.onNext(ArrayList<PayoutProvider>(masterdata.payoutProviders.filter { it.fiatProviderDetails.isNotEmpty() }))
        profileRepo.updateProfile(userdata.profile)
        userdata.airdrops.forEach { linkAirdropAsset(it) }

        airdropRelay.onNext(ArrayList(userdata.airdrops))
        countryRelay.onNext(ArrayList(masterdata.countries.filter { it.usable }))
        // A null announcement leaves the previous one in the relay.
        setAnnouncement(userdata.announcements)
    }

    private fun setAnnouncement(announcement: Announcement?) {
        if (announcement != null) {
            announcementRelay.onNext(announcement)
        }
    }

    /**
     * Each provider detail gets its fiat from master data, or null when the id is unknown, before
     * the options are emitted.
     */
    private fun pairPaymentOptions(masterdata: Masterdata, userdata: Userdata) {
        val paymentOptions = userdata.paymentOptions
        for (paymentOption in paymentOptions) {
            for (fpd in paymentOption.fiatProviderDetails) {
                fpd.fiat = masterdata.fiats.firstOrNull { it.id == fpd.fiatId }
            }
        }
        paymentRelay.onNext(ArrayList(paymentOptions))
    }

    /**
     * Reads from the current caches, so fiat becomes null when fiats are not loaded yet.
     * Re-emitting the re-sorted list makes observeFiatWallets recompute every isDefault flag.
     */
    fun selectFiat(fiatId: String) {
        fiat = fiats.firstOrNull { it.id == fiatId }
        fiatWallet = fiatWallets.firstOrNull { it.fiatId == fiatId }
        fiatWalletRelay.onNext(ArrayList(fiatWallets
                .sortedWith(Comparator<FiatWallet> { w1, w2 ->
                    when {
                        w1.fiatId == fiatId -> Int.MIN_VALUE
                        w2.fiatId == fiatId -> Int.MAX_VALUE
                        else -> w2.balance.compareTo(w1.balance)
                    }
                })))
    }

    /**
     * Without cached fiats and no forced refresh, this runs the full data fetch instead. Otherwise
     * it loads the wallet list, which is emitted in server order without the selected-fiat sort.
     */
    fun loadFiatWallets(forceRefresh: Boolean) {
        if (!fiatRelay.hasValue() && !forceRefresh) {
            fetchInitialData()
        } else if (fiatWalletsSubscription == null || fiatWalletsSubscription!!.isDisposed) {

            fiatWalletsSubscription = api.getFiatWallets()
                    .subscribe(
                            { fiatWallets ->
                                Timber.d("finished loading fiatwallets")
                                fiatWalletRelay.onNext(ArrayList(fiatWallets))
                            },
                            { throwable -> Timber.e(throwable, "error while loading fiatwallets") })
        }
    }

    /**
     * Shares fiatWalletsSubscription with loadFiatWallets, so this is skipped while a list load
     * runs. The upsert does nothing when no list is loaded.
     */
    fun loadFiatWallet(walletId: String) {
        if (fiatWalletsSubscription == null || fiatWalletsSubscription!!.isDisposed) {
            fiatWalletsSubscription = api.getFiatWallet(walletId)
                    .subscribe(
                            { fiatWallet ->
                                Timber.d("finished loading fiatwallet")
                                fiatWalletRelay.upsertInRelay(fiatWallet)
                            },
                            { throwable -> Timber.e(throwable, "error while loading fiatwallet") })
        }
    }

    /**
     * The result is upserted by id. It is dropped when the crypto wallet list has not been loaded.
     */
    fun loadCryptoWallet(walletId: String) {
        if (cryptoWalletsSubscription == null || cryptoWalletsSubscription!!.isDisposed) {
            cryptoWalletsSubscription = api.getCryptoWallet(walletId)
                    .subscribe(
                            { cryptoWallet ->
                                Timber.d("finished loading cryptowallet")
                                cryptoWalletRelay.upsertInRelay(cryptoWallet)
                            },
                            { throwable -> Timber.e(throwable, "error while loading cryptowallet") })
        }
    }

    fun setCryptoWallets(cryptoWallets: List<CryptoWallet>) {
        cryptoWalletRelay.onNext(ArrayList(cryptoWallets))
    }

    /**
     * Splits the mixed response by runtime type. Crypto wallets replace cryptoWalletRelay as well,
     * and wallets of any other type are dropped.
     */
    fun loadAssetWallets(forceRefresh: Boolean = false) {
        if (!commodityRelay.hasValue() && !forceRefresh) {
            fetchInitialData()
        } else if (assetWalletsSubscription == null || assetWalletsSubscription!!.isDisposed) {
            assetWalletsSubscription = api.getBaseWallets()
                    .subscribe({ baseWallets ->
                        val metalWallets = ArrayList<BaseWallet>()
                        val cryptoWallets = ArrayList<CryptoWallet>()

                        baseWallets.forEach {
                            when (it) {
                                is CryptoWallet -> cryptoWallets.add(it as CryptoWallet)
                                is MetalWallet -> metalWallets.add(it)
                            }
                        }

                        cryptoWalletRelay.onNext(ArrayList(cryptoWallets))
                        commodityWalletRelay.onNext(ArrayList(metalWallets))
                    }, { e -> Timber.e(e, "error while loading asset wallets") })
        }
    }

    /**
     * Searches only crypto and commodity wallets. An unknown id, or a fiat wallet id, does
     * nothing.
     */
    fun refreshWalletById(walletId: String) {
        val wallet = allWallets.firstOrNull { it.id == walletId }
        if (wallet != null) {
            refreshWallet(wallet)
        }
    }

    /**
     * A wallet that is neither a cryptocoin nor a commodity wallet is ignored.
     */
    fun refreshWallet(wallet: BaseWallet) {
        if (wallet.isCryptocoinWallet) {
            loadCryptoWallet(wallet.id)
        } else if (wallet.isCommodityWallet) {
            loadMetalWallet(wallet.id)
        }
    }

    /**
     * Shares assetWalletsSubscription with loadAssetWallets, so a single refresh is skipped while
     * a full load runs.
     */
    fun loadMetalWallet(walletId: String) {
        if (assetWalletsSubscription == null || assetWalletsSubscription!!.isDisposed) {
            assetWalletsSubscription = api.getMetalWallet(walletId)
                    .subscribe(
                            { baseWallet ->
                                Timber.d("finished loading metalwallet")
                                commodityWalletRelay.upsertInRelay(baseWallet)
                            },
                            { throwable -> Timber.e(throwable, "error while loading metalwallet") })
        }
    }

    fun setAssetWallets(assetWallets: List<BaseWallet>) {
        val wallets = ArrayList<BaseWallet>()
        wallets.addAll(assetWallets)
        commodityWalletRelay.onNext(wallets)
    }

    /**
     * The first call runs the full data fetch; later calls reload only the contacts.
     */
    fun loadContacts() {
        if (!contactsRelay.hasValue()) {
            fetchInitialData()
        } else if (contactsSubscription == null || contactsSubscription!!.isDisposed) {
            contactsSubscription = api.getContacts()
                    .subscribe(
                            { contacts ->
                                Timber.d("finished loading contacts")
                                contactsRelay.onNext(ArrayList(contacts))
                            },
                            { throwable -> Timber.e(throwable, "error while loading contacts") })
        }
    }

    fun setContacts(contacts: List<Contact>) {
        contactsRelay.onNext(ArrayList(contacts))
    }

    /**
     * Changes the cached coin objects in place and emits nothing, so subscribers see the new
     * prices only through the shared objects or the next emission. Coins not in the cache are
     * skipped.
     */
    fun updateCryptocoinPrices(cryptocoins: List<Cryptocoin>) {
        for (cryptocoin in cryptocoins) {
            val coin = this.cryptocoins.firstOrNull { it.id == cryptocoin.id } ?: continue
            coin.price = cryptocoin.price
            coin.percentChangeIn24hr = cryptocoin.percentChangeIn24hr
            coin.percentChangeIn1week = cryptocoin.percentChangeIn1week
            coin.percentChangeIn1month = cryptocoin.percentChangeIn1month
            coin.percentChangeIn1year = cryptocoin.percentChangeIn1year
            coin.euroChangeIn24hr = cryptocoin.euroChangeIn24hr
            coin.euroChangeIn1week = cryptocoin.euroChangeIn1week
            coin.euroChangeIn1month = cryptocoin.euroChangeIn1month
            coin.euroChangeIn1year = cryptocoin.euroChangeIn1year
        }
    }

    /**
     * Same in-place update for commodities, and it does not emit either.
     */
    fun updateAssetPrices(assets: List<Asset>) {
        for (commodity in assets) {
            val asset = commodities.firstOrNull { it.id == commodity.id } ?: continue
            asset.price = commodity.price
            asset.percentChangeIn24hr = commodity.percentChangeIn24hr
            asset.percentChangeIn1week = commodity.percentChangeIn1week
            asset.percentChangeIn1month = commodity.percentChangeIn1month
            asset.percentChangeIn1year = commodity.percentChangeIn1year
            asset.euroChangeIn24hr = commodity.euroChangeIn24hr
            asset.euroChangeIn1week = commodity.euroChangeIn1week
            asset.euroChangeIn1month = commodity.euroChangeIn1month
            asset.euroChangeIn1year = commodity.euroChangeIn1year
        }
    }

    /**
     * Applies the stock only to the first coin whose IEO phase is open; with none open, the update
     * is dropped.
     */
    fun updateIeoStock(update: IeoStockUpdate) {
        val ieo = cryptocoins.firstOrNull { it.ieoPhaseOpen }
        if (ieo != null) {
            ieo.availableStock = update.availableStock
        }
    }

    /**
     * The update methods below all use upsertInRelay, so they do nothing before their list has
     * been loaded.
     */
    fun updateCryptoWallet(wallet: CryptoWallet) {
        cryptoWalletRelay.upsertInRelay(wallet)
    }

    /**
     * Drops the wallet with the same id; nothing happens while the wallets are not loaded.
     */
    fun removeCryptoWallet(wallet: CryptoWallet) {
        if (cryptoWalletRelay.hasValue()) {
            cryptoWalletRelay.onNext(ArrayList(cryptoWalletRelay.value!!.filter { it.id != wallet.id }))
        }
    }

    fun updateAssetWallet(wallet: BaseWallet) {
        commodityWalletRelay.upsertInRelay(wallet)
    }

    fun updateFiatWallet(fiatWallet: FiatWallet) {
        fiatWalletRelay.upsertInRelay(fiatWallet)
    }

    fun updateContact(contact: Contact) {
        contactsRelay.upsertInRelay(contact)
    }

    fun updatePayoutAccount(payoutAccount: PayoutAccount) {
        payoutAccountsRelay.upsertInRelay(payoutAccount)
    }

    /**
     * Changes the list held as the current value and re-emits that same instance, which re-runs
     * any combineLatest linking. It does nothing while the relay is empty.
     */
    fun <T : Identifiable> BehaviorSubject<ArrayList<T>>.upsertInRelay(item: T) {
        if (hasValue()) {
            val wallets = value!!
            wallets.upsertInList(item)
            onNext(wallets)
        }
    }

    /**
     * Replaces the first item with the same id at its position, or appends the item. With ids [a,
     * b], an update to b gives [a, b'], and a new c gives [a, b, c].
     */
    fun <T : Identifiable> ArrayList<T>.upsertInList(item: T) {
        val pos = firstOrNull { it.id == item.id }
        if (pos == null) {
            add(item)
        } else {
            val index = indexOf(pos)
            this[index] = item
        }
    }

    /**
     * A plain holder for one combined emission of observeWalletSnapshot.
     */
    class WalletSnapshot(
            val cryptoWallets: List<CryptoWallet>,
            val fiatWallets: List<FiatWallet>,
            val commodityWallets: List<BaseWallet>)
}
