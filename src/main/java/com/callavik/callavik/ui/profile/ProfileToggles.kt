/*
 * Observable terms and marketing acceptance values for a profile screen.
 */
package com.callavik.callavik.ui.profile

import android.databinding.ObservableField

interface ProfileToggles {

    val termsAccepted: ObservableField<Boolean>
    val marketingAccepted: ObservableField<Boolean>
}
