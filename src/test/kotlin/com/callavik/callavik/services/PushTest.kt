package com.callavik.callavik.services

import android.app.NotificationManager
import android.content.Context
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.dashboard.page
import com.callavik.callavik.dashboard.verifiedWithBitcoin
import com.callavik.callavik.service.FCMService
import com.callavik.callavik.ui.dashboard.SavingsPlanOverviewFragment
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.callavik.wallets.texts
import com.callavik.callavik.wallets.waitUntil
import com.callavik.standin.Savings
import com.callavik.standin.Wallets
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.math.BigDecimal

/**
 * J81: the pushes the stand-in writes, handed to the app's FCM service as Play services hands it a data message
 * (the push channel itself is not had), and a new token.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PushTest : AppTest() {

    /**
     * J81: a fiat and then a coin deposit push each update their wallet and post a notification; each tap opens its
     * own wallet.
     */
    @Test
    fun depositPushesUpdateWalletsAndEachNotificationOpensItsWallet() {
        val email = signIn()
        launchSignedIn()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        AppLauncher.idle(1500)
        val user = api.users.byEmail(email)!!
        api.fund(email, "EUR", BigDecimal(100))
        service.onMessageReceived(received(api.outbox.last(email, "push")!!.data))
        val btc = api.wallets.wallets.first { it.userId == user.id && it.assetId == "1" }
        api.wallets.addresses.add(Wallets.Address("btc1pushtest", btc.id, "", api.now()))
        api.wallets.chainDeposit("btc1pushtest", BigDecimal("0.0042"))
        service.onMessageReceived(received(api.outbox.last(email, "push")!!.data))
        AppLauncher.idle(1500)

        val stored = api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!
        assertEquals(stored.balance.toDouble(), service.dataRepo.fiatWallets.first { it.id == stored.id }.balance, 0.001)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        for ((title, wallet) in listOf("Your deposit has arrived" to "EUR Wallet", "Deposit received" to "Bitcoin Wallet")) {
            shown.single { shadowOf(it).contentTitle == title }.contentIntent.send()
            val tap = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(MainActivity::class.java.name, tap.component!!.className)
            val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
            waitUntil { wallet in main.texts() }
            assertTrue(main.texts().toString(), wallet in main.texts())
        }
    }

    /** J81: a new token is sent to the session route. */
    @Test
    fun newTokenIsSentToSession() {
        val email = signIn()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onNewToken("token-of-this-device")
        AppLauncher.idle(1500)
        assertTrue(api.users.byEmail(email)!!.pushTokens.contains("token-of-this-device"))
    }

    /** The data message as FCM delivers it: the string map the stand-in wrote. */
    @Suppress("UNCHECKED_CAST")
    private fun received(data: Any?): RemoteMessage =
            RemoteMessage.Builder("000000000000@gcm.googleapis.com").setData(data as Map<String, String>).build()

    /**
     * J81: the push of a savings plan's buy posts its notification and updates the plan: the dashboard's savings page,
     * built after it, lists the plan that the push made active.
     */
    @Test
    fun savingsPlanPushShowsItsNotificationAndThePlanActive() {
        val email = signIn()
        api.verifiedWithBitcoin(email)
        val user = api.users.byEmail(email)!!
        api.savings.plans.add(Savings.Plan(api.wallets.id(), user.id, api.wallets.fiatWalletOf(user.id, "1")!!.id,
                api.wallets.defaultWallet(user.id, "1").id, "2", BigDecimal("50"), "daily", 1, "10:00", "UTC", api.now())
                .apply { confirmed = true; payedInitial = true; nextAt = api.now() })
        val main = launchSignedIn()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        AppLauncher.idle(1500)
        api.tick()
        val push = api.outbox.last(email, "push")!!
        service.onMessageReceived(received(push.data))
        AppLauncher.idle(1500)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.any { shadowOf(it).contentTitle == push.subject })
        val shown = AppLauncher.texts(main.page<SavingsPlanOverviewFragment>(4).view!!)
        assertTrue(shown.toString(), "Buy BTC for €50.00" in shown)
    }
}
