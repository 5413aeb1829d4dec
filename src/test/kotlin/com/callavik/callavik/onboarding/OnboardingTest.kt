package com.callavik.callavik.onboarding

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.commons.deeplinks.DeepLinkActivity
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J5, J7-J13: the onboarding landing, sign-up, log-in with device link and 2FA, and the password reset. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSafetyNetClient::class])
class OnboardingTest : AppTest() {

    private val password = "Secret-Pass-42"

    /** J5: the landing lists the coins of the OHLC route; its two labelled buttons open log-in and sign-up. */
    @Test
    fun landingShowsCoinsAndOpensLogInAndSignUp() {
        val landing = AppLauncher.launchApp()
        assertEquals(OnboardingActivity::class.java, landing.javaClass)
        val shown = AppLauncher.texts(landing.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bitcoin", "Ethereum", "Ripple")))
        tap(landing, "Sign in")
        assertEquals(LoginActivity::class.java, AppLauncher.follow(landing).javaClass)
        tap(landing, "Sign up")
        assertEquals(RegisterActivity::class.java, AppLauncher.follow(landing).javaClass)
    }

    /** J12: the sign-up form creates the account at the API, with the newsletter asked for, and opens the e-mail verification. */
    @Test
    fun signUpCreatesAccount() {
        val email = "new@example.com"
        val screen = signUp(email, acceptTerms = true, newsletter = true)
        assertEquals(email, api.users.byEmail(email)!!.email)
        assertEquals(setOf("1"), api.users.byEmail(email)!!.newsletters)
        assertEquals(VerifyEmailActivity::class.java, screen.javaClass)
    }

    /** J12: with the terms not accepted, or a confirmation that differs from the password, nothing is sent. */
    @Test
    fun signUpWithoutTermsOrMatchingConfirmationIsRefused() {
        val noTerms = signUp("noterms@example.com", acceptTerms = false)
        assertNull(api.users.byEmail("noterms@example.com"))
        assertEquals(RegisterActivity::class.java, noTerms.javaClass)
        val mismatch = signUp("mismatch@example.com", acceptTerms = true, pw = "Quarry83basin", confirmation = "Quarry83basix")
        assertNull(api.users.byEmail("mismatch@example.com"))
        assertEquals(RegisterActivity::class.java, mismatch.javaClass)
        assertTrue(shows(mismatch, "The passwords do not match"))
    }

    /** J7: a log-in with an e-mail not yet verified opens the verification screen. */
    @Test
    fun logInWithUnverifiedEmailOpensVerification() {
        signUp("unverified@example.com", acceptTerms = true)
        assertEquals(VerifyEmailActivity::class.java, logIn(logInForm(), "unverified@example.com", password).javaClass)
    }

    /** J7: an empty e-mail is refused by SignInValidator before any call, and the form stays usable. */
    @Test
    fun logInWithoutEmailIsRefused() {
        val login = logInForm()
        assertEquals(LoginActivity::class.java, logIn(login, "", password).javaClass)
        assertTrue(shows(login, "Email is required"))
        field(login, "Email")
    }

    /** J10: the "forgot password" link requests a reset mail; its link lands in the outbox. */
    @Test
    fun forgotPasswordSendsResetLink() {
        signUp("forgot@example.com", acceptTerms = true)
        requestReset(logInForm(), "forgot@example.com")
        assertTrue(api.outbox.last("forgot@example.com")!!.link!!.contains("/lost_password/"))
    }

    /** J7: a wrong password shows the server's refusal and leaves the form usable; the right one opens the PIN screen. */
    @Test
    fun logInOpensPinEnrolment() {
        val login = verifiedLogInForm("login@example.com")
        assertTrue(field(login, "Password").transformationMethod is PasswordTransformationMethod)
        assertEquals(LoginActivity::class.java, logIn(login, "login@example.com", "Wrong-Pass-42").javaClass)
        assertTrue(shows(login, "E-mail address or password is incorrect."))
        assertEquals(EnrollPinActivity::class.java, logIn(login, "login@example.com", password).javaClass)
        assertTrue(CallavikApp.appComponent.settingsStore.isNotificationsEnabled())
    }

    /** J9: with two-factor on, the log-in asks for the code, and the right code logs in. */
    @Test
    fun twoFactorCodeLogsIn() {
        val login = verifiedLogInForm("twofa@example.com")
        val user = api.users.byEmail("twofa@example.com")!!
        user.totpSecret = Totp.newSecret()
        user.twoFa = true
        assertEquals(LoginActivity::class.java, logIn(login, "twofa@example.com", password).javaClass)
        type(login, "Authenticator code", Totp.code(user.totpSecret!!, api.now()))
        tap(login, "Submit")
        AppLauncher.idle(2000)
        assertEquals(EnrollPinActivity::class.java, AppLauncher.follow(login).javaClass)
    }

    /** J8: a log-in from an unknown device is held; the e-mailed link authorises the device and the log-in then works. */
    @Test
    fun deviceLinkAuthorisesDevice() {
        val login = verifiedLogInForm("device@example.com")
        api.users.byEmail("device@example.com")!!.devices.clear()
        logIn(login, "device@example.com", password)
        val linked = open(api.outbox.last("device@example.com")!!.link!!)
        AppLauncher.idle(1500)
        assertEquals(1, api.users.byEmail("device@example.com")!!.devices.size)
        assertEquals(EnrollPinActivity::class.java, logIn(linked, "device@example.com", password).javaClass)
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

    /** J11: the reset link sets a new password, after showing why the server refuses a weak one; logging in with it works. */
    @Test
    fun resetLinkSetsNewPassword() {
        requestReset(verifiedLogInForm("reset@example.com"), "reset@example.com")
        val reset = open(api.outbox.last("reset@example.com")!!.link!!)
        assertEquals(ResetPasswordActivity::class.java, reset.javaClass)
        val submit = { pw: String ->
            type(reset, "New password", pw)
            tap(reset, "Submit")
            AppLauncher.idle(2000)
        }
        submit("abc")
        assertTrue(shows(reset, "The password needs at least 8 characters with letters and digits."))
        submit("Other-Pass-77")
        val next = AppLauncher.follow(reset)
        assertEquals(LoginActivity::class.java, next.javaClass)
        assertEquals(EnrollPinActivity::class.java, logIn(next, "reset@example.com", "Other-Pass-77").javaClass)
    }

    /** Signs up through the form, marks the e-mail verified at the API, and opens the log-in form. */
    private fun verifiedLogInForm(email: String): Activity {
        signUp(email, acceptTerms = true)
        api.users.byEmail(email)!!.emailVerified = true
        return logInForm()
    }

    /** Types e-mail and password into the log-in form and taps "Log in", as a user does. */
    private fun logIn(form: Activity, email: String, pw: String): Activity {
        type(form, "Email", email)
        type(form, "Password", pw)
        tap(form, "Log in")
        AppLauncher.idle(2000)
        return AppLauncher.follow(form)
    }

    /** Opens "Forgot password?" on the log-in form and sends a reset mail for [email]. */
    private fun requestReset(login: Activity, email: String) {
        tap(login, "Forgot password?")
        AppLauncher.idle(500)
        type(login, "Email", email)
        tap(login, login.getString(R.string.reset_password_withdraw_warning))
        tap(login, "Send")
        AppLauncher.idle(2000)
    }

    private fun signUp(email: String, acceptTerms: Boolean, pw: String = password, confirmation: String = pw,
                       newsletter: Boolean = false): Activity {
        val landing = AppLauncher.launchApp()
        tap(landing, "Sign up")
        val form = AppLauncher.follow(landing)
        type(form, "Email", email)
        type(form, "Password", pw)
        type(form, "Repeat password", confirmation)
        if (acceptTerms) acceptTerms(form)
        if (newsletter) tap(form, form.getString(R.string.signup_newsletter))
        tap(form, "Sign up")
        AppLauncher.idle(2000)
        return AppLauncher.follow(form)
    }

    /** The log-in form as the launch reaches it: directly once an e-mail is stored, else through the landing's button. */
    private fun logInForm(): Activity {
        val landing = AppLauncher.launchApp()
        if (landing is LoginActivity) return landing
        tap(landing, "Sign in")
        return AppLauncher.follow(landing)
    }

    /** Opens an e-mailed link as the system hands it to the app. */
    private fun open(link: String): Activity = AppLauncher.follow(
            Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get())

    /** The field a user finds by its hint (its own or its TextInputLayout's); it is on screen and takes input. */
    private fun field(screen: Activity, hint: String): EditText = views<EditText>(screen).single {
        it.isShown && Finger.hintOf(it) == hint
    }.also { assertTrue(it.isEnabled) }

    /** Types [text] into the field with the hint [hint], as a user does. */
    private fun type(screen: Activity, hint: String, text: String) = Finger.type(screen.window.decorView, hint, text)

    /** Taps the view labelled [label] with a finger, once the form has taken the typing in. */
    private fun tap(screen: Activity, label: String) = Finger.tap(screen.window.decorView, label, 300)

    private fun shows(screen: Activity, text: String) = AppLauncher.texts(screen.window.decorView).contains(text)

    private inline fun <reified T : View> views(activity: Activity): List<T> =
            all(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<T>()

    private fun all(v: View): List<View> =
            if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
}
