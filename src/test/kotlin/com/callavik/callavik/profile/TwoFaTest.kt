package com.callavik.callavik.profile

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.AppLauncher.Companion.texts
import com.callavik.callavik.R
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeFragment
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeFragment
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeFragment
import com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedFragment
import com.callavik.standin.Totp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J69 turning two-factor authentication on with an authenticator code, J70 turning it off. */
@RunWith(RobolectricTestRunner::class)
class TwoFaTest : AppTest() {

    private val password = "Secret-Pass-42"

    private fun AppCompatActivity.step(): Fragment = supportFragmentManager.findFragmentById(R.id.root)!!

    /** Types [text] into the step's first field and taps its button. */
    private fun AppCompatActivity.submit(text: String?) {
        val view = step().view!!
        text?.let { edits(view)[0].setText(it) }
        buttons(view).first().performClick()
        AppLauncher.idle(1500)
    }

    @Test
    fun setUpConfirmsTheAuthenticatorCodeAndLoginThenAsksForIt() {
        val email = signIn(password = password)
        val screen = open(TwoFaSetupActivity::class.java)
        screen.submit(password)
        val secret = api.users.byEmail(email)!!.pendingSecret!!
        assertTrue(screen.step() is EnterCodeFragment)
        assertTrue(texts(screen.step().view!!).contains(secret))
        screen.submit(null)
        assertTrue(screen.step() is ConfirmCodeFragment)
        screen.submit(Totp.code(secret, api.now()))
        assertTrue(screen.step() is SaveRecoveryCodeFragment)
        assertTrue(api.users.byEmail(email)!!.twoFa)
        assertFalse(logsIn(api, email, password))
    }

    @Test
    fun turningOffNeedsAValidCode() {
        val email = signIn(password = password)
        val user = api.users.byEmail(email)!!
        user.totpSecret = Totp.newSecret()
        user.twoFa = true
        val screen = open(TwoFaDisableActivity::class.java)
        screen.submit(password)
        assertTrue(screen.step() is ConfirmCodeFragment)
        val right = Totp.code(user.totpSecret!!, api.now())
        screen.submit(if (right == "000000") "111111" else "000000")
        assertTrue(screen.step() is ConfirmCodeFragment)
        assertTrue(user.twoFa)
        screen.submit(right)
        assertTrue(screen.step() is TwoFaSuccessDeactivatedFragment)
        assertFalse(user.twoFa)
    }
}
