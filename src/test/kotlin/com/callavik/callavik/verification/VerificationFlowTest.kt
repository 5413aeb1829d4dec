package com.callavik.callavik.verification

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.design.widget.TextInputLayout
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.service.FCMService
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.trade.TradeActivity
import com.callavik.callavik.ui.verification.VerificationPopupFragment
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import com.callavik.callavik.ui.verification.flow.IdSelectionFragment
import com.callavik.callavik.ui.verification.flow.InfoFragment
import com.callavik.callavik.ui.verification.flow.VerificationPersonalFragment
import com.callavik.callavik.ui.verification.flow.VerificationStartFragment
import com.callavik.callavik.ui.verification.flow.VerificationWaitingFragment
import com.callavik.callavik.wallets.launchSignedIn
import com.google.firebase.messaging.RemoteMessage
import de.dallavex.identityvideo.activity.IdentificationActivity
import de.dallavex.identityvideo.config.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J18-J24 but J21: the full verification's steps once camera and microphone are granted (personal data, the ID document,
 * the wait for the result), the result a verification push opens, and the pop-up that sends an unverified user to it.
 * Conscrypt is off for the PIN the main screen asks for (see launchSignedIn).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class VerificationFlowTest : AppTest() {

    /** J18: the typed data, the picked birthday and the confirmed save reach the profile; the wizard asks for the ID next. */
    @Test
    fun personalDataIsSavedToTheProfile() {
        val email = signIn()
        val wizard = fullVerification().get()
        assertTrue(step(wizard) is VerificationPersonalFragment)
        fillIn(wizard, phone = "015112345678")
        Finger.tap(wizard.window.decorView, "Continue", 300)
        Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val user = api.users.byEmail(email)!!
        assertEquals("Hauptstrasse 1", user.street)
        assertEquals("+4915112345678", user.mobile)
        assertEquals("documented", user.verified)
        assertTrue(step(wizard) is IdSelectionFragment)
    }

    /** J18: without a phone number the form is refused: the field says why, no save is offered and the profile stays. */
    @Test
    fun missingPhoneIsRefused() {
        val email = signIn()
        val wizard = fullVerification().get()
        fillIn(wizard, phone = "")
        val dialogs = ShadowDialog.getShownDialogs().size
        Finger.tap(wizard.window.decorView, "Continue", 300)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertEquals(wizard.getString(R.string.phone_is_required), VerificationSteps.field(wizard, R.string.mobile_phone).error.toString())
        assertNull(api.users.byEmail(email)!!.street)
        assertTrue(step(wizard) is VerificationPersonalFragment)
    }

    /**
     * J19: a documented user picks the passport for the profile's country and continues, goes back and picks the ID
     * card: the start screen's sheet then offers the ID card's providers, which the methods route gives.
     */
    @Test
    fun idCardChoiceAfterBackBringsItsProviders() {
        documentedUser()
        val wizard = fullVerification().get()
        assertTrue(step(wizard) is IdSelectionFragment)
        assertEquals(listOf("Passport", "ID card"), views<RadioButton>(step(wizard).view!!).map { it.text.toString() })
        VerificationSteps.openStart(wizard, "Passport")
        assertEquals(listOf("Video identification", "Identification on the web"), VerificationSteps.providers(wizard))
        VerificationSteps.sheet(wizard).dialog!!.onBackPressed()
        wizard.onBackPressed()
        AppLauncher.idle(500)
        assertTrue(step(wizard) is IdSelectionFragment)
        VerificationSteps.openStart(wizard, "ID card")
        assertEquals(listOf("Video identification", "Video identification (ID card)", "Identification on the web"),
                VerificationSteps.providers(wizard))
    }

    /**
     * J22-J23: the call is over (the SDK reports success) before the KYC provider has decided: the wizard waits and
     * polls the profile, and shows the result once the provider reports that the identification failed.
     */
    @Test
    fun waitingPollsTheProfileUntilTheResultArrives() {
        documentedUser()
        val (wizard, hash) = waitingStep()
        api.users.identResult(hash, "failure")
        AppLauncher.idle(8000)
        assertTrue(step(wizard) is InfoFragment)
        val shown = VerificationSteps.texts(step(wizard).view!!)
        assertTrue(shown.contains(wizard.getString(R.string.oops_somethings_went_wrong)))
        assertTrue(shown.contains(wizard.getString(R.string.contact_support)))
    }

    /** J22: the waiting step says what happens next, and "Verify later" leaves the wizard without waiting for the result. */
    @Test
    fun verifyLaterLeavesTheWaitingStep() {
        documentedUser()
        val (wizard, _) = waitingStep()
        val root = wizard.window.decorView
        assertTrue(Finger.shown(root).contains(wizard.getString(R.string.verification_documented_successful_description)))
        Finger.tap(root, wizard.getString(R.string.verify_later))
        assertTrue(wizard.isFinishing)
    }

    /** J23: the push the KYC provider's result brings, tapped, opens the main screen on the verification result. */
    @Test
    fun verificationPushOpensTheResult() {
        val email = documentedUser()
        launchSignedIn()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        AppLauncher.idle(1500)
        api.users.identResult(CallavikApp.appComponent.apiService.getIdentityProvider("idnow", "en").blockingGet().token!!, "success")
        @Suppress("UNCHECKED_CAST")
        val data = api.outbox.last(email, "push")!!.data as Map<String, String>
        service.onMessageReceived(RemoteMessage.Builder("000000000000@gcm.googleapis.com").setData(data).build())
        AppLauncher.idle(1500)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        AppLauncher.idle(1500)
        val result = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
        assertTrue(result is InfoFragment)
        assertTrue(VerificationSteps.texts(result!!.view!!).contains(main.getString(R.string.verification_successful)))
    }

    /** J20: a provider that works only on the web is not started on the phone: a message says so. */
    @Test
    fun webOnlyProviderIsRefusedOnThePhone() {
        documentedUser()
        val wizard = fullVerification().get()
        VerificationSteps.startProvider(wizard, "Identification on the web")
        assertEquals("Provider not supported on mobile", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(wizard).nextStartedActivity)
        assertTrue(step(wizard) is VerificationStartFragment)
    }

    /** J24: an unverified user's savings tap on the trade hub gets the pop-up, whose button opens the verification wizard. */
    @Test
    fun popupOpensTheWizard() {
        signIn()
        val hub = Robolectric.buildActivity(TradeActivity::class.java).setup().get()
        AppLauncher.idle(2000)
        Finger.tap(hub.window.decorView, hub.getString(R.string.savings_plan_generic_title), 300)
        val popup = hub.supportFragmentManager.findFragmentByTag("tag_popup") as VerificationPopupFragment
        Finger.tap(popup.view!!, hub.getString(R.string.swap_not_verified_cta), 300)
        assertEquals(VerificationWizardActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        assertNull(hub.supportFragmentManager.findFragmentByTag("tag_popup"))
    }

    private fun fullVerification(): ActivityController<VerificationWizardActivity> =
            VerificationSteps.fullVerification()

    /**
     * J20-J22: starts the video ident from the wizard; the call is over (the SDK reports success) before the KYC
     * provider has decided, so the wizard waits. Returns the wizard and the identification's hash.
     */
    private fun waitingStep(): Pair<VerificationWizardActivity, String> {
        val controller = fullVerification()
        val wizard = controller.get()
        val started = VerificationSteps.startVideoIdent(wizard)
        controller.pause().stop()
        val sdkResult = Intent().putExtra("IDENTIFICATION_RESULT", SessionState(true, null, 60000L, Activity.RESULT_OK, -1))
        shadowOf(wizard).receiveResult(started.intent, Activity.RESULT_OK, sdkResult)
        controller.restart().resume()
        AppLauncher.idle(8000)
        assertTrue(step(wizard) is VerificationWaitingFragment)
        return wizard to started.intent.getStringExtra("identification_hash")!!
    }

    private fun step(wizard: VerificationWizardActivity): Fragment = VerificationSteps.step(wizard)

    private fun documentedUser() = VerificationSteps.documentedUser(this)

    /** Types the personal data into the fields by their hints, taps the birthday and picks 17 May 1990 in its picker. */
    private fun fillIn(wizard: VerificationWizardActivity, phone: String) {
        listOf(R.string.name to "Erika", R.string.surname to "Muster", R.string.mobile_phone to phone, R.string.street to "Hauptstrasse 1",
                R.string.post_code to "10115", R.string.city to "Berlin").forEach { (hint, text) ->
            Finger.type(wizard.window.decorView, wizard.getString(hint), text)
        }
        Finger.tap(VerificationSteps.field(wizard, R.string.date_of_birth).editText!!, 200)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 4, 17)
        Finger.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE), 200)
    }
}

/** What the verification tests share: the wizard's way into the full verification, its current step, and the views of a step. */
internal object VerificationSteps {

    /**
     * Starts the app (its splash loads the master data: countries and languages), opens the wizard with camera and
     * microphone granted, picks full verification and continues; the wizard loads the profile.
     */
    fun fullVerification(): ActivityController<VerificationWizardActivity> {
        AppLauncher.launchApp()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(VerificationWizardActivity::class.java).setup()
        AppLauncher.idle(1500)
        val wizard = controller.get()
        Finger.tap(wizard.window.decorView, wizard.getString(R.string.verify_intro_full_verification_title), 300)
        Finger.tap(wizard.window.decorView, wizard.getString(R.string.verify_intro_continue_button))
        return controller
    }

    /** The input layout of the current step whose field shows the hint [hint]. */
    fun field(wizard: VerificationWizardActivity, hint: Int): TextInputLayout =
            views<TextInputLayout>(step(wizard).view!!).single { it.hint?.toString() == wizard.getString(hint) }

    fun step(wizard: VerificationWizardActivity): Fragment =
            wizard.supportFragmentManager.findFragmentById(R.id.verification_wizard_fragment_container)!!

    /**
     * J19-J20: on the ID step picks the ID card and continues; on the start screen opens the provider sheet, picks the
     * bundled video ident and taps Start. Returns what the wizard started for its result: the identity-video call.
     */
    fun startVideoIdent(wizard: VerificationWizardActivity): ShadowActivity.IntentForResult {
        startProvider(wizard, "Video identification (ID card)")
        val started = shadowOf(wizard).nextStartedActivityForResult
        assertEquals(3512, started.requestCode)
        assertEquals(IdentificationActivity::class.java.name, started.intent.component!!.className)
        return started
    }

    /** J19-J20: the ID card, then on the start screen the provider shown as [provider] in the sheet, then Start. */
    fun startProvider(wizard: VerificationWizardActivity, provider: String) {
        openStart(wizard, "ID card")
        Finger.tap(sheet(wizard).dialog!!.window!!.decorView, provider, 300)
        Finger.tap(wizard.window.decorView, "Start")
    }

    /** J19-J20: on the ID step the document labelled [document], Continue, and on the start screen the provider sheet. */
    fun openStart(wizard: VerificationWizardActivity, document: String) {
        Finger.tap(wizard.window.decorView, document, 300)
        Finger.tap(wizard.window.decorView, "Continue")
        assertTrue(step(wizard) is VerificationStartFragment)
        Finger.tap(wizard.window.decorView, "Choose another provider", 300)
    }

    /** The providers the open sheet lists, under its header. */
    fun providers(wizard: VerificationWizardActivity): List<String> = texts(sheet(wizard).view!!).drop(1)

    fun sheet(wizard: VerificationWizardActivity) =
            wizard.supportFragmentManager.findFragmentByTag("provider_bottom_sheet") as DialogFragment

    /** The signed-in user has given birthday and address before: the stand-in holds the user as documented. */
    fun documentedUser(test: AppTest): String {
        val email = test.signIn()
        api().users.byEmail(email)!!.apply {
            forename = "Erika"; surname = "Muster"; street = "Hauptstrasse 1"; zipcode = "10115"; city = "Berlin"
            birthday = 642902400000L; mobile = MOBILE; verified = "documented"
        }
        return email
    }

    /** The documented user's mobile number, where the TAN of a video ident goes. */
    const val MOBILE = "+4915112345678"

    private fun api() = AppTest.api

    /** The visible views of type [T] under [v], in layout order. */
    inline fun <reified T : View> views(v: View): List<T> = all(v).filterIsInstance<T>()

    fun all(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
            else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    fun texts(v: View): List<String> = views<TextView>(v).map { it.text.toString() }
}

internal inline fun <reified T : View> views(v: View): List<T> = VerificationSteps.views(v)
