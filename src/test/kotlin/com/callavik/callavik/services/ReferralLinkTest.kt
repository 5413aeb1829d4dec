package com.callavik.callavik.services

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.onboarding.acceptTerms
import com.callavik.callavik.onboarding.ShadowSafetyNetClient
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.callavik.ui.onboarding.RegisterActivity
import com.callavik.callavik.wallets.find
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * J6: a tell-a-friend dynamic link, as Play services hands it to the app when the link opens it: the link's data in
 * the intent extra that Firebase Dynamic Links reads without asking Play services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSafetyNetClient::class])
class ReferralLinkTest : AppTest() {

    /** J6: the link stores the referrer and opens sign-up, whose account then carries the referral. */
    @Test
    fun referralLinkOpensSignUpWithReferrer() {
        val key = referrer()
        val form = openLink("https://www.exchange.example/user/register/$key")
        assertEquals(RegisterActivity::class.java, form.javaClass)
        val root = form.window.decorView
        assertEquals(key, find<TextInputLayout>(root).single { it.hint?.toString() == form.getString(R.string.referral_code) }.editText!!.text.toString())
        Finger.type(root, "Email", "referred@example.com")
        Finger.type(root, "Password", "Secret-Pass-42")
        Finger.type(root, "Repeat password", "Secret-Pass-42")
        acceptTerms(form)
        Finger.tap(root, "Sign up", 2000)
        assertEquals(key, api.users.byEmail("referred@example.com")!!.ref)
    }

    /** A shared link without a referrer's code leaves the sign-up form's referral code empty. */
    @Test
    fun referralLinkWithoutCodeLeavesReferralCodeEmpty() {
        val form = openLink("https://www.exchange.example/user/register")
        assertEquals(RegisterActivity::class.java, form.javaClass)
        val field = find<TextInputLayout>(form.window.decorView).single { it.hint?.toString() == form.getString(R.string.referral_code) }
        assertEquals("", field.editText!!.text.toString())
    }

    /** Opens the app by the dynamic link [deepLink] and returns the screen it leads to. */
    private fun openLink(deepLink: String): Activity {
        AppLauncher.launchApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java)
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData("https://exchange.example/?link=$deepLink",
                deepLink, 0, System.currentTimeMillis(), Bundle(), null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val landing = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        AppLauncher.idle(1000)
        return AppLauncher.follow(landing)
    }

    /** A user who shares the link, registered at the stand-in; the app holds no session of theirs. */
    private fun referrer(): String {
        val c = URL(api.apiUrl + "users").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"referrer@example.com","password":"Secret-Pass-42","country_id":"82","terms_accepted":true,
            "privacy_policy":true,"g-recaptcha-response":"${api.recaptcha.token()}"}""".toByteArray()) }
        check(c.responseCode in 200..299)
        return api.users.byEmail("referrer@example.com")!!.refereeKey
    }
}
