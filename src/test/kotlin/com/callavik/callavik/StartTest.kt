package com.callavik.callavik

import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.callavik.standin.ApiStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the launcher loads the master data from the API and, with nobody logged in, opens the onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launchLoadsMasterDataAndOpensOnboarding() {
        val screen = AppLauncher.launchApp()
        assertEquals(OnboardingActivity::class.java, screen.javaClass)
        assertTrue(CallavikApp.appComponent.walletRepository.cryptocoins.isNotEmpty())
    }

    companion object {
        lateinit var api: ApiStandIn

        @BeforeClass @JvmStatic
        fun startApi() {
            api = ApiStandIn.start(tickMillis = 0)
            System.setProperty("callavik.api.url", api.apiUrl)
            System.setProperty("callavik.socket.url", api.socketUrl)
        }

        @AfterClass @JvmStatic
        fun stopApi() = api.stop()
    }
}
