package com.callavik.callavik

import com.callavik.callavik.data.remote.json.requests.LoginRequest
import com.callavik.callavik.di2.DataModule
import com.callavik.callavik.ui.trade.deposit.DepositSuccessActivity
import com.callavik.standin.ApiStandIn
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the tests that run the app against the API stand-in: starts it once per class on free
 * ports of this machine and points the app at it. Prices move only on api.tick().
 */
abstract class AppTest {

    /** A new process starts with no deposit waiting for its result; the tests share one process. */
    @Before
    fun clearPendingDeposit() {
        DepositSuccessActivity.wizardData = null
    }

    /**
     * Registers a user at the stand-in, opens the e-mailed verification link there, and logs in
     * through the app's own ApiService and PreferencesStore, as LoginViewModel does.
     */
    fun signIn(email: String = "user${++users}@example.com", password: String = "Secret-Pass-42"): String {
        val deviceId = DataModule().provideDeviceId(RuntimeEnvironment.getApplication())
        post("users", """{"email":"$email","password":"$password","password_confirmation":"$password","country_id":"82",
            "terms_accepted":true,"privacy_policy":true,"device_id":"$deviceId","g-recaptcha-response":"${api.recaptcha.token()}"}""")
        val user = api.users.byEmail(email)!!
        get(api.outbox.last(email)!!.link!!.replace("https://web.exchange.example/user/verify_email/${user.pid}/",
            "user/${user.pid}/verify_email/"))
        val component = CallavikApp.appComponent
        val session = component.apiService.login(LoginRequest(device_id = deviceId, email = email, password = password,
            device_type = "phone", recaptchaCode = api.recaptcha.token())).blockingGet()
        component.settingsStore.saveSession(session)
        return email
    }

    private fun post(path: String, json: String) = call("POST", path, json)

    private fun get(path: String) = call("GET", path, null)

    private fun call(method: String, path: String, json: String?) {
        val c = URL(api.apiUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        check(c.responseCode in 200..299) { "$method $path: ${c.responseCode} " + c.errorStream?.reader()?.readText() }
    }

    companion object {
        lateinit var api: ApiStandIn
        private var users = 0

        @BeforeClass @JvmStatic
        fun startApi() {
            AndroidKeyStoreStandIn.install()
            api = ApiStandIn.start(tickMillis = 0)
            System.setProperty("callavik.api.url", api.apiUrl)
            System.setProperty("callavik.socket.url", api.socketUrl)
            api.identVideo.systemProperties().forEach { (k, v) -> System.setProperty(k, v) }
        }

        @AfterClass @JvmStatic
        fun stopApi() = api.stop()
    }
}
