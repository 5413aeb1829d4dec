package com.callavik.callavik.profile

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AlertDialog
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ProfileBinding
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.profile.ProfileFragment
import com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J83: the wallet detail adds a launcher shortcut, the shortcut opens that wallet, and log-out removes it. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsTest : AppTest() {

    private fun MainActivity.showsWallet(id: String) = supportFragmentManager.fragments
            .any { it is WalletDetailFragment<*> && it.arguments?.getString("args_asset_wallet_id") == id }

    @Test
    fun walletShortcutOpensTheWalletAndLogOutRemovesIt() {
        val user = api.users.byEmail(signIn())!!
        val wallet = api.wallets.defaultWallet(user.id, api.market.assets.first { !it.metal }.id)
        launchWithPin()
        val app = RuntimeEnvironment.getApplication()
        val args = Bundle().apply { putString("extra_wallet_id", wallet.id) }
        val opened = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("_args", args)).setup().get()
        AppLauncher.idle(1500)
        assertTrue(opened.showsWallet(wallet.id))
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
        val shortcut = shortcuts.dynamicShortcuts.single { it.id == wallet.id }

        val main = Robolectric.buildActivity(MainActivity::class.java, shortcut.intent).setup().get()
        AppLauncher.idle(1500)
        assertTrue(main.showsWallet(wallet.id))

        views<BottomNavigationView>(main.window.decorView).single().selectedItemId = R.id.action_user
        AppLauncher.idle(1000)
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        val menu = profile.javaClass.superclass.getDeclaredField("binding").apply { isAccessible = true }.get(profile) as ProfileBinding
        menu.settingsText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1000)
        assertTrue(shortcuts.dynamicShortcuts.isEmpty())
    }
}
