/*
 * Hosts the profile screen bound to ProfileViewModel2. While its view exists the status bar takes
 * the accent colour, and the header title fades as the app bar collapses. As the LogoutView, it
 * shows the confirmation dialog that the view model requests, and on confirmation it clears local
 * user state through the injected stores. refresh returns the screen to its top, expanded state.
 */
package com.callavik.callavik.ui.profile

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.WindowManager
import com.callavik.callavik.R
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.databinding.ProfileBinding
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.Refreshable
import javax.inject.Inject
import kotlin.math.abs

class ProfileFragment : BaseFragment2<ProfileBinding, ProfileViewModel2>(), Refreshable, LogoutView {
    override fun getLayoutId(): Int =
            R.layout.fragment_profile

    @Inject
    lateinit var dataRepo: DataRepository

    @Inject
    lateinit var profileRepo: ProfileRepository

    @Inject
    lateinit var usermanager: PreferencesStore

    @Inject
    lateinit var pinCodeProvider: SignatureStore

    override fun initViews() {
        // Fills the @Inject fields; touching any of them before this throws
        // UninitializedPropertyAccessException.
        fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        setupToolbar(toolbar)

        // The status bar colour only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // the translucent flag cleared; without an attached context nothing changes.
        context?.let {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.colorAccent)
            } ?: Unit

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // With a totalScrollRange of 200 and a verticalOffset of -50, alpha is 0.25 and
                // the title shows at 0.75 opacity; fully collapsed, the title reaches 0.
                val offset = abs(verticalOffset)
                val alpha = offset.toFloat() / appBarLayout?.totalScrollRange!!
                binding.layoutTitle.alpha = 1 - alpha
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Puts back colorPrimaryDark so screens shown after this one don't keep the accent status
        // bar.
        context?.let {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.colorPrimaryDark)
        } ?: Unit
    }

    override fun showLogoutDialog() {
        val builder: AlertDialog.Builder? = activity!!.let {
            AlertDialog.Builder(it)
                    .setTitle(R.string.are_you_sure)
        }

        // Only a positive button is set, so cancelling the dialog leaves user data untouched.
        builder?.setPositiveButton(R.string.yes,
                { _, _ ->
                    clearUserData()
                })

        val dialog: AlertDialog? = builder?.create()
        dialog?.show()
    }

    /**
     * Clears local state only, with no server request;
     * TermsAndPrivacySettingsViewModel.saveSettings runs the same four resets after a successful
     * withdrawal.
     */
    private fun clearUserData() {
        dataRepo.resetWalletRelays()
        profileRepo.reset()
        pinCodeProvider.deleteSignature()
        usermanager.setPinEnabled(false)
    }

    override fun refresh() {
        // fullScroll animates towards the top; scrollTo(0, 0) sets the final position at once, and
        // expanding the app bar lets the offset listener restore the title's full opacity.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        binding.scrollView.scrollTo(0, 0)
        binding.appBarLayout.setExpanded(true)
    }
}
