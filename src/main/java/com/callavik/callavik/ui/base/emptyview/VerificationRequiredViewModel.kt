/*
 * Supplies the texts, images and action for an empty-state screen that asks the user to get
 * verified. String values are read once when the model is built, while each drawable getter loads
 * a new drawable from ResourceProvider. Clicking the action opens VerificationWizardActivity
 * through the injected Navigator.
 */
package com.callavik.callavik.ui.base.emptyview

import android.arch.lifecycle.ViewModel
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import javax.inject.Inject

class VerificationRequiredViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator
) : ViewModel(), EmptyViewHost.EmptyState {
    override val placeholderImage: Drawable
        get() = resourceProvider.getDrawable(R.drawable.ic_receiver_placeholder)

    /**
     * Read once at construction, so a later change of locale does not update this text.
     */
    override val actionText = resourceProvider.getString(R.string.fiat_wallet_empty_verify_action)

    override val actionIcon: Drawable
        get() =

        resourceProvider.getDrawable(R.drawable.ic_plus_circled)
                .mutate().apply {
                    // mutate gives this drawable its own state, so the tint does not spread to
                    // other users of the same resource; toInt turns the 0xFFFFFFFF Long literal
                    // into the matching negative Int colour.
                    DrawableCompat.setTint(this, 0xFFFFFFFF.toInt())
                }

    override val title = resourceProvider.getString(R.string.fiat_wallet_empty_verify_title)

    override val description = resourceProvider.getString(R.string.fiat_wallet_empty_verify_description)

    /**
     * Overrides the interface default of false, so the button carrying actionText and actionIcon
     * is shown.
     */
    override val isActionVisible = true

    override fun onActionClick(view: View?) {
        navigator.openActivity(VerificationWizardActivity::class.java)
    }


}
