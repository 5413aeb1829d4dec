/*
 * Supplies the fixed content of the airdrop success screen through ViewSettings: a check icon over
 * a gradient, localized label, body and button texts, and a circle background tinted with the
 * success color. The primary click pops the back stack. The title and subtitle click handlers and
 * clear do nothing.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import android.annotation.SuppressLint
import android.databinding.ObservableBoolean
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewSettings
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class AirdropSuccessViewModel @Inject constructor(private val navigator: Navigator, private val resources: ResourceProvider) : BaseAndroidViewModel(), ViewSettings {

    override val primaryBinding = ObservableBoolean(false)

    override val title = ""
    override val subtitle = ""

    override val icon: Drawable = resources.getDrawable2(R.drawable.gradient_bg)

    override val activeIcon: Drawable = resources.getDrawable2(R.drawable.action_check)

    /**
     * Built anew on every read. The drawable is mutated before tinting so the success color does
     * not spread to other drawables loaded from the same circle resource, which otherwise share
     * constant state.
     */
    override val background: Drawable
        @SuppressLint("RestrictedApi")
        get() {
            val iconBg = resources.getDrawable2(R.drawable.circle).mutate()
            DrawableCompat.setTint(iconBg, resources.getColor(R.color.success))
            return iconBg
        }

    override val label = resources.getString(R.string.airdrop_success_title)

    override val description = resources.getString(R.string.airdrop_success_body)

    override val helpText = resources.getString(R.string.airdrop_success_button_text)

    override val footer = ""
    override val tag = ""

    override val isSelectable = false

    override val isExpanded = false

    /**
     * Leaves the success screen by popping the navigator's back stack.
     */
    override fun onPrimaryClick(view: View) {
        navigator.popBackStack()
    }

    override fun onTitleClick(view: View) {}
    override fun onSubtitleClick(view: View) {}

    override fun clear() {}
}
