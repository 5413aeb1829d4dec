/*
 * Backs the verification popup as an info card. Icon, title and button text come from resources at
 * construction, and the hosting fragment fills in the description. The secondary action first asks
 * the weakly held listener to dismiss the popup, then opens the verification wizard.
 */
package com.callavik.callavik.ui.verification

import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.infocard.InfoCardViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class VerificationPopupViewModel @Inject constructor(

        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator

) : BaseAndroidViewModel(), InfoCardViewModel {

    private val headerText = ObservableField<String>()
    /**
     * Starts false.
     */
    override val isVisible = ObservableField(false)
    private val bodyText = ObservableField<String>()
    override val icon = ObservableField<Drawable>(resourceProvider.getDrawable(R.drawable.ic_panda_love))
    override val title = ObservableField(resourceProvider.getString(R.string.swap_not_verified_title))
    override val description = ObservableField<String>()
    override val buttonText = ObservableField(resourceProvider.getString(R.string.swap_not_verified_cta))

    /**
     * Set by VerificationPopupFragment in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: WeakReference<PopupDismissListener>


    override fun onPrimaryClick(view: View?) {
        super.onPrimaryClick(view)
    }


    override fun onSecondaryClick(view: View?) {

        // If the fragment has already been collected, get() returns null and the dismissal is
        // skipped, but the wizard still opens.
        listener.get()?.dismissPopup()

        navigator.openActivity(VerificationWizardActivity::class.java)

    }

    override fun clear() = Unit
}
