/*
 * Supplies the content of an empty-state screen saying that savings need verification, with a
 * visible call to action that opens the verification wizard. The three strings are resolved once
 * at construction. Both drawables are fetched again on every read.
 */
package com.callavik.callavik.ui.verification

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class SavingsVerificationRequiredViewModel @Inject constructor(

        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator

) : BaseAndroidViewModel(), EmptyViewHost.EmptyState {

    override val title: String = resourceProvider.getString(R.string.savings_verification_required_title)
    override val description: String = resourceProvider.getString(R.string.savings_verification_required_description)
    override val actionText: String = resourceProvider.getString(R.string.savings_verification_required_cta)
    override val isActionVisible = true
    override val placeholderImage: Drawable
        get() = resourceProvider.getDrawable(R.drawable.ic_receiver_placeholder)
    override val actionIcon: Drawable
        get() = resourceProvider.getDrawable(R.drawable.ic_plus_circled).mutate().apply {
            DrawableCompat.setTint(this, Color.WHITE)
        }

    /**
     * Ignores the clicked view and starts the wizard activity through the navigator.
     */
    override fun onActionClick(view: View?) {
        navigator.openActivity(VerificationWizardActivity::class.java)
    }

    override fun clear() = Unit
}
