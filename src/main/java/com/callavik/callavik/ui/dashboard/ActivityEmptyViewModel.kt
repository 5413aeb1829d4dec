/*
 * Supplies the empty state for the activity screen: fixed title, description and button text read
 * once from resources when the model is built, plus images and a buy action. The verification flag
 * and both drawables are getters, so they are recomputed on every read rather than cached.
 */
package com.callavik.callavik.ui.dashboard

import android.arch.lifecycle.ViewModel
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.trade.TradeEligibility
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity
import javax.inject.Inject

class ActivityEmptyViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator,
    private val tradeHelper: TradeEligibility) : ViewModel(), EmptyViewHost.EmptyState {

    override val title: String = resourceProvider.getString(R.string.no_activity_title)

    override val description: String = resourceProvider.getString(R.string.no_activity_description)

    override val actionText: String = resourceProvider.getString(R.string.buy)

    override val isActionVisible: Boolean = true

    /**
     * Recomputed on each read from the current buy eligibility, so verification is required
     * exactly when buying anything is not allowed.
     */
    override val isVerificationRequired: Boolean
        get() = !tradeHelper.checkBuyAny().allowed

    override fun onActionClick(view: View?) {
        navigator.openActivity(BuyWizardActivity::class.java)
    }

    override val placeholderImage: Drawable
        get() = resourceProvider.getDrawable(R.drawable.ic_receiver_placeholder)

    override val actionIcon: Drawable
        get() {
            // mutate() gives this drawable its own state, so the white tint is not shared with
            // other uses of the same resource.
            val plusDrawable = resourceProvider.getDrawable(R.drawable.ic_plus_circled).mutate()
            DrawableCompat.setTint(plusDrawable, Color.WHITE)
            return plusDrawable
        }

}
