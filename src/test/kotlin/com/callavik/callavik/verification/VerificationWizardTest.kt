/*
 * Tests drive the verification wizard with Robolectric: each test signs in, builds the activity,
 * taps controls found by the text of a string resource, and then checks the fragment in the
 * wizard's container, the latest dialog, or the intent the wizard started. answerCameraRequest
 * walks to the permission request and answers it itself. It grants the app only the permissions
 * whose answer is granted and then passes the same answers to the callback, so the app's
 * permission state and the callback agree.
 */
package com.callavik.callavik.verification

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import com.callavik.callavik.ui.verification.flow.VerificationInfoFragment
import com.callavik.callavik.ui.verification.flow.VerificationPersonalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J15-J17: the verification wizard's first steps: the choice of quick (web) or full (video) verification, and the camera and microphone permission. */
@RunWith(RobolectricTestRunner::class)
class VerificationWizardTest : AppTest() {

    @Test
    fun fullVerificationAsksForCameraFirst() {
        signIn()
        val wizard = openWizard()
        tap(wizard, R.string.verify_intro_full_verification_title)
        tap(wizard, R.string.verify_intro_continue_button)
        // Continue leads to the info step, not straight to the system prompt; the permission
        // request follows only after OK there, as answerCameraRequest shows.
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.verification_wizard_fragment_container) is VerificationInfoFragment)
    }

    @Test
    fun quickVerificationOpensTheWebPage() {
        signIn()
        val wizard = openWizard()
        tap(wizard, R.string.verify_intro_continue_to_webapp)
        // The quick path first shows a confirmation dialog, and the web intent starts only once
        // its positive button is tapped.
        Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE), 500)
        // nextStartedActivity takes the next intent this activity started.
        val web = shadowOf(wizard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://web.wallet.example/verification", web.dataString)
    }

    @Test
    fun grantedCameraLeadsToPersonalData() {
        signIn()
        val wizard = answerCameraRequest(PackageManager.PERMISSION_GRANTED)
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.verification_wizard_fragment_container) is VerificationPersonalFragment)
    }

    @Test
    fun refusedCameraOffersTheSettings() {
        signIn()
        val wizard = answerCameraRequest(PackageManager.PERMISSION_DENIED)
        // A refused camera keeps the wizard on the info step instead of moving on to personal
        // data.
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.verification_wizard_fragment_container) is VerificationInfoFragment)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The !! fails the test outright if the dialog has no message view.
        assertEquals(wizard.getString(R.string.open_settings_description), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun cameraWithoutMicrophoneOffersTheSettings() {
        signIn()
        // One refused permission, here the microphone, is enough to keep the wizard on the info
        // step and offer the settings.
        val wizard = answerCameraRequest(PackageManager.PERMISSION_GRANTED, microphone = PackageManager.PERMISSION_DENIED)
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.verification_wizard_fragment_container) is VerificationInfoFragment)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(wizard.getString(R.string.open_settings_description), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * J17: full verification, then the camera and microphone step; the system's request is answered with [result]
     * for the camera and with [microphone] for the microphone.
     */
    private fun answerCameraRequest(result: Int, microphone: Int = result): VerificationWizardActivity {
        val wizard = openWizard()
        tap(wizard, R.string.verify_intro_full_verification_title)
        tap(wizard, R.string.verify_intro_continue_button)
        // OK on the info step makes the wizard request permissions, which lastRequestedPermission
        // then reads back.
        tap(wizard, R.string.ok)
        val asked = shadowOf(wizard).lastRequestedPermission
        // The answers line up with requestedPermissions by index: RECORD_AUDIO gets microphone and
        // any other permission gets result. A request for CAMERA and RECORD_AUDIO with GRANTED and
        // DENIED gives [GRANTED, DENIED].
        val answers = asked.requestedPermissions.map { if (it == Manifest.permission.RECORD_AUDIO) microphone else result }
        // Only granted entries go to the shadow application, so the permissions it reports match
        // the answers; with the example above only CAMERA is granted.
        shadowOf(wizard.application).grantPermissions(*asked.requestedPermissions.filterIndexed { i, _ -> answers[i] == PackageManager.PERMISSION_GRANTED }.toTypedArray())
        // The callback is called directly with the request's own code, since no system dialog
        // answers it here.
        wizard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers.toIntArray())
        AppLauncher.idle(1500)
        return wizard
    }

    private fun openWizard(): VerificationWizardActivity {
        // setup() takes the activity through create, start and resume before it is returned.
        val wizard = Robolectric.buildActivity(VerificationWizardActivity::class.java).setup().get()
        AppLauncher.idle(1500)
        return wizard
    }

    /** Taps the wizard's control that shows the words of [words] with a finger. */
    private fun tap(wizard: VerificationWizardActivity, words: Int) = Finger.tap(wizard.window.decorView, wizard.getString(words), 500)
}
