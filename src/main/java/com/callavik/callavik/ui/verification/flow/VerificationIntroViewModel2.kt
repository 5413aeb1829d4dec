/*
 * Supplies the icon, title, subtitle and button text of the verification intro dialog, all read
 * from resources once when the view model is built. The overridden getters only return those
 * stored values, so the content does not change after construction. A tertiary button click hands
 * control to the wizard host's navigateTo, which moves the verification flow onward.
 */
package com.callavik.callavik.ui.verification.flow

import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.ui.base.BaseDialogViewModel
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.LoadingScreen
import com.callavik.callavik.ui.verification.WizardDataHost
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class VerificationIntroViewModel2 @Inject constructor(
            private val resourceProvider: ResourceProvider,
            private val navigator: Navigator,
            private val dataRepo: DataRepository,
            private val wizard: WizardDataHost
) : BaseDialogViewModel<BaseView>(), LoadingScreen<BaseView> {

    private val disposables = CompositeDisposable()

    /**
     * Resolved eagerly in the constructor, so the resource provider must be usable at the moment
     * injection creates this object.
     */
    private val icon: Drawable = resourceProvider.getDrawable2(R.drawable.ic_verify_gfx)

    private val titleText: String = resourceProvider.getString(R.string.verification_intro_title)

    override val title: String get() = titleText

    private val description: String = resourceProvider.getString(R.string.verification_intro_description)

    override val primaryIcon: Drawable get() = icon

    override val subtitle: String get() = description

    private val buttonText: String = resourceProvider.getString(R.string.button_lets_go)

    override val message: String get() = buttonText

    /**
     * Navigation is left entirely to the wizard host; this view model keeps no step state of its
     * own.
     */
    override fun onTertiaryButtonClick(view: View) {
        wizard.navigateTo(this)
    }



    override fun setLoading(isLoading: Boolean) {
        loading.set(!isLoading)
    }
}
