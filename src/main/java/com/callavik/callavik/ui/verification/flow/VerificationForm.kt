package com.callavik.callavik.ui.verification.flow

import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.ui.verification.VerificationType

/**
 * The choice between quick (lite) and full verification. option1 true means quick; selectedType
 * gives the choice as a VerificationType.
 */
internal interface VerificationForm {
    val title: String
    val liteTitle: String
    val fullTitle: String
    val liteOptionVisible: ObservableField<Boolean>
    val option1: ObservableField<Boolean>
    val buttonText: ObservableField<String>
    val documentedVerified: ObservableField<Boolean>

    val selectedType: VerificationType

    fun onLiteSelected(view: View)
    fun onFullSelected(view: View)
    fun onContinueClicked(view: View)
}
