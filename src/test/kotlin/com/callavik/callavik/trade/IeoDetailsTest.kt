package com.callavik.callavik.trade

import android.content.Intent
import android.support.v7.widget.RecyclerView
import com.callavik.callavik.AppLauncher
import com.callavik.callavik.AppTest
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.Finger
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.chrometabs.WebviewActivity
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity
import com.callavik.callavik.wallets.launchSignedIn
import com.callavik.standin.Market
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

/** J61: the IEO details screen as the dashboard's IEO banner opens it, with the phase the stand-in holds open. */
@RunWith(RobolectricTestRunner::class)
class IeoDetailsTest : AppTest() {

    /** The open phase 2 shows as live, with its share sold and the time left until phase 3 counting down. */
    @Test
    fun livePhaseShowsWithCountdown() {
        signIn()
        val texts = shown(openDetails())
        assertTrue(texts.toString(), texts.contains("CVT IEO is live: Phase 2"))
        assertTrue(texts.toString(), texts.contains("Phase 3 starts in"))
        assertTrue(texts.toString(), texts.contains("17% of CVT 2,000,000.0000 sold in Phase 2"))
        assertTrue(texts.toString(), texts.any { Regex("""\d+D : \d+H : \d+M : \d+S""").matches(it) })
    }

    /** A phase whose stock is all sold shows as sold out, counting down to the end of the IEO (its last phase). */
    @Test
    fun soldOutPhaseShowsSoldOut() {
        signIn()
        val cvt = api.market.asset("33")!!
        val phase = api.market.activePhase(cvt)!!
        phase.sold = phase.maxStock
        val texts = shown(openDetails())
        assertTrue(texts.toString(), texts.any { it.contains("sold out") } && texts.contains("100% of CVT 2,000,000.0000 sold"))
        val days = (cvt.phases.last().end - api.now()) / Market.DAY
        assertTrue(texts.toString(), texts.contains("The IEO ends in") && texts.any { it.startsWith("${days}D : ") })
    }

    private fun openDetails(): android.view.View {
        val repo = CallavikApp.appComponent.walletRepository
        repo.reloadData()
        AppLauncher.idle(2000)
        val ieo = repo.observeIeos().filter { it.isNotEmpty() }.blockingFirst().first()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, IeoDetailsActivity::class.java).putExtra("extra_ieo", ieo)
        val screen = Robolectric.buildActivity(IeoDetailsActivity::class.java, intent).setup().visible().get()
        AppLauncher.idle(2000)
        screen.findViewById<RecyclerView>(R.id.airdropRv)!!.laidOut()
        return screen.content()
    }

    /** J61: a stock update from the socket (open while the app's main screen is) changes the share sold that the open screen shows. */
    @Test @ConscryptMode(ConscryptMode.Mode.OFF)
    fun stockUpdateChangesTheShareSold() {
        signIn()
        launchSignedIn()
        val phase = api.market.activePhase(api.market.asset("33")!!)!!
        phase.sold = BigDecimal("350000")
        val screen = openDetails()
        phase.sold = BigDecimal("1000000")
        api.feed.ieoStock((phase.maxStock - phase.sold).toDouble())
        AppLauncher.idle(2000)
        assertTrue(shown(screen).toString(), shown(screen).contains("50% of CVT 2,000,000.0000 sold in Phase 2"))
        phase.sold = BigDecimal("350000") // as the stand-in starts it, which the class's other tests read
    }

    /** J61: the price and the amount sold carry their titles, and "Read more" opens the IEO's page. */
    @Test
    fun readMoreOpensTheIeoPage() {
        signIn()
        val screen = openDetails()
        val texts = shown(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Current IEO price", "Total invested")))
        Finger.tap(screen, "Read more")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://www.exchange.example/en/best", started.getStringExtra(WebviewActivity.getExtraUrl()))
    }
}
