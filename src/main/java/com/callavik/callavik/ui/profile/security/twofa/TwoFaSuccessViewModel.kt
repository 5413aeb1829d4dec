package com.callavik.callavik.ui.profile.security.twofa

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewSettings
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

/**
 * ViewSettings for the screen with the two_fa_success texts. Its one button (helpText) closes the
 * wizard; the footer is empty.
 */
class TwoFaSuccessViewModel @Inject constructor(
        private val navigator: Navigator,
        private val resources: ResourceProvider,
        private val profileRepo: ProfileRepository,
        private val userManager: PreferencesStore
) : BaseAndroidViewModel(), ViewSettings {

    override val primaryBinding = ObservableBoolean(false)
    override val title = ""
    override val subtitle = ""
    override val icon: Drawable = resources.getDrawable(R.drawable.gradient_bg)
    override val activeIcon: Drawable = resources.getDrawable(R.drawable.action_check)
    override val background: Drawable
        @SuppressLint("RestrictedApi")
        get() {
            // mutate() gives this copy its own state, so the tint does not spread to other users
            // of the circle drawable. Each read builds a freshly tinted drawable.
            val iconBg = resources.getDrawable(R.drawable.circle).mutate()
            DrawableCompat.setTint(iconBg, resources.getColor(R.color.success))
            return iconBg
        }
    /**
     * Evaluated once, when the view model is built. With no profile, the name slot is left
     * empty.
     */
    override val label: String = String.format(
            resources.getString(R.string.two_fa_success_title),
            profileRepo.getProfile()?.forname ?: ""
    )
    override val description: String = resources.getString(R.string.two_fa_success_description)
    override val helpText: String = resources.getString(R.string.two_fa_success_button)
    override val footer = ""
    override val tag = ""
    override var isSelectable = true
    override var isExpanded = false

    /**
     * The store's clear() (SessionStore) marks the 2FA setup as completed, unlike the deactivated
     * screen, whose clear() does nothing.
     */
    override fun clear() {
        userManager.clear()
    }

    override fun onPrimaryClick(view: View) {
        navigator.popBackStack()
    }

    override fun onTitleClick(view: View) {
        // ignore
    }

    override fun onSubtitleClick(view: View) {
        // ignore
    }
}
