/*
 * Checks how web links enter the app. The manifest routes a register link to the deep-link
 * activity, which leads on to sign-up with the referral code. Verify-e-mail links with a bad token
 * show an error. Unknown paths start nothing, finish the activity and broadcast a failure status.
 * A web view hands links into the web app to the deep-link activity and loads other pages itself.
 * `view` builds the ACTION_VIEW intent that each case starts from, and `AppLauncher.follow`
 * reaches the screen a deep link leads to.
 */
package com.callavik.callavik.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.support.v4.content.LocalBroadcastManager
import android.webkit.WebView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.commons.deeplinks.DeepLinkActivity
import com.callavik.callavik.commons.deeplinks.DeepLinkDispatcher
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.onboarding.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J84 web links into the app and J87 links followed inside a web page. */
@RunWith(RobolectricTestRunner::class)
class LinksTest : AppTest() {

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun registerLinkOpensTheSignUpWithTheReferralCode() {
        val intent = view("https://web.exchange.example/user/register/REF42")
        val app = RuntimeEnvironment.getApplication()
        // queryIntentActivities resolves against the manifest's intent filters; single() requires
        // exactly one activity to handle the link.
        assertEquals(DeepLinkActivity::class.java.name,
                app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name)
        val screen = AppLauncher.follow(Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get())
        assertEquals(RegisterActivity::class.java, screen.javaClass)
        // The referral code from the link's last path segment must appear on the sign-up screen.
        assertTrue("REF42" in AppLauncher.texts(screen.window.decorView))
    }

    /** J84: a garbled verify link says so under the sentence with the stored e-mail, and shows no sentence without one. */
    @Test
    fun garbledVerifyLinkNamesTheStoredEmailOrNone() {
        // Before sign-in no e-mail is stored, so the "We sent an email" sentence must not appear
        // at all.
        val nobody = verifyLink("garbled")
        assertTrue(nobody.toString(), "User not found" in nobody && nobody.none { it.startsWith("We sent an email") })
        val email = signIn()
        // The real pid makes the link valid up to its token, which stays "garbled", so the screen
        // can name the stored e-mail.
        val shown = verifyLink(api.users.byEmail(email)!!.pid)
        assertTrue(shown.toString(), "This link is no longer valid." in shown &&
                "We sent an email to $email. Please open the link in it to verify your account." in shown)
    }

    /**
     * Builds a verify link for [pid] with a bad token, follows it, waits for the screen's requests
     * and returns all of its texts.
     */
    private fun verifyLink(pid: String): List<String> {
        val screen = AppLauncher.follow(Robolectric.buildActivity(DeepLinkActivity::class.java,
                view("https://web.exchange.example/user/verify_email/$pid/garbled")).setup().get())
        AppLauncher.idle(1500)
        return AppLauncher.texts(screen.window.decorView)
    }

    @Test
    fun unknownLinkStartsNothingAndReportsFailure() {
        val results = mutableListOf<Intent>()
        // Registered before the activity starts, so the dispatcher's broadcast is not missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { results.add(intent) }
        }, IntentFilter(DeepLinkDispatcher.BROADCAST_ACTION))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java,
                view("https://web.exchange.example/no/such/page")).setup().get()
        // Runs the work posted to the main looper, including delivery of the local broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
        // single() requires exactly one broadcast; the default of true means a missing status
        // extra would also fail.
        assertFalse(results.single().getBooleanExtra(DeepLinkDispatcher.EXTRA_STATUS, true))
    }

    @Test
    fun webPageLinksIntoTheWebAppGoToTheDeepLinkActivity() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java)
                .putExtra(WebviewActivity.getExtraUrl(), "https://support.exchange.example/")
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(com.callavik.callavik.R.id.webview)
        val client = shadowOf(webView).webViewClient
        // false means the web view loads this page itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://support.exchange.example/faq"))
        // true means the client handled the link itself, here by starting an activity, which is
        // checked next.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://web.exchange.example/wallet/7"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, started.component!!.className)
        assertEquals("https://web.exchange.example/wallet/7", started.dataString)
    }
}
