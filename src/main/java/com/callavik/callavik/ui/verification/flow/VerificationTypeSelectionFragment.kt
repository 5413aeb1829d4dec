/*
 * Shows the verification type selection screen. It binds two injected intro view models as its
 * items and turns the help text into a tappable link. The full-verification content is bound as
 * the first item and the quick intro as the second. The screen's own view model type comes from
 * BaseFragment2.
 */
package com.callavik.callavik.ui.verification.flow

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.VerificationTypesBinding
import com.callavik.callavik.ui.base.BaseFragment2
import javax.inject.Inject

/**
 * Verification Introduction screen
 *
 * - Introduction to identity verification
 */
class VerificationTypeSelectionFragment : BaseFragment2<VerificationTypesBinding, VerificationIntroViewModel>() {
    override fun initViews() {
        fragmentComponent.inject(this)
    }

    @Inject lateinit var quickVm: IntroViewModel
    @Inject lateinit var fullVm: FullVerificationIntroViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setSecondItem(quickVm)
        binding.setFirstItem(fullVm)


        // Without LinkMovementMethod the anchor would render, but tapping it would not open the
        // link.
        binding.help.movementMethod = LinkMovementMethod.getInstance()
        binding.help.linksClickable = true

        val helpText = resources.getString(R.string.verify_help)
        // Html.fromHtml turns the anchor into a URLSpan, which the movement method set above makes
        // clickable.
        binding.help.text = Html.fromHtml("<a href=https://support.example/hc/en-us/articles/360000920649-How-to-verify-> $helpText </a href>")
    }

    override fun getLayoutId() = R.layout.fragment_verification_type_selection

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
