/*
 * Declares the observable state and click handlers that a data-bound profile screen reads: loading
 * and progress flags, string fields for wallet selection and dialog actions, consent and toggle
 * values, and the version text.
 */
package com.callavik.callavik.ui.profile

import android.databinding.ObservableBoolean
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.commons.extensions.ObservableString

interface ProfileScreenBindings {

    val loadingFlag: ObservableBoolean
    val progressVisible: ObservableBoolean

    val title: ObservableArrayList<String>
    val walletList: ObservableString
    val currentSelection: ObservableString
    val selectedWallet: ObservableString
    val dismissAction: ObservableString
    val retryAction: ObservableString

    /**
     * These are nullable boxed Booleans, unlike the ObservableBoolean flags above, so an unset
     * value reads as null.
     */
    val consentChecked: ObservableField<Boolean>
    val consentVisible: ObservableField<Boolean>

    val versionText: ObservableField<String>
    val toggleState: ObservableField<Boolean>

    fun onSupportClick(view: View)
    fun onTermsClick(view: View)
    fun onPrivacyClick(view: View)
    fun onMetalsTermsClick(view: View)
}
