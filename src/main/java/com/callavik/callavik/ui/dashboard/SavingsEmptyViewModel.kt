/*
 * Provides the empty-state content for the savings section. Strings are read once at construction
 * and drawables are fetched on each access. The action opens the savings plan screen with request
 * code 42. clear does nothing because the class holds no subscriptions.
 */
package com.callavik.callavik.ui.dashboard

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity
import javax.inject.Inject

class SavingsEmptyViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator
) : BaseAndroidViewModel(), EmptyState {

    override val title: String =
            resourceProvider.getString(R.string.savings_empty_title)

    override val description: String =
            resourceProvider.getString(R.string.savings_empty_description)

    override val actionText =
            resourceProvider.getString(R.string.savings_empty_cta)

    /**
     * Always true, since ctaEnabled is a constant; as a getter it never reads the field before its
     * initializer has run.
     */
    override val isActionVisible: Boolean
        get() = ctaEnabled

    private val ctaEnabled = true

    override val placeholderImage: Drawable
    get() = resourceProvider.getDrawable(R.drawable.ic_receiver_placeholder)

    /**
     * Mutating before tinting keeps the white tint off other drawables loaded from
     * ic_plus_circled.
     */
    override val actionIcon: Drawable
        get() = resourceProvider
                .getDrawable(R.drawable.ic_plus_circled)
                .mutate()
                .apply {
                    DrawableCompat.setTint(this, Color.WHITE)
                }

    override fun onActionClick(view: View?) {
        navigator.openActivityWithRequestCode(SavingsPlanActivity::class.java,42)
    }

    override fun clear() {}
}
