/*
 * Hosts the app's main screen: four bottom-navigation tabs managed by a FragNavController, plus
 * routing of incoming intents to wallet, portfolio, verification, deep-link and success screens.
 * On every resume, handleIntent first takes deep-link extras or a wallet id from the current
 * intent and acts on them only while neither userManager nor activityLocker is locked.
 * routeOnStart then checks PIN enrollment and opens whatever the companion's static ids or the
 * "_args" bundle ask for. onUnlock re-runs handleIntent, so work held back during the lock still
 * happens, and a "done" extra on the intent stops it being handled twice.
 */
package com.callavik.callavik.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.view.MenuItem
import android.view.View
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.callavik.callavik.R
import com.callavik.callavik.commons.RevealAnimator
import com.callavik.callavik.commons.ShortcutHelper
import com.callavik.callavik.commons.deeplinks.DeepLinks
import com.callavik.callavik.commons.extensions.showToastRes
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.CallavikApi
import com.callavik.callavik.data.remote.json.requests.PushTokenRequest
import com.callavik.callavik.databinding.MainBinding
import com.callavik.callavik.ui.base.BaseNavControllerActivity
import com.callavik.callavik.ui.base.Refreshable
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel
import com.callavik.callavik.ui.contacts.ContactsFragment
import com.callavik.callavik.ui.dashboard.DashboardFragment2
import com.callavik.callavik.ui.dialog.UnlockListener
import com.callavik.callavik.ui.onboarding.EnrollPinActivity
import com.callavik.callavik.ui.profile.ProfileFragment
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessStatesActivity
import com.callavik.callavik.ui.trade.TradeActivity
import com.callavik.callavik.ui.trade.deposit.DepositSuccessActivity
import com.callavik.callavik.ui.trade.send.SendSuccessActivity
import com.callavik.callavik.ui.trade.withdraw.WithdrawSuccessActivity
import com.callavik.callavik.ui.verification.flow.InfoFragment
import com.callavik.callavik.ui.wallets.WalletsFragment
import com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragment
import com.callavik.callavik.ui.wallets.modules.DepotsFragment
import com.callavik.callavik.ui.wallets.modules.PortfolioFragment
import com.ncapdevi.fragnav.FragNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as its own bottom-bar listener, its own unlock callback and the root-fragment source for
 * the tab controller, so tab indices here and in getRootFragment must agree.
 */
class MainActivity : BaseNavControllerActivity<MainBinding, EmptyViewModel<BaseView>>(),
        BottomNavigationView.OnNavigationItemSelectedListener, UnlockListener,
        FragNavController.RootFragmentListener {

    /**
     * Static state shared by every instance, set from elsewhere before this screen resumes;
     * routeOnStart reads each id and clears it after routing.
     */
    companion object {
        /**
         * Reset to false at the end of onCreate, so a new instance always starts unlocked by this
         * flag.
         */
        private var appLocked = false

        fun setAppLocked(locked: Boolean) {
            appLocked = locked
        }

        fun isAppLocked(): Boolean {
            return appLocked
        }

        /**
         * Asset wallet id to open on the next routeOnStart; it is used only if the id is still
         * present in dataRepo.allWallets.
         */
        private var shortcutWalletId: String? = null

        fun setShortcutWalletId(walletId: String?) {
            shortcutWalletId = walletId
        }

        /**
         * Fiat wallet id, considered only when shortcutWalletId does not match an asset wallet.
         */
        private var fiatWalletId: String? = null

        fun setFiatWalletId(walletId: String?) {
            fiatWalletId = walletId
        }

        /**
         * Portfolio filter, used only when neither wallet id matched; the setter's parameter is
         * named walletId but the value ends up as "args_filter_id".
         */
        private var filterId: String? = null

        fun setFilterId(walletId: String?) {
            filterId = walletId
        }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var shortcutUtil: ShortcutHelper

    @Inject
    lateinit var remoteDataSource: CallavikApi

    @Inject
    lateinit var dataRepo: DataRepository

    @Inject
    lateinit var api: ApiService

    /**
     * Deep-link extras kept in a field so a link that arrives while locked can still be handled
     * after onUnlock calls handleIntent.
     */
    private var deepLinkExtras: Bundle? = null
    /**
     * Holds the push-token upload subscription so onDestroy can dispose it.
     */
    private var tokenDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    /**
     * An empty string means no wallet is pending; openWalletFromShortcut resets it to empty after
     * use.
     */
    private var pendingWalletId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before anything below that touches navigator, dataRepo or api.
        activityComponent.inject(this)
        // Registers this activity so onUnlock is called when the lock is lifted.
        setLockCallback(this)
        initBinding(savedInstanceState, R.layout.activity_main)

        binding.mainBottomNavigation.setOnNavigationItemSelectedListener(this)
        // Tapping the current tab again refreshes its fragment if it is Refreshable, then clears
        // the stack to go back to the tab's root.
        binding.mainBottomNavigation.setOnNavigationItemReselectedListener {
            navController.getCurrentFrag()
                    .let { (it as? Refreshable) }?.refresh()

            navController.clearStack()
        }

        with(binding.mainBottomNavigation) {
            enableItemShiftingMode(false)
            enableShiftingMode(false)
            enableAnimation(false)
            setTextVisibility(false)
        }

        binding.mainBottomFab.setOnClickListener {
            startTradeActivity(binding.mainBottomFab)
        }

        registerFcmToken()
        appLocked = false
    }

    /**
     * Passes the view's center to TradeActivity for the reveal animation; for example left 100 and
     * right 300 give centerX 200, and top 40 with bottom 120 give centerY 80.
     */
    private fun startTradeActivity(view: View) {
        val centerX: Int = (view.left + view.right) / 2
        val centerY: Int = (view.top + view.bottom) / 2
        Intent(this, TradeActivity::class.java).apply {
            putExtra(RevealAnimator.TradeExtrasKeys.centerXKey(), centerX)
            putExtra(RevealAnimator.TradeExtrasKeys.centerYKey(), centerY)
        }.also {
            ActivityCompat.startActivity(this, it, null)
        }
        // Turns off the default window transition so the reveal is the only animation seen.
        overridePendingTransition(0, 0)
    }

    /**
     * A null id returns false without searching; both checks scan the repository lists, so ids
     * that are not loaded yet count as unknown.
     */
    fun hasFiatWallet(id: String?): Boolean = id != null && dataRepo.fiatWallets.any { it.id == id}
    fun hasAssetWallet(id: String?): Boolean = id != null && dataRepo.allWallets.any { it.id == id}

    /**
     * Routing priority is PIN enrollment, then asset wallet, fiat wallet, portfolio filter and
     * finally the verified-profile info screen; only the first match runs.
     */
    private fun routeOnStart(){
        if (userManager.isNotificationsEnabled()) {
            // With no stored PIN signature the user is sent to enrollment, and the early return
            // skips all other routing.
            if (!pinCodeProvide.hasSignature() && !EnrollPinActivity.isStarted) {
                navigator.openActivity(EnrollPinActivity::class.java)
                navigator.popBackStack()
                return
            }

            // The wallet id is removed from the bundle once read, so later resumes do not route to
            // it again.
            intent.getBundleExtra("_args")?.let {
                it.getString("extra_wallet_id",null)?.let {walletId ->
                    it.remove("extra_wallet_id")

                    // Fiat wallets are checked first; an id found in neither list is dropped.
                    if (hasFiatWallet(walletId)) {
                        fiatWalletId = walletId
                    } else if (hasAssetWallet(walletId)) {
                        shortcutWalletId = walletId
                    }
                }
            }

            if(hasAssetWallet(shortcutWalletId)){
                shortcutWalletId?.run { shortcutUtil.reportShortcutUsed(this) }

                selectWalletsTab()
                val bundle = Bundle()
                bundle.putString("args_asset_wallet_id", shortcutWalletId)
                navigator.replaceFragmentAndAddToBackStack(
                        R.id.main_fragment_container,
                        WalletDetailFragment(),
                        bundle,
                        transitionType = Navigator.TransitionType.slide
                )
                // Cleared so the next resume does not open the same wallet again.
                shortcutWalletId = null

            } else if (hasFiatWallet(fiatWalletId)) {
                selectWalletsTab()
                val bundle = Bundle()
                bundle.putString("args_fiat_wallet_id", fiatWalletId)
                // The depots list is pushed before the fiat detail so that Back from the detail
                // returns to it; only the detail fragment gets the bundle.
                navigator.replaceFragmentAndAddToBackStack(
                        R.id.main_fragment_container,
                        DepotsFragment(),
                        transitionType = Navigator.TransitionType.slide
                )
                navigator.replaceFragmentAndAddToBackStack(
                        R.id.main_fragment_container,
                        FiatWalletDetailFragment(),
                        bundle,
                        transitionType = Navigator.TransitionType.slide
                )
                fiatWalletId = null

            } else if (filterId != null) {
                    selectWalletsTab()
                    val bundle = Bundle()
                    bundle.putString("args_filter_id", filterId)
                    navigator.replaceFragmentAndAddToBackStack(R.id.main_fragment_container,
                            PortfolioFragment(),
                            bundle,
                            transitionType = Navigator.TransitionType.slide)
                filterId = null

            } else {
                // Fallback path: a Profile in "_args" that is document-verified or fully verified
                // leads to InfoFragment, and anything else leaves the current tab unchanged.
                val bundle = intent.getBundleExtra("_args")
                val assurePerson: Profile? = bundle?.getParcelable("extra_profile")
                //Check if user documented verified, then show success screen
                assurePerson?.let {
                    if(it.isDocumentedVerified || it.isFullyVerified) {
                        navigator.replaceFragmentAndAddToBackStack(R.id.main_fragment_container,
                                InfoFragment(),
                                transitionType = Navigator.TransitionType.slide)
                    }}
            }


        } else {
            showStartScreen()
        }
    }

    private fun selectWalletsTab() {
        // Index 1 is WalletsFragment in getRootFragment; clearing the stack drops pushed screens
        // before the new detail is added, and the menu selection keeps the bottom bar in step.
        navController.switchTab(1)
        navController.clearStack()
        binding.mainBottomNavigation.setSelectedItemId(R.id.action_wallets)
    }

    /**
     * Runs at most until the server accepts a token; the sent flag stops repeat uploads, and a
     * failure sets it to false so a later call tries again.
     */
    fun registerFcmToken() {
        if (userManager.isFcmTokenSent()) return
        if (!userManager.isNotificationsEnabled()) return

        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener<InstanceIdResult> { task ->
            if (!task.isSuccessful) return@OnCompleteListener

            val token = task.result?.token ?: return@OnCompleteListener
            // Skips empty tokens so the server never receives a blank push token.
            if (token.isEmpty()) return@OnCompleteListener

            tokenDisposable = api.setPushToken(PushTokenRequest(token))
                    .subscribe(Consumer<Any> {
                        userManager.setFcmTokenSent(true)
                    }, Consumer<Throwable> {
                        Timber.e(it, "error while sending FCM token to server")
                        userManager.setFcmTokenSent(false)
                    })
        })
    }

    /**
     * Creates four root tabs that start on index 0, the dashboard, and restores the controller's
     * state from the saved bundle.
     */
    override fun createNavController(bundle: Bundle?): FragNavController {
        return FragNavController.newBuilder(
                bundle, supportFragmentManager, R.id.main_fragment_container
        ).rootFragmentListener(this, 4).selectedTabIndex(0).build()
    }

    override fun onNewIntent(intent: Intent?) {
        Timber.i("Applock: onNewIntent")

        // Replaces the stored intent before onResume runs, so handleIntent and routeOnStart read
        // the new extras instead of the old ones.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        Timber.i("Applock: onResume")

        // Intent handling comes before routeOnStart, so a pending deep link or wallet is processed
        // before the static ids are checked.
        handleIntent()

        routeOnStart()
    }

    override fun onUnlock() {
        Timber.i("Applock: onUnlock in MainActivity")

        handleIntent()
    }

    /**
     * An intent that already has "done" is ignored. The deep-link flag takes precedence over a
     * wallet id, and while locked both are only stored until onUnlock calls this again.
     */
    fun handleIntent() {
        if (userManager.isNotificationsEnabled()) {
            if (!intent.hasExtra("done")) {
                if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                    deepLinkExtras = intent.extras
                } else if (intent.hasExtra("extra_wallet_id")) {
                    pendingWalletId = intent.getStringExtra("extra_wallet_id")!!
                }

                if (!userManager.isLocked() && !activityLocker.isLocked()) {
                    Timber.i("Applock: handleIntentWithApplock")
                    handleDeepLink(deepLinkExtras)

                    openWalletFromShortcut(pendingWalletId)

                }
            }
        } else {
            showStartScreen()
        }
    }

    private fun showStartScreen() {
        navigator.navigateUp()
    }

    /**
     * The URI string is empty when the intent has no data, so then no path check matches.
     */
    private fun handleDeepLink(deepLinkExtras: Bundle?) {
        var uri = ""
        intent.data?.let {
            uri = it.toString()
        }

        deepLinkExtras?.let { extras ->
            when {

                // INTENT_USED extras open a success screen chosen by path and pass it all intent
                // extras; any other path opens nothing, but the stored extras are still cleared.
                extras.containsKey(DeepLinks.INTENT_USED) -> {

                    val cls: Class<*>? = when {
                        uri.contains("/wallet") -> SendSuccessActivity::class.java
                        uri.contains("/fiatwallet") -> WithdrawSuccessActivity::class.java
                        else -> null
                    }

                    cls?.run {
                        Intent(applicationContext, this)
                                .putExtras(intent.extras!!)
                                .apply { navigator.startActivityForResult(this) }
                    }

                    this.deepLinkExtras = null
                    Timber.i("Applock: intent used")

                }

                else -> {
                    // A missing STATUS counts as failure.
                    val success = extras.getString(DeepLinks.STATUS) == DeepLinks.SUCCESSFUL

                    // A pending deposit wizard takes precedence over path routing; it gets the
                    // payment result before DepositSuccessActivity opens.
                    if(DepositSuccessActivity.wizardData != null) {
                        val wizardData = DepositSuccessActivity.wizardData
                        wizardData?.wasPaymentSuccessful = success

                        navigator.openActivity(DepositSuccessActivity::class.java)
                    } else {
                        when {


                            // Paths are checked in order, with trailing slashes, unlike the
                            // INTENT_USED checks above; a URI matching none of them does nothing.
                            uri.contains("/wallet/") -> {
                                val bundle = Bundle()
                                bundle.putString("args_asset_wallet_id", extras.getString(DeepLinks.ASSET_WALLET_ID))
                                navigator.replaceFragmentAndAddToBackStack(
                                        R.id.main_fragment_container,
                                        WalletDetailFragment(), bundle, "")
                            }

                            uri.contains("/fiat-wallet/") -> {
                                showDepositToast(success)
                            }

                            uri.contains("/savings-plan/") -> {
                                val id = extras.getString(DeepLinks.SAVINGS_PLAN_ID)
                                // The current activity is finished before the savings-plan result
                                // screen opens with the plan id and the success flag.
                                navigator.finishActivity()

                                val bundle = Bundle()
                                bundle.putString("extra_savings_plan_id", id)
                                bundle.putBoolean("extra_savings_plan_deposit_success", success)

                                navigator.openActivityWithExtras(SavingsPlanSuccessStatesActivity::class.java, bundle)

                            }
                        }
                    }

                }
            }

            // Every intent that carried deep-link extras is marked handled, whichever branch ran.
            intent.putExtra("done", "done")
            setIntent(intent)
        }
    }

    private fun showDepositToast(success: Boolean) {
        if (success) {
            showToastRes(R.string.deposit_successful)
        } else {
            showToastRes(R.string.default_error_message)
        }
    }

    /**
     * Does nothing for an empty id; any other id switches to the wallets tab and is then cleared,
     * even if it matches no wallet.
     */
    private fun openWalletFromShortcut(walletId: String) {
        if (walletId.isNotEmpty()) {
            shortcutUtil.reportShortcutUsed(walletId)

            selectWalletsTab()

            val bundle = Bundle()
            if (hasFiatWallet(walletId)) {
                bundle.putString("args_fiat_wallet_id", pendingWalletId)
                navigator.replaceFragmentAndAddToBackStack(
                        R.id.main_fragment_container,
                        FiatWalletDetailFragment(), bundle, "")
            } else if (hasAssetWallet(walletId)) {
                bundle.putString("args_asset_wallet_id", pendingWalletId)
                navigator.replaceFragmentAndAddToBackStack(
                        R.id.main_fragment_container,
                        WalletDetailFragment(), bundle, "")
            }

            pendingWalletId = ""

            // Marks the intent handled so the next resume skips it.
            intent.putExtra("done", "done")
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // These indices must match the fragments returned by getRootFragment(position).
            R.id.action_wallets -> navController.switchTab(1)
            R.id.action_dashboard -> navController.switchTab(0)
            R.id.action_contacts -> navController.switchTab(2)
            R.id.action_user -> navController.switchTab(3)
            // Returning false leaves the placeholder item unselected.
            R.id.action_empty -> return false
        }

        return true
    }

    /**
     * Any position other than 0, 1 or 2 gives the profile tab.
     */
    override fun getRootFragment(position: Int): Fragment {
        return when (position) {
            0 -> DashboardFragment2()
            1 -> WalletsFragment()
            2 -> ContactsFragment()
            else -> ProfileFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the upload stops its callbacks from updating userManager after this activity
        // is gone.
        tokenDisposable?.dispose()
        pendingDisposable?.dispose()
    }
}
