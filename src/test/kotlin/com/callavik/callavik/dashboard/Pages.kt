package com.callavik.callavik.dashboard

import android.support.v4.app.Fragment
import android.support.design.widget.TabLayout
import com.callavik.callavik.Finger
import com.callavik.callavik.ui.dashboard.DashboardFragment2
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.wallets.find
import com.callavik.standin.ApiStandIn
import java.math.BigDecimal

/** Taps the dashboard's page tab [index] by its title, as a user does, and returns the page's fragment once its data is in. */
inline fun <reified T : Fragment> MainActivity.page(index: Int): T {
    Finger.tap(window.decorView, find<TabLayout>(window.decorView).first().getTabAt(index)!!.text.toString())
    val dashboard = supportFragmentManager.fragments.first { it is DashboardFragment2 }
    return dashboard.childFragmentManager.fragments.filterIsInstance<T>().single()
}

/** Makes [email] a verified user with 1000 EUR paid in by card and [btc] bitcoin bought from it. */
fun ApiStandIn.verifiedWithBitcoin(email: String, btc: String = "0.01") {
    users.byEmail(email)!!.verified = "verified"
    fund(email, "EUR", BigDecimal("1000"))
    Thread.sleep(1000) // the buy a second after the deposit, so the activity feed (newest second first) shows the buy's entries
    bought(email, "1", btc)
}

/** Buys [amount] of the asset with id [assetId] for [email] at its price, paid from the EUR wallet. */
fun ApiStandIn.bought(email: String, assetId: String, amount: String) {
    val user = users.byEmail(email)!!
    synchronized(this) {
        val price = market.asset(assetId)!!.priceEur
        trading.execute(user, true, wallets.defaultWallet(user.id, assetId), wallets.fiatWalletOf(user.id, "1")!!,
                BigDecimal(amount), BigDecimal(amount) * price, price)
    }
}
