package com.callavik.callavik.ui.profile

import android.databinding.ObservableBoolean
import android.databinding.k
import android.databinding.m
import android.view.View
import com.callavik.callavik.commons.extensions.ObservableString

/**
 * Observable fields and click handlers a profile layout binds to. Each handler takes the clicked
 * View so it fits a data-binding onClick.
 */
interface ProfileScreenBindings {

    val loadingFlag: ObservableBoolean
    val progressVisible: ObservableBoolean

    val title: k<String>
    val walletList: ObservableString
    val currentSelection: ObservableString
    val selectedWallet: ObservableString
    val dismissAction: ObservableString
    val retryAction: ObservableString

    val consentChecked: m<Boolean>
    val consentVisible: m<Boolean>

    val versionText: m<String>
    val toggleState: m<Boolean>

    fun onSupportClick(view: View)
    fun onTermsClick(view: View)
    fun onPrivacyClick(view: View)
    fun onMetalsTermsClick(view: View)
}
