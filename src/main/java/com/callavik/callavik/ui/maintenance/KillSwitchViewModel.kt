/*
 * Supplies the kill switch layout with its content. The title and button texts are read once, at
 * construction. The body text is observable and set by the activity in onCreate. A click handler
 * opens the app's store page through the navigator.
 */
package com.callavik.callavik.ui.maintenance

import android.databinding.ObservableField
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

class KillSwitchViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val navigator: Navigator
) : BaseAndroidViewModel() {

    val title = resourceProvider.getString(R.string.kill_switch_title)
    /**
     * This field stays empty until the activity calls set(), and the bound layout then updates.
     */
    val bodyText = ObservableField<String>()
    val ctaText = resourceProvider.getString(R.string.kill_switch_cta)

    fun openPlayStore(view: View) {
        navigator.openUrl("https://play.google.com/store/apps/details?id=com.callavik.callavik")
    }

    override fun clear() {
        //nothing to clean
    }
}
