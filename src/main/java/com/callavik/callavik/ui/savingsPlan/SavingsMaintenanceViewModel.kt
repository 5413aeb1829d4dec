/*
 * Supplies the empty-view content shown while savings plans are under maintenance. Title,
 * description and action label are read from string resources once, at construction. The action
 * opens SavingsPlanActivity with request code 42, and that activity checks for this code in
 * onActivityResult.
 */
package com.callavik.callavik.ui.savingsPlan

import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class SavingsMaintenanceViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val navigator: Navigator
) : BaseAndroidViewModel(), EmptyViewHost.EmptyState {

    override fun clear() {

    }
    private var loading: Boolean = false
    override val title: String = resourceProvider.getString(R.string.savings_maintenance)
    override val isActionVisible: Boolean = true
    override val description: String = resourceProvider.getString(R.string.savings_maintenance_text)
    override val actionText: String = resourceProvider.getString(R.string.savings_empty_cta)

    /**
     * Returns the private loading flag, which starts as false.
     */
    override val isVerificationRequired: Boolean
        get() = loading

    override fun onActionClick(view: View?) {
        navigator.openActivityWithRequestCode(
            SavingsPlanActivity::class.java,
            42
        )
    }

    /**
     * Each read loads a new drawable. mutate() gives it its own state before tinting, so the
     * warning tint does not carry over to other drawables loaded from the same resource.
     */
    override val placeholderImage: Drawable
        get() = resourceProvider.getDrawable2(R.drawable.ic_icon_time).mutate().also {
            DrawableCompat.setTint(it, resourceProvider.getColor(R.color.warning))
        }

}
