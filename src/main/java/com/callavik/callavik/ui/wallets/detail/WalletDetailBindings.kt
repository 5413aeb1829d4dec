/*
 * Declares what a wallet detail layout binds to: primary and secondary click handlers, observable
 * label text, and boolean states for call-to-action, secondary, banner and footer.
 */
package com.callavik.callavik.ui.wallets.detail

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

/**
 * UI interactions.
 */
interface WalletDetailBindings {

    fun onCtaClick(view: View)

    fun onSecondaryClick(view: View)

    val labelState: ObservableField<String>

    val ctaState: ObservableBoolean

    val secondaryState: ObservableBoolean

    val bannerState: ObservableBoolean

    val footerState: ObservableBoolean

}
