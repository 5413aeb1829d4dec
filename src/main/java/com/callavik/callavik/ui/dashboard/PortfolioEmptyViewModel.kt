/*
 * Supplies the empty-state content for an empty portfolio: title, description, an always-visible
 * Buy action and icons from ResourceProvider. Tapping the action opens the buy wizard.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.ViewModel
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import javax.inject.Inject

class PortfolioEmptyViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator
) : ViewModel(), EmptyState {
    override val title: String =
        resourceProvider.getString(R.string.empty_portfolio_title)

    override val description: String =
        resourceProvider.getString(R.string.empty_portfolio_description)

    /**
     * As a getter it reads ctaEnabled at call time, after construction, even though that field is
     * declared below.
     */
    override val isActionVisible: Boolean
        get() = ctaEnabled

    override val actionText =
        resourceProvider.getString(R.string.buy)

    private val ctaEnabled = true

    override val placeholderImage: Drawable
        get() = resourceProvider.getDrawable(R.drawable.ic_receiver_placeholder)

    /**
     * mutate gives this drawable its own state, so the white tint leaves other uses of the
     * resource untouched; each read builds a fresh tinted drawable.
     */
    override val actionIcon: Drawable
        get() = resourceProvider
            .getDrawable(R.drawable.ic_plus_circled)
            .mutate()
            .apply {
                DrawableCompat.setTint(this, Color.WHITE)
            }

    override fun onActionClick(view: View?) {
        navigator.openActivity(BuyWizardActivity::class.java)
    }
}
