package com.callavik.callavik.onboarding

import android.app.Activity
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.R
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.ui.onboarding.EnrollPinActivity
import com.callavik.callavik.ui.onboarding.LoginActivity
import com.callavik.callavik.ui.onboarding.ResetPasswordActivity
import com.callavik.standin.Totp
import android.content.Intent
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.onboarding.RegisterActivity
import com.callavik.callavik.ui.onboarding.VerifyEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J5, J7, J10, J12: the onboarding landing, sign-up, log-in and the password-reset request. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSafetyNetClient::class])
class OnboardingTest : AppTest() {

    private val password = "Secret-Pass-42"

    /** J5: the landing lists coins from the OHLC route; its two buttons open log-in and sign-up. */
    @Test
    fun landingShowsCoinsAndOpensLogInAndSignUp() {
        val landing = AppLauncher.launchApp()
        assertEquals(OnboardingActivity::class.java, landing.javaClass)
        assertTrue(landing.findViewById<RecyclerView>(R.id.recycle_view)!!.adapter!!.itemCount > 0)
        views<Button>(landing).first().performClick()
        assertEquals(LoginActivity::class.java, AppLauncher.follow(landing).javaClass)
        views<TextView>(landing).first { it !is Button }.performClick()
        assertEquals(RegisterActivity::class.java, AppLauncher.follow(landing).javaClass)
    }

    /** J12: the sign-up form creates the account at the API and opens the e-mail verification. */
    @Test
    fun signUpCreatesAccount() {
        val email = "new@example.com"
        val screen = signUp(email, acceptTerms = true)
        assertEquals(email, api.users.byEmail(email)!!.email)
        assertEquals(VerifyEmailActivity::class.java, screen.javaClass)
    }

    /** J12: with the terms not accepted nothing is sent. */
    @Test
    fun signUpWithoutTermsIsRefused() {
        val screen = signUp("noterms@example.com", acceptTerms = false)
        assertNull(api.users.byEmail("noterms@example.com"))
        assertEquals(RegisterActivity::class.java, screen.javaClass)
    }

    /** J7: a log-in with an e-mail not yet verified opens the verification screen. */
    @Test
    fun logInWithUnverifiedEmailOpensVerification() {
        signUp("unverified@example.com", acceptTerms = true)
        val login = logInForm()
        fill(login, "unverified@example.com", password)
        views<Button>(login).last().performClick()
        AppLauncher.idle(2000)
        assertEquals(VerifyEmailActivity::class.java, AppLauncher.follow(login).javaClass)
    }

    /** J7: an empty e-mail is refused by SignInValidator before any call. */
    @Test
    fun logInWithoutEmailIsRefused() {
        val login = logInForm()
        fill(login, "", password)
        views<Button>(login).last().performClick()
        AppLauncher.idle(1000)
        assertEquals(LoginActivity::class.java, AppLauncher.follow(login).javaClass)
        assertNotNull(views<TextInputLayout>(login).first().error)
    }

    /** J10: "forgot password" requests a reset mail; its link lands in the outbox. */
    @Test
    fun forgotPasswordSendsResetLink() {
        signUp("forgot@example.com", acceptTerms = true)
        val login = logInForm()
        views<TextView>(login).last { it !is Button && it !is EditText }.performClick()
        AppLauncher.idle(500)
        views<EditText>(login).last().setText("forgot@example.com")
        views<Button>(login).last().performClick()
        AppLauncher.idle(2000)
        assertTrue(api.outbox.last("forgot@example.com")!!.link!!.contains("/lost_password/"))
    }


    /** J7: e-mail and password log in; with no PIN yet the PIN screen opens. */
    @Test
    fun logInOpensPinEnrolment() {
        val login = verifiedLogInForm("login@example.com")
        assertEquals(EnrollPinActivity::class.java, logIn(login, password).javaClass)
        assertTrue(CallavikApp.appComponent.settingsStore.isNotificationsEnabled())
    }

    /** J9: with two-factor on, the log-in asks for the code, and the right code logs in. */
    @Test
    fun twoFactorCodeLogsIn() {
        val login = verifiedLogInForm("twofa@example.com")
        val user = api.users.byEmail("twofa@example.com")!!
        user.totpSecret = Totp.newSecret()
        user.twoFa = true
        assertEquals(LoginActivity::class.java, logIn(login, password).javaClass)
        views<EditText>(login).last().setText(Totp.code(user.totpSecret!!, api.now()))
        views<Button>(login).last().performClick()
        AppLauncher.idle(2000)
        assertEquals(EnrollPinActivity::class.java, AppLauncher.follow(login).javaClass)
    }

    /** J8: a log-in from an unknown device is held; the e-mailed link authorises the device and the log-in then works. */
    @Test
    fun deviceLinkAuthorisesDevice() {
        val login = verifiedLogInForm("device@example.com")
        api.users.byEmail("device@example.com")!!.devices.clear()
        logIn(login, password)
        val link = Uri.parse(api.outbox.last("device@example.com")!!.link!!).pathSegments
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
                .putExtra("user_id", link[link.size - 2]).putExtra("device_code", link.last())
        val linked = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        AppLauncher.idle(1500)
        assertEquals(1, api.users.byEmail("device@example.com")!!.devices.size)
        assertEquals(EnrollPinActivity::class.java, logIn(linked, password).javaClass)
    }

    /** J13: the verification link verifies the e-mail; with no credentials held it returns to the log-in. */
    @Test
    fun verifyLinkVerifiesEmail() {
        signUp("verify@example.com", acceptTerms = true)
        val user = api.users.byEmail("verify@example.com")!!
        val link = Uri.parse(api.outbox.last("verify@example.com")!!.link!!).pathSegments
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyEmailActivity::class.java)
                .putExtra("is_deep_link_flag", true).putExtra("pid", link[link.size - 2]).putExtra("verification_token", link.last())
        val screen = Robolectric.buildActivity(VerifyEmailActivity::class.java, intent).setup().get()
        AppLauncher.idle(1500)
        assertTrue(user.emailVerified)
        assertEquals(LoginActivity::class.java, AppLauncher.follow(screen).javaClass)
    }

    /** J11: the reset link sets a new password, and logging in with it works. */
    @Test
    fun resetLinkSetsNewPassword() {
        val login = verifiedLogInForm("reset@example.com")
        views<TextView>(login).last { it !is Button && it !is EditText }.performClick()
        AppLauncher.idle(500)
        views<EditText>(login).last().setText("reset@example.com")
        views<Button>(login).last().performClick()
        AppLauncher.idle(2000)
        val link = Uri.parse(api.outbox.last("reset@example.com")!!.link!!).pathSegments
        val intent = Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java)
                .putExtra("reset_code", link[link.size - 2]).putExtra("extra_code", link.last())
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        views<EditText>(reset).first().setText("Other-Pass-77")
        AppLauncher.idle(500)
        views<Button>(reset).last().performClick()
        AppLauncher.idle(2000)
        val next = AppLauncher.follow(reset)
        assertEquals(LoginActivity::class.java, next.javaClass)
        assertEquals(EnrollPinActivity::class.java, logIn(next, "Other-Pass-77").javaClass)
    }

    /** Signs up through the form, marks the e-mail verified at the API, and opens the log-in form. */
    private fun verifiedLogInForm(email: String): Activity {
        signUp(email, acceptTerms = true)
        api.users.byEmail(email)!!.emailVerified = true
        return logInForm()
    }

    private fun logIn(form: Activity, pw: String): Activity {
        views<EditText>(form)[1].setText(pw)
        views<Button>(form).last().performClick()
        AppLauncher.idle(2000)
        return AppLauncher.follow(form)
    }

    private fun signUp(email: String, acceptTerms: Boolean): Activity {
        val landing = AppLauncher.launchApp()
        views<TextView>(landing).first { it !is Button }.performClick()
        val form = AppLauncher.follow(landing)
        val fields = views<EditText>(form)
        fields[0].setText(email)
        fields[1].setText(password)
        fields[2].setText(password)
        if (acceptTerms) views<SwitchCompat>(form).take(2).forEach { it.isChecked = true }
        AppLauncher.idle(500)
        views<Button>(form).last().performClick()
        AppLauncher.idle(2000)
        return AppLauncher.follow(form)
    }

    /** The log-in form as the launch reaches it: directly once an e-mail is stored, else through the landing's button. */
    private fun logInForm(): Activity {
        val landing = AppLauncher.launchApp()
        if (landing is LoginActivity) return landing
        views<Button>(landing).first().performClick()
        return AppLauncher.follow(landing)
    }

    private fun fill(form: Activity, email: String, pw: String) {
        val fields = views<EditText>(form)
        fields[0].setText(email)
        fields[1].setText(pw)
    }

    private inline fun <reified T : View> views(activity: Activity): List<T> = all(activity.window.decorView).filterIsInstance<T>()

    private fun all(v: View): List<View> =
            if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
}
