/*
 * Drives a profile settings screen through observable fields and callbacks on the attached view.
 * On attach it shows loading and loads fiat currencies. Each fiat emission then fetches settings
 * and newsletters together, applies the settings and hands each newsletter to the view. Alongside
 * that, repository streams of coins, wallets and VIP levels keep the best-coin fields, balance and
 * level texts current. The fiat list is shared state: it keeps the same filter and order as
 * `title`, and `selectFiat` reads both it and `settings`, so it only works after a settings load
 * has succeeded.
 */
package com.callavik.callavik.ui.profile

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View

import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.ObservableString
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.BestVipLevel
import com.callavik.callavik.data.model.CryptoWallet
import com.callavik.callavik.data.model.Cryptocoin
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.model.Newsletter
import com.callavik.callavik.data.model.Settings
import com.callavik.callavik.data.model.isBest
import com.callavik.callavik.data.model.isBestWallet
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.SettingsRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.TradeEligibility

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

import javax.inject.Inject

class ProfileViewModel @Inject constructor(
        private val api: ApiService,
        private val dataRepo: DataRepository,
        private val userManager: PreferencesStore,
        private val navigator: Navigator,
        private val alerter: MessageDisplay,
        private val formatter: AmountFormatter,
        private val resource: ResourceProvider,
        private val tradeHelper: TradeEligibility
) : BaseViewModel<ProfileSettingsView>(), ProfileScreenBindings {

    lateinit var settings: Settings
    /**
     * Kept apart from `compositeDisposable` so that each reload can cancel only the earlier
     * settings-and-newsletters request.
     */
    private var settingsDisposable: Disposable? = null
    /**
     * Stays null until the first successful zip. Until then the newsletter lookups find nothing.
     */
    private var newsletters: List<Newsletter>? = null
    /**
     * Set from the coin stream and read by `onMetalsTermsClick`. It stays null while no coin has
     * `isBest`.
     */
    var bestCoin: Cryptocoin? = null
    /**
     * Set on every wallet emission and read by both click handlers. It becomes null again if the
     * best wallet disappears from the list.
     */
    var bestWallet: CryptoWallet? = null

    override val versionText = ObservableField<String>()
    override val consentVisible = ObservableField<Boolean>()
    override val consentChecked = ObservableField<Boolean>()
    /**
     * Both labels are read from resources once, at construction, and are never changed afterwards.
     */
    override val retryAction = ObservableString(resource.getString(R.string.activity_ieo_details_buy_best))
    override val dismissAction = ObservableString(resource.getString(R.string.activity_ieo_details_swap_best))
    override val progressVisible = ObservableBoolean()
    override val currentSelection = ObservableString("")
    override val selectedWallet = ObservableString("")
    override val walletList = ObservableString("")
    override val title = ObservableArrayList<String>()
    override val toggleState = ObservableField<Boolean>()
    /**
     * Starts true, so the screen counts as loading before any data arrives.
     */
    override val loadingFlag = ObservableBoolean(true)
    val bestLevel = MutableLiveData<Int>()
    /**
     * Filled with the same `hasWallets` filter and in the same order as `title`, so a position in
     * `title` is also an index into this list.
     */
    private val fiats = ObservableArrayList<Fiat>()
    private val compositeDisposable = CompositeDisposable()

    init {
        // Stays false until `applySettings` has run once.
        toggleState.set(false)
    }

    /**
     * `loadFiats` starts the chain that ends in `applySettings`. The three repository streams in
     * `subscribeToData` run on their own alongside it.
     */
    override fun attach(view: ProfileSettingsView, bundle: Bundle?) {
        super.attach(view, bundle)
        notifyViewReady()
        loadFiats()
        subscribeToData()
    }

    override fun detach() {
        super.detach()
        // `clear` disposes the subscriptions but leaves the container usable, so a later attach
        // can add new ones. The settings request is not in it and is disposed separately.
        compositeDisposable.clear()
        settingsDisposable?.dispose()
    }

    fun updateBestWalletBalance(wallets: List<BaseWallet>) {
        // Sums the balances of best wallets only. Example: best wallets holding 1.5 and 2.0 plus
        // another wallet holding 10 give a total of 3.5.
        val total = wallets.fold(0.0, { prev, wallet -> if (wallet.isBestWallet) prev + wallet.balance else prev })
        val asset = wallets.firstOrNull() { it.isBestWallet }?.asset

        // The coin used for formatting comes from the first best wallet. If there is no best
        // wallet, or its asset is not a `Cryptocoin`, `selectedWallet` keeps its old text.
        if (asset is Cryptocoin) {
            selectedWallet.set(formatter.formatCrypto(total, asset))
        }
    }

    private fun subscribeToData() {
        dataRepo.observeCryptocoins()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first coin with `isBest` is used. Buy eligibility is computed
                    // before `bestCoin` is replaced, and a list with no best coin changes nothing.
                    it.find { it.isBest }?.let {
                        updateBuyEnabled(it)
                        bestCoin = it
                    }
                }, {
                    Timber.e(it, "error getting cryptocoins")
                }).addTo(compositeDisposable)

        dataRepo.observeCryptoWallets()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The sell flag is recomputed only when a best wallet exists, but the balance
                    // is recomputed on every emission.
                    bestWallet = it.firstOrNull() { it.isBestWallet }
                    bestWallet?.let { updateSellEnabled(it) }
                    updateBestWalletBalance(it)
                }, {
                    Timber.e(it, "error setting amount of best")
                }).addTo(compositeDisposable)

        dataRepo.observeVipLevels()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emission is a pair: the current level first, and the next level second,
                    // which may be null.
                    updateBestLevel(it.first, it.second)
                }, {
                    Timber.e(it, "error setting best reward levels text")
                }).addTo(compositeDisposable)
    }

    fun updateBestLevel(currentLevel: BestVipLevel, level: BestVipLevel?) {

        val coin = currentLevel.bestCoin
        // Without a coin on the current level, none of the level fields are touched.
        if (coin != null) {
            versionText.set(coin.logoUrl)
            currentSelection.set(currentLevel.name)
            if (level != null) {
                val amount = currentLevel.amountNeededUntilNextLevel
                if (amount != null) {
                    // Written only when both a next level and a remaining amount exist. Otherwise
                    // the earlier text stays.
                    walletList.set(resource.getStringFormatted(R.string.account_best_until_new_level, formatter.formatCrypto(amount.toDouble(), coin), level.name))
                }
                bestLevel.value = currentLevel.getLevel()
            } else {
                // With no next level, the level is fixed to 3 instead of being taken from
                // `getLevel`.
                bestLevel.value = 3
            }
            // The progress indicator is shown only while a next level exists.
            progressVisible.set(level != null)
        }
    }

    fun updateSellEnabled(bestWallet: BaseWallet) {
        val result = tradeHelper.checkSwapWallet(bestWallet)
        consentChecked.set(result.allowed)
    }

    fun updateBuyEnabled(best: Cryptocoin) {
        val result = tradeHelper.checkBuyAsset(best)
        consentVisible.set(result.allowed)
    }

    private fun notifyViewReady() {
        view?.showLoading()
    }

    /** Tells the bindings that the settings are in, so every bound getter is read again. */
    private fun notifySettingsLoaded() {
        notifyChange()
    }

    private fun showNewsletter(title: String?, newsletter: Newsletter) {
        view?.showNewsletter(title ?: "", newsletter)
    }

    private fun loadSettingsAndNewsletters() {
        settingsDisposable?.dispose()
        // `zip` emits only after both requests succeed. If either one fails, the error callback
        // runs and neither settings nor newsletters are applied.
        settingsDisposable = Single.zip(api.getSettings(), api.getNewsletters(), BiFunction<Settings, List<Newsletter>, Pair<Settings, List<Newsletter>>> { settings, newsletters -> Pair(settings, newsletters) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    applySettings(it.first)
                    updateNewsletters(it.second)
                    setLoading(false)
                    // Runs last, so the bound getters are read again only after settings,
                    // newsletters and the loading flag have all been updated.
                    notifySettingsLoaded()
                }, {
                    // The loading flag is cleared on failure too, so the screen does not stay in
                    // the loading state.
                    setLoading(false)
                    alerter.showError(it)
                    Timber.e(it, "error while loading settings and newsletter")
                })
    }

    private fun updateNewsletters(list: List<Newsletter>) {
        newsletters = list
        renderNewsletters()
    }

    private fun loadFiats() {
        setLoading(true)
        dataRepo.observeFiats()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both lists are cleared on every emission, so a repeated emission replaces
                    // the entries instead of appending to them.
                    title.clear()
                    fiats.clear()
                    // A null list leaves both lists empty, but settings are still loaded.
                    it?.let {
                        title.addAll(it.filter({ it.hasWallets }).map({ it.name }))
                        fiats.addAll(it.filter({ it.hasWallets }))
                    }
                    // Every fiat emission triggers a fresh settings-and-newsletters request, and
                    // that request cancels any earlier one still running.
                    loadSettingsAndNewsletters()
                }, {
                    setLoading(false)
                    alerter.showError(it)
                    Timber.e(it, "Error in currency subscription")
                })
                .addTo(compositeDisposable)
    }

    private fun applySettings(newSettings: Settings) {
        val fiatId = newSettings.fiatId
        // settings is lateinit. selectFiat reads settings.language, so calling it before the first
        // successful load throws UninitializedPropertyAccessException. It is set before showError,
        // whose spinner selection may reach selectFiat at once.
        settings = newSettings
        // The view is passed the position of the fiat whose id matches the settings. If no fiat
        // with wallets matches, the view is not called.
        for (fiat in fiats) {
            if (fiat.id == fiatId) {
                view?.showError(fiats.indexOf(fiat))
            }
        }
        toggleState.set(true)
    }

    private fun renderNewsletters() {
        newsletters?.forEach {
            showNewsletter(it.name, it)
        }
    }

    fun subscribeNewsletter(id: String) {
        // The id is passed through only if it matches a loaded newsletter. Otherwise the request
        // goes out with an empty id.
        val newsletterId = newsletters?.firstOrNull { it.id == id }?.id ?: ""
        api.subscribeNewsletter(newsletterId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    alerter.showError(it)
                    Timber.e(it, "Error while subscribing newsletter")
                })
                .addTo(compositeDisposable)
    }

    fun unsubscribeNewsletter(id: String) {
        val newsletterId = newsletters?.firstOrNull { it.id == id }?.id ?: ""
        api.unsubscribeNewsletter(newsletterId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    alerter.showError(it)
                    Timber.e(it, "Error while unsubscribing newsletter")
                })
                .addTo(compositeDisposable)
    }


    fun selectFiat(index: Int) {
        // Requires `settings` to be set and `index` to be within `fiats`, or this line throws. The
        // language is carried over unchanged from the current settings.
        api.updateSettings(SettingsRequest(fiats[index].id, null, settings.language))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The repository is told about the new fiat only after the server accepts the
                    // change.
                    dataRepo.selectFiat(fiats[index].id)
                    Timber.d("updated settings")
                }, {
                    alerter.showError(it)
                    Timber.e(it, "Error while updating settings")
                }).addTo(compositeDisposable)
    }

    fun setLoading(flag: Boolean) {
        loadingFlag.set(flag)
    }

    override fun onSupportClick(view: View) {
        // The view's hideLoading is the one that opens the rewards page.
        this.view?.hideLoading()
    }

    override fun onTermsClick(view: View) {
        navigator.openUrl("https://support.example/hc/en-us/articles/115003698605-How-can-I-delete-my-account-")
    }

    override fun onPrivacyClick(view: View) {
        // `consentChecked` holds the swap-eligibility result from `updateSellEnabled`. While it is
        // true, the best wallet's details open.
        if (consentChecked.get() == true) {
            val wallet = bestWallet
            if (wallet != null)
                this.view?.showWalletDetails(wallet)

        } else {
            val wallet = bestWallet
            if (wallet != null) {
                // When the swap is not allowed, eligibility is checked again to get a reason to
                // show. Nothing happens while `bestWallet` is null.
                val result = tradeHelper.checkSwapWallet(wallet)
                alerter.showMessage(result.reason)
            }
        }
    }

    override fun onMetalsTermsClick(view: View) {
        // `consentVisible` holds the buy-eligibility result from `updateBuyEnabled`. Even so, what
        // opens is `bestWallet`, not `bestCoin`.
        if (consentVisible.get() == true) {
            val wallet = bestWallet
            if (wallet != null)
                this.view?.showWallet(wallet)
        } else {
            // `bestCoin` is passed as it stands, so it may be null here.
            val result = tradeHelper.checkBuyAsset(bestCoin)
            alerter.showMessage(result.reason)
        }
    }
}
