package com.callavik.callavik.profile

import android.content.DialogInterface
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.SwitchCompat
import android.widget.Spinner
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppLauncher.Companion.texts
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ProfileBinding
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.profile.MyAccountActivity
import com.callavik.callavik.ui.profile.PrivacyPolicyActivity
import com.callavik.callavik.ui.profile.ProfileFragment
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity
import com.callavik.callavik.ui.profile.security.SecurityActivity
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
import org.robolectric.shadows.ShadowAlertDialog

/** J63 the profile tab and its menu, J87 a web page from it, J64 account settings, J71 consents, J72 updated terms. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    /** The activities started since the last call, in order. */
    private fun started(): List<String> = generateSequence {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.map { it.component!!.className }.toList()

    @Test
    fun profileTabShowsTheUserAndOpensItsMenu() {
        val email = signIn()
        val main = launchWithPin()
        views<BottomNavigationView>(main.window.decorView).single().selectedItemId = R.id.action_user
        AppLauncher.idle(1500)
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertTrue(texts(profile.view!!).contains(email))
        started()
        val menu = profile.javaClass.superclass.getDeclaredField("binding").apply { isAccessible = true }.get(profile) as ProfileBinding
        menu.addressText.performClick()
        assertEquals(listOf(SecurityActivity::class.java.name), started())
        menu.countryText.performClick()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, page.component!!.className)
        assertEquals("https://support.exchange.example/", page.getStringExtra(WebviewActivity.getExtraUrl()))
    }

    @Test
    fun accountSettingsChangeTheFiatAndTheNewsletters() {
        val user = api.users.byEmail(signIn())!!
        val screen = open(MyAccountActivity::class.java)
        val news = views<SwitchCompat>(screen.window.decorView).first { it.text == "Market updates" }
        news.performClick()
        AppLauncher.idle(1000)
        assertTrue("2" in user.newsletters)
        news.performClick()
        AppLauncher.idle(1000)
        assertFalse("2" in user.newsletters)
        val fiat = user.fiatId
        val spinner = views<Spinner>(screen.window.decorView).single()
        spinner.setSelection((0 until spinner.count).first { it != spinner.selectedItemPosition })
        AppLauncher.idle(1000)
        assertNotEquals(fiat, user.fiatId)
    }

    @Test
    fun withdrawingConsentLogsOutToTheOnboarding() {
        signIn()
        val screen = open(TermsAndPrivacySettingsActivity::class.java)
        assertTrue(views<SwitchCompat>(screen.window.decorView).single().isChecked)
        started()
        screen.onRevokeConsentClick(screen.window.decorView)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1500)
        assertFalse(CallavikApp.appComponent.settingsStore.isLoggedIn)
        assertEquals(listOf(OnboardingActivity::class.java.name), started())
    }

    @Test
    fun updatedTermsMustBeAcceptedBeforeGoingOn() {
        val user = api.users.byEmail(signIn())!!
        api.users.publishTerms("callavik_terms")
        started()
        open(SecurityActivity::class.java)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(PrivacyPolicyActivity::class.java, next).setup()
        AppLauncher.idle(1500)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle(1500)
        assertEquals(true, user.terms["callavik_terms"])
        assertEquals(user.email, CallavikApp.appComponent.apiService.getUserSession().blockingGet().email)
    }
}
