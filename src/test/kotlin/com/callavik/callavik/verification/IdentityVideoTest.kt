package com.callavik.callavik.verification

import android.Manifest
import android.app.Activity
import android.view.View
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.data.model.enums.VerificationStatus
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import com.callavik.callavik.ui.verification.flow.InfoFragment
import com.callavik.callavik.ui.verification.flow.VerificationWaitingFragment
import de.dallavex.identityvideo.activity.IdentificationActivity
import de.dallavex.identityvideo.activity.StartActivity
import de.dallavex.identityvideo.config.AppConfig
import de.dallavex.identityvideo.network.IdentificationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** J21: the identity-video part against the vendor stand-in: its own login (surname and the mailed short code), and the call from the hash to the result. */
@RunWith(RobolectricTestRunner::class)
class IdentityVideoTest : AppTest() {

    @Test
    fun loginWithSurnameAndCodeReturnsTheIdentification() {
        val (surname, token) = identificationFor("Muster")
        val start = typeIn(surname, api.outbox.last(userEmail)!!.code!!)
        assertEquals(Activity.RESULT_OK, shadowOf(start).resultCode)
        val data = shadowOf(start).resultIntent.getParcelableExtra<IdentificationData>("IDENTIFICATION_DATA")!!
        assertEquals(api.identVideo.byToken(token)!!.id, data.identificationId)
    }

    @Test
    fun wrongCodeIsRefusedAndTheScreenStays() {
        val (surname, _) = identificationFor("Beispiel")
        val start = typeIn(surname, "000000")
        assertFalse(start.isFinishing)
        assertEquals(start.getString(R.string.welcome_screen_error_credentials), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videoCallRunsToTheResultAndTheUserIsVerified() {
        val (_, token) = identificationFor("Muster")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        initSdk()
        val call = Robolectric.buildActivity(IdentificationActivity::class.java,
                IdentificationActivity.createIntentWithHash(app, token)).setup().get()
        val ident = api.identVideo.byToken(token)!!
        waitFor { ident.status == "tan" }
        assertTrue(api.identVideo.tellTan(ident, api.outbox.last(userEmail)!!.code!!))
        waitFor { call.findViewById<View>(R.id.button_accept)!!.isShown }
        Finger.tap(call.findViewById<View>(R.id.button_accept)!!)
        waitFor { ident.finished }
        assertEquals("success", ident.status)
        assertEquals(Activity.RESULT_OK, shadowOf(call).resultCode)
        assertEquals("verified", api.users.byEmail(userEmail)!!.verified)
    }

    /**
     * Issue 9 (J20-J23): from the wizard's start screen the user picks the bundled video ident in the provider sheet and
     * starts it; the call runs against the vendor stand-in, its result returns to the wizard, which waits for the
     * profile to change and then shows the result with the user verified.
     */
    @Test
    fun videoIdentFromTheStartScreenEndsVerified() {
        val wizard = videoIdentFromTheStartScreen(R.id.button_accept)
        assertTrue(VerificationSteps.texts(VerificationSteps.step(wizard).view!!).contains(wizard.getString(R.string.verification_successful)))
        assertEquals(VerificationStatus.VERIFIED, CallavikApp.appComponent.userRepository.profile!!.verified)
    }

    /**
     * J21-J23: the user rejects the data shown; the vendor fails the identification and ends the call, the failure
     * returns to the wizard, which shows it and not a success, and the user is not verified.
     */
    @Test
    fun rejectedSummaryEndsTheCallAndTheWizardShowsTheFailure() {
        val wizard = videoIdentFromTheStartScreen(R.id.button_reject)
        val shown = VerificationSteps.texts(VerificationSteps.step(wizard).view!!)
        assertTrue(shown.contains(wizard.getString(R.string.oops_somethings_went_wrong)))
        assertFalse(shown.contains(wizard.getString(R.string.verification_successful)))
        assertEquals("unverified", api.users.byEmail(userEmail)!!.verified)
        assertEquals(VerificationStatus.UNVERIFIED, CallavikApp.appComponent.userRepository.profile!!.verified)
    }

    /**
     * A documented user starts the bundled video ident from the wizard, tells the agent the TAN and taps [answer] on the
     * data shown; once the call has ended its result goes back to the wizard, which is left on the result screen.
     */
    private fun videoIdentFromTheStartScreen(answer: Int): VerificationWizardActivity {
        userEmail = VerificationSteps.documentedUser(this)
        val controller = VerificationSteps.fullVerification()
        val wizard = controller.get()
        val started = VerificationSteps.startVideoIdent(wizard)
        controller.pause().stop()

        val call = Robolectric.buildActivity(IdentificationActivity::class.java, started.intent).setup().get()
        waitFor { api.identVideo.byToken(started.intent.getStringExtra("identification_hash")!!)?.status == "tan" }
        val ident = api.identVideo.byToken(started.intent.getStringExtra("identification_hash")!!)!!
        assertTrue(api.identVideo.tellTan(ident, api.outbox.last(VerificationSteps.MOBILE)!!.code!!))
        waitFor { call.findViewById<View>(answer)!!.isShown }
        Finger.tap(call.findViewById<View>(answer)!!)
        waitFor { call.isFinishing && ident.finished }

        shadowOf(wizard).receiveResult(started.intent, shadowOf(call).resultCode, shadowOf(call).resultIntent)
        controller.restart().resume()
        AppLauncher.idle(300)
        assertTrue(VerificationSteps.step(wizard) is VerificationWaitingFragment)
        waitFor { VerificationSteps.step(wizard) is InfoFragment }
        return wizard
    }

    /** Lets the app run until [done] holds, for at most thirty seconds of app time. */
    private fun waitFor(done: () -> Boolean) {
        var left = 300
        while (!done() && left-- > 0) AppLauncher.idle(100)
        assertTrue(done())
    }

    private var userEmail = ""

    /** A user who started a video identification at the backend; the vendor made it from the token and mailed the short code. */
    private fun identificationFor(surname: String): Pair<String, String> {
        userEmail = "ident${System.nanoTime()}@example.com"
        val password = "Secret-Pass-42"
        call("POST", "${api.apiUrl}users", """{"email":"$userEmail","password":"$password","password_confirmation":"$password",
            "country_id":"82","forename":"Erika","surname":"$surname","terms_accepted":true,"privacy_policy":true,
            "device_id":"dev","g-recaptcha-response":"${api.recaptcha.token()}"}""")
        val user = api.users.byEmail(userEmail)!!
        call("GET", "${api.apiUrl}user/${user.pid}/verify_email/${user.emailCode}")
        val session = call("POST", "${api.apiUrl}user/login", """{"email":"$userEmail","password":"$password","device_id":"dev",
            "device_type":"phone","g-recaptcha-response":"${api.recaptcha.token()}"}""")
        val access = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(session)!!.groupValues[1]
        val provider = call("GET", "${api.apiUrl}verification/identitytm/en", access = access)
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(provider)!!.groupValues[1]
        call("PUT", "${api.identVideo.url}api/identifications", "identification_hash=$token", "application/x-www-form-urlencoded")
        return surname to token
    }

    /** Opens the part's StartActivity, types surname and code, ticks the terms' box and taps Start. */
    private fun typeIn(surname: String, code: String): StartActivity {
        initSdk()
        val intent = StartActivity.createIntent(RuntimeEnvironment.getApplication(), StartActivity.Mode.LOGIN_ONLY)
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        val root = start.window.decorView
        Finger.type(root, "Surname", surname)
        Finger.type(root, "Reference number", code)
        Finger.tap(start.findViewById<View>(R.id.terms_checkbox)!!, 300)
        Finger.tap(root, "Start")
        return start
    }

    /** Initialises the SDK as VerificationStartFragment does. */
    private fun initSdk() {
        try {
            AppConfig.init(RuntimeEnvironment.getApplication())
        } catch (e: IllegalStateException) {
        }
    }

    private fun call(method: String, url: String, body: String? = null, type: String = "application/json", access: String? = null): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        access?.let { c.setRequestProperty("access-token", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", type)
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        check(c.responseCode in 200..299) { "$method $url: ${c.responseCode} " + c.errorStream?.reader()?.readText() }
        return c.inputStream.reader().readText()
    }
}
