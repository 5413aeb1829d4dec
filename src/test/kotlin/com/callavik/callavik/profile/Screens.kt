package com.callavik.callavik.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.data.remote.json.requests.LoginRequest
import com.callavik.callavik.di2.DataModule
import com.callavik.standin.ApiStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** What the profile tests type into and tap on: the views of a screen, in layout order. */
internal inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

internal fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

internal fun edits(view: View) = views<EditText>(view)

internal fun buttons(view: View) = views<Button>(view)

internal fun find(view: View, text: String): TextView? = views<TextView>(view).firstOrNull { it.text.toString() == text }

/** Starts [cls] as the navigator does and waits for its first API answers. */
internal fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { AppLauncher.idle(1500) }

/** True if the stand-in lets [email] log in with [password] alone, through the app's ApiService. */
internal fun logsIn(api: ApiStandIn, email: String, password: String) = try {
    CallavikApp.appComponent.apiService.login(LoginRequest(device_id = DataModule().provideDeviceId(RuntimeEnvironment.getApplication()),
            email = email, password = password, device_type = "phone", recaptchaCode = api.recaptcha.token())).blockingGet()
    true
} catch (e: Exception) {
    false
}

