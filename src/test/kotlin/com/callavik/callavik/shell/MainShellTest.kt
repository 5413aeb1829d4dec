package com.callavik.callavik.shell

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.ui.contacts.ContactsFragment
import com.callavik.callavik.ui.dashboard.DashboardFragment2
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.profile.ProfileFragment
import com.callavik.callavik.ui.trade.TradeActivity
import com.callavik.callavik.ui.wallets.WalletsFragment
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragment
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.tapCard
import com.callavik.callavik.wallets.tapTab
import com.callavik.callavik.wallets.unlock
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** J2 the main screen's tabs, J83 wallet shortcuts, J86 the clock guard. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = [ShadowFirebaseInstanceId::class])
class MainShellTest : AppTest() {

    /** J2: each tab shows its screen; reselecting a tab goes back to its first screen; the centre button opens trading. */
    @Test
    fun tabsSwitchReselectReturnsToTheTabsFirstScreenAndCentreOpensTrading() {
        signIn()
        val main = launchSignedIn()
        assertEquals(DashboardFragment2::class.java, main.navController.getCurrentFrag()!!.javaClass)
        listOf(R.id.action_wallets to WalletsFragment::class.java, R.id.action_contacts to ContactsFragment::class.java,
                R.id.action_user to ProfileFragment::class.java, R.id.action_dashboard to DashboardFragment2::class.java).forEach { (tab, screen) ->
            select(main, tab)
            assertEquals(screen, main.navController.getCurrentFrag()!!.javaClass)
        }
        tapWallet(main, cryptoWallet())
        assertEquals(WalletDetailFragment::class.java, main.navController.getCurrentFrag()!!.javaClass)
        select(main, R.id.action_wallets)
        assertEquals(WalletsFragment::class.java, main.navController.getCurrentFrag()!!.javaClass)

        Finger.tap(main.window.decorView, "Trade")
        assertEquals(TradeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** J2: back pops the tab's stack, from a wallet to the wallets list; only at the tab's first screen does it leave. */
    @Test
    fun backPopsTheTabsStackBeforeLeaving() {
        signIn()
        val main = launchSignedIn()
        tapWallet(main, cryptoWallet())
        main.onBackPressed()
        AppLauncher.idle(500)
        assertEquals(WalletsFragment::class.java, main.navController.getCurrentFrag()!!.javaClass)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** J2: without a session the main screen hands over to onboarding. */
    @Test
    fun mainWithoutSessionOpensOnboarding() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppLauncher.idle(500)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** J2: the push token goes to the session once; a later start of the main screen sends no other. */
    @Test
    fun pushTokenIsSentOnce() {
        val email = signIn()
        launchSignedIn()
        val token = FirebaseInstanceId.getInstance().instanceId.result!!.token
        assertEquals(setOf(token), api.users.byEmail(email)!!.pushTokens)
        FirebaseInstanceId.getInstance().deleteInstanceId()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppLauncher.idle(1500)
        assertEquals(setOf(token), api.users.byEmail(email)!!.pushTokens)
    }

    /** J83: the wallet detail adds the wallet's shortcut, and the shortcut opens that wallet through the main screen. */
    @Test
    fun walletShortcutOpensThatWallet() {
        signIn()
        val main = launchSignedIn()
        val wallet = cryptoWallet()
        tapWallet(main, wallet)
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!
        val shortcut = shortcuts.dynamicShortcuts.single { it.id == wallet.id }

        val opened = Robolectric.buildActivity(MainActivity::class.java, shortcut.intent).setup().get()
        AppLauncher.idle(1500)
        assertTrue(unlock(opened))
        val detail = opened.navController.getCurrentFrag()!!
        assertEquals(WalletDetailFragment::class.java, detail.javaClass)
        assertEquals(wallet.id, detail.arguments!!.getString("args_asset_wallet_id"))
        assertEquals(R.id.action_wallets, opened.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId)
    }

    /** J86: a change of the clock or date, broadcast to the screen that shows, ends the process. */
    @Test
    fun clockChangeEndsTheProcess() {
        val screen = AppLauncher.launchApp()
        val exits = mutableListOf<Int>()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkPermission(perm: java.security.Permission?, context: Any?) {}
        })
        try {
            listOf(Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED).forEach {
                val before = exits.size
                screen.sendBroadcast(Intent(it))
                // Each receiver that gets the broadcast ends the process; the exit is refused so that the test goes on.
                while (runCatching { shadowOf(Looper.getMainLooper()).idle() }.isFailure) continue
                assertTrue(it, exits.size > before)
            }
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }
        assertEquals(setOf(0), exits.toSet())
    }

    private fun cryptoWallet(): BaseWallet = CallavikApp.appComponent.walletRepository.allWallets.first { it.isCryptocoinWallet }

    private fun select(main: MainActivity, tab: Int) = main.tapTab(tab)

    /** Taps the wallet's card on the wallets tab. */
    private fun tapWallet(main: MainActivity, wallet: BaseWallet) {
        select(main, R.id.action_wallets)
        main.tapCard(wallet.name)
    }
}
