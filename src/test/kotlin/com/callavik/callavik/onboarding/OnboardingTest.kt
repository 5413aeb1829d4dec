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
import com.callavik.callavik.ui.onboarding.LoginActivity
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

    private fun logInForm(): Activity {
        val landing = AppLauncher.launchApp()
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
