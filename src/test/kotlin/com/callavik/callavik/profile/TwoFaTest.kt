/*
 * Walks the wizards that turn two-factor authentication on and off. Each wizard shows its steps as
 * fragments in R.id.root. `step` returns the current fragment, and `submit` types into a labelled
 * field of that step and taps its button, so each assertion after a submit checks which step came
 * next. Codes come from `Totp.code` with the user's secret and `api.now()`, so they match the code
 * `api` expects at that moment.
 */
package com.callavik.callavik.profile

import android.content.ClipboardManager
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.callavik.callavik.AppTest
import com.callavik.callavik.AppLauncher.Companion.texts
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeFragment
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeFragment
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeFragment
import com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedFragment
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessFragment
import com.callavik.standin.Totp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J69 turning two-factor authentication on with an authenticator code, J70 turning it off. */
@RunWith(RobolectricTestRunner::class)
class TwoFaTest : AppTest() {

    private val password = "Secret-Pass-42"

    /**
     * The fragment now in R.id.root; the !! fails if none is attached.
     */
    private fun AppCompatActivity.step(): Fragment = supportFragmentManager.findFragmentById(R.id.root)!!

    /** Types [text] into the step's field labelled [hint], if given, and taps the step's button [label]. */
    private fun AppCompatActivity.submit(label: String, hint: String? = null, text: String = "") {
        val view = step().view!!
        hint?.let { Finger.type(view, it, text) }
        Finger.tap(view, label)
    }

    @Test
    fun setUpConfirmsTheAuthenticatorCodeAndLoginThenAsksForIt() {
        val email = signIn(password = password)
        val screen = open(TwoFaSetupActivity::class.java)
        screen.submit("Submit", "Password", password)
        // Accepting the password creates the pending secret, which the next step must show and let
        // the user copy.
        val secret = api.users.byEmail(email)!!.pendingSecret!!
        assertTrue(screen.step() is EnterCodeFragment)
        assertTrue(texts(screen.step().view!!).contains(secret))
        Finger.tap(screen.step().view!!, "Copy")
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(secret, clipboard.primaryClip!!.getItemAt(0).text.toString())
        Finger.tap(screen.step().view!!, "Get an authenticator app")
        assertTrue(shadowOf(screen).nextStartedActivity.getStringExtra(WebviewActivity.getExtraUrl())!!.contains("authenticator"))
        screen.submit("Next")
        assertTrue(screen.step() is ConfirmCodeFragment)
        // A code from the pending secret at `api`'s current time turns 2FA on and moves on to the
        // recovery-code step.
        screen.submit("Turn on", "Authenticator code", Totp.code(secret, api.now()))
        assertTrue(screen.step() is SaveRecoveryCodeFragment)
        assertTrue(api.users.byEmail(email)!!.twoFa)
        // Once 2FA is on, the password alone no longer logs in.
        assertFalse(logsIn(api, email, password))
        screen.submit("Next")
        assertTrue(screen.step() is TwoFaSuccessFragment)
        assertTrue(texts(screen.step().view!!).contains(screen.getString(R.string.two_fa_success_title, ""))) // no profile is cached: no name
        screen.submit("Done")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun turningOffNeedsAValidCode() {
        val email = signIn(password = password)
        val user = api.users.byEmail(email)!!
        // Gives the user a new secret and turns 2FA on directly, without the setup wizard.
        user.totpSecret = Totp.newSecret()
        user.twoFa = true
        val screen = open(TwoFaDisableActivity::class.java)
        screen.submit("Submit", "Password", password)
        assertTrue(screen.step() is ConfirmCodeFragment)
        val right = Totp.code(user.totpSecret!!, api.now())
        val off = "Turn off two-factor authentication"
        // A code that always differs from the right one: "000000", or "111111" when "000000"
        // happens to be right.
        screen.submit(off, "Authenticator code", if (right == "000000") "111111" else "000000")
        // A wrong code keeps the confirm step and leaves 2FA on.
        assertTrue(screen.step() is ConfirmCodeFragment)
        assertTrue(user.twoFa)
        // The right code moves to the deactivated step and turns 2FA off on the user record.
        screen.submit(off, "Authenticator code", right)
        assertTrue(screen.step() is TwoFaSuccessDeactivatedFragment)
        assertFalse(user.twoFa)
    }
}
