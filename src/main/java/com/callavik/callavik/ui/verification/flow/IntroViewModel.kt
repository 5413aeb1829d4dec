/*
 * Supplies IntroContent for the intro screen in its lite form. Every logo and the subtext are
 * null. The body and both feature texts are read from string resources once, when the view model
 * is constructed.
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

class IntroViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator,
        private val dataRepo: DataRepository,
        private val wizard: WizardDataHost) : BaseViewModel<BaseView>(), IntroContent {
    override val logoMastercard: Drawable? = null
    override val logoVisa: Drawable? = null
    override val logoSofort: Drawable? = null
    override val logoGiropay: Drawable? = null
    override val subText: String? = null
    /**
     * Resolved at construction, so these strings keep the language active at that time and are not
     * refreshed later.
     */
    override val bodyText = resourceProvider.getString(R.string.verify_intro_lite_body_text)
    override val feature1 = resourceProvider.getString(R.string.verify_intro_lite_feature_1)
    override val feature2 = resourceProvider.getString(R.string.verify_intro_lite_feature_2)
}
