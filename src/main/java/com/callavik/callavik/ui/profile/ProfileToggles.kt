package com.callavik.callavik.ui.profile

import android.databinding.m

/**
 * Observable states for the terms and marketing consent toggles.
 */
interface ProfileToggles {

    val termsAccepted: m<Boolean>
    val marketingAccepted: m<Boolean>
}
