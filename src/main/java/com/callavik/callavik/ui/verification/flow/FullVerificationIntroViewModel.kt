/*
 * Supplies the fixed content of the full-verification intro card: four payment logo drawables and
 * four texts. Each value is resolved once through ResourceProvider while the view model is being
 * built, and is exposed through the IntroContent properties. VerificationTypeSelectionFragment
 * injects this class and binds it as the first item of its layout, so the layout reads these
 * values directly and no attach step is involved.
 */
package com.callavik.callavik.ui.verification.flow

import android.graphics.drawable.Drawable
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.verification.WizardDataHost
import javax.inject.Inject

class FullVerificationIntroViewModel @Inject
constructor(private val resourceProvider: ResourceProvider,
            private val navigator: Navigator,
            private val dataRepo: DataRepository,
            private val wizard: WizardDataHost) : BaseViewModel<BaseView>(), IntroContent {

    // The initializers run in declaration order at construction, and nothing here is reloaded
    // later, so a locale or theme change needs a new instance.
    override val logoMastercard: Drawable = resourceProvider.getDrawable(R.drawable.ic_logo_payment_mastercard)
    override val logoVisa: Drawable = resourceProvider.getDrawable(R.drawable.ic_logo_payment_visa)
    override val logoSofort: Drawable = resourceProvider.getDrawable(R.drawable.ic_logo_payment_sofort)
    override val logoGiropay: Drawable = resourceProvider.getDrawable(R.drawable.ic_logo_payment_giropay)
    override val subText: String = resourceProvider.getString(R.string.verify_intro_full_verification_sub_text)
    override val bodyText: String = resourceProvider.getString(R.string.verify_intro_full_verification_body_text)
    override val feature1: String = resourceProvider.getString(R.string.verify_intro_full_verification_feature_1)
    override val feature2: String = resourceProvider.getString(R.string.verify_intro_full_verification_feature_2)



}
