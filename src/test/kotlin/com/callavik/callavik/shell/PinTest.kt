/*
 * Launches the app signed in, which lands on the PIN enrolment screen, types a PIN into the "PIN"
 * field and taps "Save". A four-digit PIN is stored as a signature that verifies that PIN and
 * refuses a neighbouring one, and the screen then leads to the main screen. A two-digit PIN gets
 * the "too short" error, no signature, and the screen neither finishes nor starts another. A
 * static flag on the enrolment screen is reset before each test.
 */
package com.callavik.callavik.shell

import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.custom.PinView
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.onboarding.EnrollPinActivity
import com.callavik.callavik.wallets.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/** J14: the PIN a signed-in user sets on the PIN screen that the launch reaches. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PinTest : AppTest() {

    /**
     * setBoolean with a null receiver works only because isStarted is static; if the field is
     * renamed, getDeclaredField throws NoSuchFieldException.
     */
    @Before
    fun newProcess() {
        // A new process starts with the PIN screen's started flag clear; the tests share one process.
        EnrollPinActivity::class.java.getDeclaredField("isStarted").apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun fourDigitPinIsEnrolledAndMainOpens() {
        signIn()
        val screen = pinScreen()
        save(screen, "4711")
        val main = AppLauncher.follow(screen)
        assertEquals(MainActivity::class.java, main.javaClass)
        main as MainActivity
        assertTrue(main.pinCodeProvide.hasSignature())
        // blockingGet waits for the verification result; "4712" differs from the saved PIN in one
        // digit only.
        assertTrue(main.pinCodeProvide.verifySignature("4711").blockingGet())
        assertFalse(main.pinCodeProvide.verifySignature("4712").blockingGet())
    }

    @Test
    fun pinOfTwoDigitsIsRefusedWithItsMessage() {
        signIn()
        val screen = pinScreen()
        save(screen, "97")
        // No next activity and no finishing show that the refused PIN keeps the user on this
        // screen.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
        assertFalse(screen.pinCodeProvide.hasSignature())
        assertEquals("The PIN is too short", find<PinView>(screen.window.decorView).single().editText.error?.toString())
    }

    /**
     * The cast fails the test if the launch reaches any screen other than PIN enrolment.
     */
    private fun pinScreen(): EnrollPinActivity = AppLauncher.launchApp() as EnrollPinActivity

    private fun save(screen: EnrollPinActivity, pin: String) {
        Finger.type(screen.window.decorView, "PIN", pin)
        Finger.tap(screen.window.decorView, "Save", 500)
    }
}
