package com.callavik.callavik.services

import android.content.BroadcastReceiver
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.trade.all
import com.callavik.callavik.trade.tapButton
import com.callavik.callavik.trade.tapSwitches
import com.callavik.callavik.trade.tapRow
import com.callavik.callavik.trade.typeAmount
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hands the SMS [body] to the app as the SMS Retriever does: to each receiver its manifest declares for the broadcast. */
internal fun retrieveSms(body: String) {
    val app = RuntimeEnvironment.getApplication()
    val retrieved = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, body)
    val receivers = app.packageManager.queryBroadcastReceivers(retrieved, 0)
    assertTrue(receivers.isNotEmpty())
    receivers.forEach { (Class.forName(it.activityInfo.name).newInstance() as BroadcastReceiver).onReceive(app, retrieved) }
    AppLauncher.idle(1500)
}

/**
 * J85: the code SMS, handed to the app as the SMS Retriever hands it (the SMS_RETRIEVED broadcast with the message),
 * fills the savings-plan step that waits for it.
 */
@RunWith(RobolectricTestRunner::class)
class SmsCodeTest : AppTest() {

    /** J85: a new plan's SMS step asks for the code; the retrieved SMS fills it in and confirms the plan. */
    @Test
    fun retrievedSmsConfirmsSavingsPlan() {
        val user = api.users.byEmail(signIn())!!
        user.verified = "verified"
        user.mobile = "+4917012345678"
        CallavikApp.appComponent.walletRepository.reloadData()
        AppLauncher.idle(2000)
        val wizard = Robolectric.buildActivity(SavingsPlanActivity::class.java).setup().visible().get()
        AppLauncher.idle(2000)
        tapRow(step(wizard), "Bitcoin Wallet")
        tapRow(step(wizard), "Credit card")
        typeAmount(step(wizard), "50")
        tapButton(step(wizard), "Continue")
        tapSwitches(step(wizard))
        tapButton(step(wizard), "Start saving")
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.root) is SavingsPlanSmsFragment)
        val sms = step(wizard)
        tapButton(sms, wizard.getString(R.string.resend_sms_code))

        val message = api.outbox.last(user.mobile!!, "sms")!!
        retrieveSms(message.body)
        assertEquals(message.code, sms.all<EditText>().single { it.hint?.toString() == wizard.getString(R.string.sms_code) }.text.toString())
        assertTrue(api.savings.plans.single().confirmed)
    }

    private fun step(wizard: SavingsPlanActivity): View = wizard.supportFragmentManager.findFragmentById(R.id.root)!!.view!!
}
