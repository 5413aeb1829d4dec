/*
 * Hosts the claim-airdrop dialog and wires two terms view models and the claim view model into one
 * layout. onViewCreated reads the airdrop from arguments and binds each terms view model into the
 * layout. It then shares each terms view model's enabled flag with the claim view model, and only
 * after that binds the airdrop and the terms texts. The claim view model calls back through
 * closeDialog and the two shake methods, and closing also notifies a weakly held listener.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.callavik.callavik.R
import com.callavik.callavik.data.model.ieo.Airdrop
import com.callavik.callavik.data.model.ieo.Terms
import com.callavik.callavik.databinding.SignupTermsBinding
import com.callavik.callavik.ui.base.BaseMvvmDialogFragment
import java.lang.ref.WeakReference
import javax.inject.Inject

class ClaimAirdropDialog : BaseMvvmDialogFragment<SignupTermsBinding, ClaimAirdropViewModel>(), ClaimAirdropView
{
    interface DismissListener
    {
        fun onDismissed()
    }

    @Inject lateinit var bpTermsViewModel: BpTermsViewModel
    @Inject lateinit var ieoTermsViewModel: IeoTermsViewModel

    // Must be assigned before closeDialog runs, because reading an unset lateinit property throws.
    // The weak reference means the callback is skipped if the listener has already been collected.
    lateinit var listener: WeakReference<DismissListener>

    override fun getLayoutId(): Int = R.layout.dialog_claim_airdrop

    override fun injectDependencies() = fragmentComponent.inject(this)

    override fun onResume()
    {
        super.onResume()

        // Runs after super.onResume so the dialog window exists. It makes the dialog span the full
        // width and fit its content in height.
        dialog.window!!.attributes
                .apply { width = WindowManager.LayoutParams.MATCH_PARENT }
                .apply { height = WindowManager.LayoutParams.WRAP_CONTENT }
                .also { dialog.window!!.attributes = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments carry no airdrop under this key, nothing is bound and the dialog shows
        // its layout defaults.
        arguments?.getParcelable<Airdrop>("air_drop")?.let { airdrop ->

            binding.setFirstOnboarding(bpTermsViewModel)
            viewModel.bpTerms = bpTermsViewModel.enabled

            binding.setSecondOnboarding(ieoTermsViewModel)
            viewModel.ieoTerms = ieoTermsViewModel.enabled

            // The enabled flags are shared first because bindAirdrop may set bpTerms and ieoTerms
            // to true. In the reverse order, those values would land on objects that the
            // assignments above then replace.
            viewModel.bindAirdrop(airdrop)

            airdrop.claimRequirements
                    ?.terms?.let { terms -> bindTerms(terms) }
        }
    }

    // Only the first two terms are used: index 0 fills the first block and index 1 the second, and
    // any further terms are ignored. Each term that is present sets its checked field to true.
    fun bindTerms(terms: List<Terms>)
    {
        terms.forEachIndexed { i, term ->

            val linkText = term.linkText ?: ""
            val text = term.text
            val link = term.link ?: ""

            if (i == 0) {
                bpTermsViewModel.bindTerms(text, linkText, link)
                viewModel.bpTermsChecked.set(true)
            } else if (i == 1) {
                ieoTermsViewModel.bindTerms(text, linkText, link)
                viewModel.ieoTermsChecked.set(true)
            }
        }

        // With a single term the second block is unused, so its acceptance is set to true and
        // validation depends only on the first. Its checked field is also cleared. An empty list
        // binds nothing and sets neither flag.
        if (terms.size == 1) {
            viewModel.ieoTerms.set(true)
            viewModel.ieoTermsChecked.set(false)
        }
    }

    override fun closeDialog()
    {
        dismiss()

        listener.get()?.onDismissed()
    }

    override fun shakeBpTerms()
    {
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.secondTermsSlider?.container?.startAnimation(shake)
    }

    override fun shakeIeoTerms()
    {
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.firstTermsSlider?.container?.startAnimation(shake)
    }

    companion object
    {
    }
}
