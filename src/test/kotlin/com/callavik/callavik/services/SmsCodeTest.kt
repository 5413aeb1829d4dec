package com.callavik.callavik.services

import android.content.BroadcastReceiver
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.trade.all
import com.callavik.callavik.trade.laidOut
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
        tapRow(wizard, "Bitcoin Wallet")
        tapRow(wizard, "Credit card")
        step(wizard).all<EditText>().first().setText("50")
        AppLauncher.idle(500)
        tap(wizard, "Continue")
        step(wizard).all<CompoundButton>().forEach { it.isChecked = true }
        AppLauncher.idle(500)
        tap(wizard, "Start saving")
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.root) is SavingsPlanSmsFragment)
        val sms = step(wizard)
        tap(wizard, wizard.getString(R.string.resend_sms_code))

        val message = api.outbox.last(user.mobile!!, "sms")!!
        retrieveSms(message.body)
        assertEquals(message.code, sms.all<EditText>().first().text.toString())
        assertTrue(api.savings.plans.single().confirmed)
    }

    private fun step(wizard: SavingsPlanActivity): View = wizard.supportFragmentManager.findFragmentById(R.id.root)!!.view!!

    /** Taps the row of the step's list that shows [text]: the wallet to save into, then the way to pay. */
    private fun tapRow(wizard: SavingsPlanActivity, text: String) {
        val list = step(wizard).all<RecyclerView>().first().laidOut()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> r.all<TextView>().any { it.text.toString() == text } }
        (row.all<View>().firstOrNull { it.hasOnClickListeners() } ?: row).performClick()
        AppLauncher.idle(2000)
    }

    private fun tap(wizard: SavingsPlanActivity, label: String) {
        step(wizard).all<TextView>().first { it.isShown && it.text.toString() == label }.performClick()
        AppLauncher.idle(2000)
    }
}
