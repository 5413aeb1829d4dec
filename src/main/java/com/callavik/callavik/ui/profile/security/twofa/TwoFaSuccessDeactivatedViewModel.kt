/*
 * Supplies the ViewSettings for the screen shown after 2FA is turned off. Texts and icons come
 * from resources, while title, subtitle and tag stay empty. Clicks go through the navigator: the
 * primary click closes the screen and the title click reopens setup.
 */
package com.callavik.callavik.ui.profile.security.twofa

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewSettings
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class TwoFaSuccessDeactivatedViewModel @Inject constructor(
        private val navigator: Navigator,
        private val resources: ResourceProvider,
        private val profileRepo: ProfileRepository
) : BaseAndroidViewModel(), ViewSettings {

    override val primaryBinding = ObservableBoolean(false)
    override val title = ""
    override val subtitle = ""
    override val icon: Drawable = resources.getDrawable(R.drawable.gradient_bg)
    override val activeIcon: Drawable = resources.getDrawable(R.drawable.action_check)
    /**
     * Recomputed on each read. mutate() gives the drawable its own state, so tinting it with the
     * pending colour doesn't change other users of the circle drawable.
     */
    override val background: Drawable
        @SuppressLint("RestrictedApi")
        get() {
            val iconBg = resources.getDrawable(R.drawable.circle).mutate()
            DrawableCompat.setTint(iconBg, resources.getColor(R.color.pending))
            return iconBg
        }
    override val label: String = resources.getString(R.string.two_fa_disabled_title)
    override val description: String = resources.getString(R.string.two_fa_disabled_description)
    override val helpText: String = resources.getString(R.string.two_fa_disabled_primary_button)
    override val footer: String = resources.getString(R.string.two_fa_disabled_secondary_button)
    override val tag = ""
    override val isSelectable = true
    override var isExpanded = false

    override fun onPrimaryClick(view: View) {
        navigator.popBackStack()
    }

    override fun onTitleClick(view: View) {
        // Pops this screen first, then opens the setup activity so 2FA can be activated again.
        navigator.popBackStack()
        navigator.openActivity(TwoFaSetupActivity::class.java)
    }

    override fun onSubtitleClick(view: View) {
        // ignore
    }

    /**
     * There is nothing to reset here, unlike the success view model, whose clear() clears the
     * preferences store.
     */
    override fun clear() {
        // ignore
    }
}
