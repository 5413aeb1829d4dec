/*
 * Hosts the sign-up form and binds the privacy policy and terms view models next to the form's own
 * view model. Both legal view models report their current enabled state to the form before they
 * attach. As the legal view, the activity tints the password field by level and scrolls down to
 * shake one of the terms frames. Going back opens onboarding in a fresh task.
 */
package com.callavik.callavik.ui.onboarding

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import com.callavik.callavik.R
import com.callavik.callavik.databinding.RegisterFormBinding
import com.callavik.callavik.ui.base.BaseActivity
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import javax.inject.Inject

class RegisterActivity : BaseActivity<RegisterFormBinding, RegisterViewModel>(), LegalContract.LegalView{
    @Inject
    lateinit var privacyVm: PrivacyPolicyViewModel2

    @Inject
    lateinit var termsVm: TermsViewModel

    override fun keepSocketOpen(): Boolean {
        return false
    }
    override fun connectOnStart(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_register)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.sign_up)
        // The register link (…/register/{ref_id}) fills in the referral code.
        intent.getStringExtra("ref_id")?.let { viewModel.password2.set(it) }


        // The layout binds to both legal view models directly, separately from the form's view
        // model.
        binding.setProfileViewModel(privacyVm)
        binding.setTermsViewModel(termsVm)


        // The form starts from each legal view model's current enabled value, and that value is
        // read before attach runs.
        viewModel.setAcceptedPrivacyPolicy(privacyVm.enabled)
        viewModel.setAcceptedTerms(termsVm.enabled)

        privacyVm.attach(this, savedInstanceState)
        termsVm.attach(this, savedInstanceState)


    }

    // Tints the password field for levels 1 to 4; level 0 clears the tint.
    override fun showMessage(resId: Int) {
        // resId carries a level from 0 to 4, not a resource id, and any other value leaves the
        // tint unchanged.
        when(resId){
            0 -> {
                // mutate gives this field its own drawable state, so the filter does not change
                // other views that share the same background.
                binding.signupPwEt.background.mutate().clearColorFilter()
            }
            1 -> {
                binding.signupPwEt.background.mutate().setColorFilter(ContextCompat.getColor(this, R.color.error), PorterDuff.Mode.SRC_ATOP)
            }
            2 -> {
                binding.signupPwEt.background.mutate().setColorFilter(ContextCompat.getColor(this, R.color.warning), PorterDuff.Mode.SRC_ATOP)
            }
            3 -> {
                binding.signupPwEt.background.mutate().setColorFilter(ContextCompat.getColor(this, R.color.pending), PorterDuff.Mode.SRC_ATOP)
            }
            4 -> {
                binding.signupPwEt.background.mutate().setColorFilter(ContextCompat.getColor(this, R.color.success), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Hides the keyboard, scrolls to the bottom and shakes the top terms frame so it is in view.
     */
    override fun showProgress() {

            UIUtil.hideKeyboard(this)
            binding.inputContainer.fullScroll(ScrollView.FOCUS_DOWN)
            val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
            binding.topTermsFrame.startAnimation(shake)

    }

    /**
     * Same sequence as showProgress, but it shakes the bottom terms frame.
     */
    override fun hideProgress() {
        UIUtil.hideKeyboard(this)
        binding.inputContainer.fullScroll(ScrollView.FOCUS_DOWN)
        val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.bottomTermsFrame.startAnimation(shake)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val myIntent = Intent(this, OnboardingActivity::class.java)
        // With NEW_TASK, CLEAR_TASK removes every activity in the task before onboarding starts.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        viewModel.getNavigator().startActivityForResult(myIntent)
    }

}
