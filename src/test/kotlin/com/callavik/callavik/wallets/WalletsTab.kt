package com.callavik.callavik.wallets

import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.R
import com.callavik.callavik.trade.laidOut
import com.callavik.callavik.ui.main.MainActivity

/** Opens the wallets tab of the main screen, as the bottom navigation does, and waits for the wallets. */
fun MainActivity.openWalletsTab(): MainActivity {
    findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.action_wallets
    AppLauncher.idle(1500)
    return this
}

/** The fragment the main screen shows now. */
val MainActivity.shown: Fragment? get() = supportFragmentManager.findFragmentById(R.id.main_fragment_container)

/** The rows of the list the shown fragment holds, laid out, each with its texts. */
fun MainActivity.rows(): List<Pair<android.view.View, List<String>>> {
    val list = find<RecyclerView>(shown!!.view!!).first().laidOut()
    return (0 until list.childCount).map { list.getChildAt(it) }.map { it to AppLauncher.texts(it) }
}

/** Taps the card of the shown list whose texts contain [text], as the user does, and waits for the next screen. */
fun MainActivity.tapCard(text: String) {
    val row = rows().first { (_, texts) -> texts.any { it.contains(text) } }.first
    find<CardView>(row).first().performClick()
    AppLauncher.idle(1500)
}

/** Taps the visible text [text] of the shown fragment (a button or an action). */
fun MainActivity.tap(text: String) {
    find<android.widget.TextView>(shown!!.view!!).first { it.isShown && it.text.toString() == text }.performClick()
    AppLauncher.idle(500)
}

/** Lets the app run until [done] holds (at most [millis] of app time), as a user waits for a screen to fill. */
fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
    var left = millis
    while (!done() && left > 0) {
        AppLauncher.idle(200)
        left -= 200
    }
}
