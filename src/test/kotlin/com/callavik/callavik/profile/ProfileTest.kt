/*
 * Covers the profile tab of the main screen and the account settings reached from it. `profileTab`
 * launches the signed-in main screen, switches to the profile tab and drains the queued launches,
 * so each later `tap` sees only the intent it caused. `tap` turns a labelled tap into that intent,
 * or fails when nothing started. The first test calls `becomeAffiliate` before checking where each
 * menu entry leads. The second funds a wallet to reach a VIP level, then toggles a newsletter and
 * changes the fiat, checking the user record in `api`.
 */
package com.callavik.callavik.profile

import android.content.Intent
import android.view.View
import android.widget.Spinner
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppLauncher.Companion.texts
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.data.remote.json.requests.LoginRequest
import com.callavik.callavik.data.remote.json.requests.RegisterRequest
import com.callavik.callavik.di2.DataModule
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.profile.MyAccountActivity
import com.callavik.callavik.ui.profile.MySavingsActivity
import com.callavik.callavik.ui.profile.ProfileFragment
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity
import com.callavik.callavik.ui.profile.history.HistoryActivity
import com.callavik.callavik.ui.profile.security.SecurityActivity
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.tapTab
import com.callavik.callavik.wallets.texts
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** J63 the profile tab and its menu, J64 the account settings. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProfileTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the entry labelled [label] and returns the intent it started. */
    private fun tap(view: View, label: String): Intent {
        Finger.tap(view, label)
        // The elvis fails at once with the label, instead of with a null pointer in the caller.
        return shadowOf(app).nextStartedActivity ?: error("$label started nothing")
    }

    /** The profile tab of the main screen, for the signed-in user. */
    private fun profileTab(): View {
        val main = launchSignedIn()
        main.tapTab(R.id.action_user)
        // The empty loop pops launches until the queue is empty.
        while (shadowOf(app).nextStartedActivity != null) {}
        // single() requires exactly one ProfileFragment to be attached.
        return main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().view!!
    }

    /** Makes the signed-in user an affiliate: a friend signs up with the user's referral code, and the user logs in again. */
    private fun becomeAffiliate(email: String) {
        val service = CallavikApp.appComponent.apiService
        // The device id the app's module provides, used for both the registration and the login
        // below.
        val deviceId = DataModule().provideDeviceId(app)
        // Registers a second account that carries the user's `refereeKey`, so the new account
        // signs up on the user's referral.
        service.register(RegisterRequest("friend.$email", "Secret-Pass-42", "en", true, true, false, "Fred", "Friend", "82",
                api.recaptcha.token(), api.users.byEmail(email)!!.refereeKey, "", device_type = "phone", device_id = deviceId)).blockingGet()
        // Logs the user in again and saves the new session, so the app reads the user's state
        // after the referral.
        CallavikApp.appComponent.settingsStore.saveSession(service.login(LoginRequest(device_id = deviceId, email = email,
                password = "Secret-Pass-42", device_type = "phone", recaptchaCode = api.recaptcha.token())).blockingGet())
    }

    @Test
    fun profileTabShowsTheUserAndOpensEachEntry() {
        val email = signIn()
        becomeAffiliate(email)
        val view = profileTab()
        // Both the e-mail and the version label must be on the tab; the list of texts is the
        // failure message.
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf(email, "1.6.6 (16600)")))
        // Each label maps to the activity its tap must start, and the label is the assertion
        // message.
        mapOf("Verify now" to VerificationWizardActivity::class.java, "My account" to MyAccountActivity::class.java,
                "My savings" to MySavingsActivity::class.java, "History" to HistoryActivity::class.java,
                "Security" to SecurityActivity::class.java, "Terms and privacy" to TermsAndPrivacySettingsActivity::class.java,
                "Licences" to OssLicensesMenuActivity::class.java).forEach { (label, screen) ->
            assertEquals(label, screen.name, tap(view, label).component!!.className)
        }
        // The licences screen is built directly to check that it shows its title.
        assertTrue("Open source licenses" in Robolectric.buildActivity(OssLicensesMenuActivity::class.java).setup().get().texts())
        mapOf("Support" to "https://support.exchange.example/", "Affiliate" to "https://web.exchange.example/affiliate").forEach { (label, url) ->
            val page = tap(view, label)
            assertEquals(label, WebviewActivity::class.java.name, page.component!!.className)
            assertEquals(label, url, page.getStringExtra(WebviewActivity.getExtraUrl()))
        }
        Finger.tap(view, "Log out")
        // Log out is not confirmed here; the test only checks that its dialog is showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun accountSettingsChangeTheFiatAndTheNewslettersAndShowTheVipLevel() {
        val user = api.users.byEmail(signIn())!!
        // Wallet "33" gets a balance of 2000, and the screen must then show the "Silver" level.
        api.wallets.defaultWallet(user.id, "33").balance = BigDecimal("2000")
        val account = tap(profileTab(), "My account")
        val screen = Robolectric.buildActivity(MyAccountActivity::class.java, account).setup().get()
        AppLauncher.idle(1500)
        assertTrue(screen.texts().toString(), "Silver" in screen.texts())
        Finger.tap(screen.window.decorView, "BEST rewards")
        assertEquals("https://www.exchange.example/en/best#rewards",
                shadowOf(app).nextStartedActivity.getStringExtra(WebviewActivity.getExtraUrl()))
        Finger.tap(screen.window.decorView, "Market updates")
        // Each tap on "Market updates" toggles "2" in the user's newsletters: the first adds it,
        // the second removes it.
        assertTrue("2" in user.newsletters)
        Finger.tap(screen.window.decorView, "Market updates")
        assertFalse("2" in user.newsletters)
        val fiat = user.fiatId
        val spinner = views<Spinner>(screen.window.decorView).single()
        Finger.tap(spinner)
        // Opens the dropdown and taps, in the topmost window, the first option that differs from
        // the current selection, so the stored fiat must change.
        Finger.tap(Finger.topWindow(), (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() }
                .first { it != spinner.selectedItem.toString() })
        assertNotEquals(fiat, user.fiatId)
    }
}
