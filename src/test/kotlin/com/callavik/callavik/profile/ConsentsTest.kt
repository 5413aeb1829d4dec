/*
 * Drives the terms-and-privacy screens against `api`. One test flips the consent switch, then
 * revokes consent through the confirmation dialog, and checks the user's stored terms and the jump
 * to onboarding. The other publishes new terms and checks that opening a signed-in screen leads to
 * the privacy-policy screen, whose dialog lists the unsigned terms to accept. `started()` drains
 * the application's queue of started-activity intents, so each test calls it once to throw away
 * earlier launches before asserting on what comes next.
 */
package com.callavik.callavik.profile

import android.support.v7.widget.SwitchCompat
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.profile.PrivacyPolicyActivity
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity
import com.callavik.callavik.ui.profile.security.SecurityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J71 withdrawing the consents, J72 accepting updated terms. */
@RunWith(RobolectricTestRunner::class)
class ConsentsTest : AppTest() {

    /** The activities started since the last call, in order. */
    private fun started(): List<String> = generateSequence {
        // Each read pops one intent and returns null once the queue is empty, which ends
        // `generateSequence`; the result is every launch since the last drain, and the queue is
        // left empty.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.map { it.component!!.className }.toList()

    @Test
    fun withdrawingConsentLogsOutToTheOnboarding() {
        val user = api.users.byEmail(signIn())!!
        val screen = open(TermsAndPrivacySettingsActivity::class.java)
        // Discards the launches queued by sign-in and by opening the screen, so the final
        // assertion sees only the launch caused by the revoke.
        started()
        // Switches are Buttons too, so they are filtered out, leaving only the plain tappable
        // entries in layout order.
        val labels = buttons(screen.window.decorView).filter { it.isShown && it.isEnabled && it !is SwitchCompat }.map { it.text.toString() }
        assertEquals(listOf("terms and conditions", "privacy policy", "metals terms", "Contact support", "Revoke consent"), labels)
        val consent = views<SwitchCompat>(screen.window.decorView).single().isChecked
        Finger.tap(screen.window.decorView, "I accept the terms and conditions and the privacy policy")
        // A freshly opened settings screen reads the consent state again, so an inverted switch
        // there shows that the tap changed the stored consent and not just the widget.
        assertEquals(!consent, views<SwitchCompat>(open(TermsAndPrivacySettingsActivity::class.java).window.decorView).single().isChecked)
        Finger.tap(screen.window.decorView, "Revoke consent")
        Finger.tap(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, "OK")
        // Both policies must read false after OK; a missing key would give null and also fail.
        assertEquals(listOf(false, false), listOf(user.terms["group_policy"], user.terms["payment_policy"]))
        assertEquals(listOf(OnboardingActivity::class.java.name), started())
    }

    @Test
    fun updatedTermsMustBeAcceptedBeforeGoingOn() {
        val user = api.users.byEmail(signIn())!!
        api.users.publishTerms("callavik_terms")
        started()
        open(SecurityActivity::class.java)
        // Only the first launch after opening the security screen is checked, and it must be the
        // policy screen.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(PrivacyPolicyActivity::class.java, next).setup()
        // Gives the screen time to load and show its dialog of unsigned terms.
        AppLauncher.idle(1500)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val listed = AppLauncher.texts(dialog.window!!.decorView).joinToString(" ")
        val unsigned = listOf("callavik_terms", "metal_terms", "payment_terms", "payment_policy")
        // The newly published "callavik_terms" and the three other keys must be listed, and
        // "group_policy" must not be; the joined text is the failure message.
        assertTrue(listed, unsigned.all { it in listed } && "group_policy" !in listed)
        // Every visible, enabled switch in the dialog is ticked before Accept, so each listed term
        // is accepted.
        views<SwitchCompat>(dialog.window!!.decorView).filter { it.isShown && it.isEnabled }.forEach { Finger.tap(it) }
        Finger.tap(dialog.window!!.decorView, "Accept")
        assertEquals(unsigned.map { true }, unsigned.map { user.terms[it] })
        // A session fetch through the app's ApiService returns the same e-mail, so the user is
        // still signed in after accepting.
        assertEquals(user.email, CallavikApp.appComponent.apiService.getUserSession().blockingGet().email)
    }
}
