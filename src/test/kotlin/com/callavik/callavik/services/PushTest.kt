package com.callavik.callavik.services

import android.app.NotificationManager
import android.content.Context
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.service.FCMService
import com.callavik.callavik.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * J81: the pushes the stand-in writes, handed to the app's FCM service as Play services hands it a data message
 * (the push channel itself is not had), and a new token.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    /** J81: a deposit push updates the fiat wallet by its room and posts a notification whose tap opens that wallet. */
    @Test
    fun depositPushUpdatesWalletAndNotificationOpensIt() {
        val email = signIn()
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        AppLauncher.idle(1500)
        api.fund(email, "EUR", BigDecimal(100))
        val push = api.outbox.last(email, "push")!!
        service.onMessageReceived(received(push.data))
        AppLauncher.idle(1500)

        val user = api.users.byEmail(email)!!
        val stored = api.wallets.fiatWalletOf(user.id, api.market.fiatBySymbol("EUR")!!.id)!!
        assertEquals(stored.balance.toDouble(), service.dataRepo.fiatWallets.first { it.id == stored.id }.balance, 0.001)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(push.subject, shadowOf(shown).contentTitle)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(stored.id, tap.getStringExtra("extra_wallet_id"))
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
}
