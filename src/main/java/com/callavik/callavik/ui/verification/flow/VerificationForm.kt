package com.callavik.callavik.ui.verification.flow

import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.ui.verification.VerificationType

/**
 * Three options, each pairing a label, a checked state and a click handler, matched by position:
 * first, second, third.
 */
internal interface VerificationForm {
    val errorMessage: ObservableField<String>
    val firstLabel: String
    val secondLabel: String
    val thirdLabel: String
    val firstChecked: ObservableField<Boolean>
    val secondChecked: ObservableField<Boolean>
    val thirdChecked: ObservableField<Boolean>

    val type: VerificationType

    fun onFirstClicked(view: View)
    fun onSecondClicked(view: View)
    fun onThirdClicked(view: View)
}
