package com.callavik.callavik.ui.verification.flow

import android.databinding.m
import android.view.View
import com.callavik.callavik.ui.verification.VerificationType

/**
 * Three options, each pairing a label, a checked state and a click handler, matched by position:
 * first, second, third.
 */
internal interface VerificationForm {
    val errorMessage: m<String>
    val firstLabel: String
    val secondLabel: String
    val thirdLabel: String
    val firstChecked: m<Boolean>
    val secondChecked: m<Boolean>
    val thirdChecked: m<Boolean>

    val type: VerificationType

    fun onFirstClicked(view: View)
    fun onSecondClicked(view: View)
    fun onThirdClicked(view: View)
}
