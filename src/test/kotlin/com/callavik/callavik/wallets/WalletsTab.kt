package com.callavik.callavik.wallets

import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.standin.ApiStandIn
import com.callavik.standin.Wallets
import java.math.BigDecimal

/** Opens the wallets tab of the main screen with a tap on its item of the bottom navigation, and waits for the wallets. */
fun MainActivity.openWalletsTab(): MainActivity {
    tapTab(R.id.action_wallets)
    return this
}

/** Taps the bottom navigation's item [tab] by its words, as a user does. */
fun MainActivity.tapTab(tab: Int) {
    val item = findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.menu.findItem(tab)
    Finger.tap(window.decorView, item.title.toString())
}

/** The fragment the main screen shows now. */
val MainActivity.shown: Fragment? get() = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

/** The rows of the list the shown fragment holds, as the screen shows them, each with its texts. */
fun MainActivity.rows(): List<Pair<android.view.View, List<String>>> {
    val list = find<RecyclerView>(shown!!.view!!).first()
    return (0 until list.childCount).map { list.getChildAt(it) }.map { it to AppLauncher.texts(it) }
}

/** Taps the card of the shown list whose texts contain [text], where that text shows, and waits for the next screen. */
fun MainActivity.tapCard(text: String) {
    val row = rows().first { (_, texts) -> texts.any { it.contains(text) } }.first
    Finger.tap(find<android.widget.TextView>(row).first { it.isShown && it.text.toString().contains(text) })
}

/** Taps the visible text [text] of the shown fragment (a button or an action). */
fun MainActivity.tap(text: String) {
    Finger.tap(shown!!.view!!, text, 500)
}

/** Lets the app run until [done] holds (at most [millis] of app time), as a user waits for a screen to fill. */
fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
    var left = millis
    while (!done() && left > 0) {
        AppLauncher.idle(200)
        left -= 200
    }
}

/** Adds a Bitcoin wallet named [name] that holds [balance] to [email]'s wallets at the service. */
fun ApiStandIn.addBitcoinWallet(email: String, name: String, balance: String) =
        Wallets.Wallet(wallets.id(), users.byEmail(email)!!.id, "1", name, false).also {
            it.balance = BigDecimal(balance)
            wallets.wallets.add(it)
        }
