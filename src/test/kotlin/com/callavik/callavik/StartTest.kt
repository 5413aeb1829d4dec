package com.callavik.callavik

import com.callavik.callavik.ui.onboarding.EnrollPinActivity
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the launcher loads the master data from the API and, with nobody logged in, opens the onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun launchLoadsMasterDataAndOpensOnboarding() {
        val screen = AppLauncher.launchApp()
        assertEquals(OnboardingActivity::class.java, screen.javaClass)
        assertTrue(CallavikApp.appComponent.walletRepository.cryptocoins.isNotEmpty())
    }

    @Test
    fun signedInUserGoesToEnrollPin() {
        signIn()
        assertEquals(EnrollPinActivity::class.java, AppLauncher.launchApp().javaClass)
    }
}
