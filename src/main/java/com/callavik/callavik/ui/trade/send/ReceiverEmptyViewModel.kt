/*
 * Supplies the fixed title, description and placeholder image for the receiver list's empty state,
 * reading each from resources once at construction, with the action button left without text.
 */
package com.callavik.callavik.ui.trade.send

import android.graphics.drawable.Drawable
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class ReceiverEmptyViewModel @Inject constructor(private val resourceProvider: ResourceProvider,
                                                 private val navigator: Navigator)
    : BaseViewModel<BaseView>(), EmptyViewHost.EmptyState {

    /**
     * Only this class can set it, and nothing here does, so it stays false.
     */
    var loading: Boolean = false
        private set
    val actionEnabled: Boolean = true

    /**
     * The action button stays hidden (isActionVisible), so it has no text.
     */
    override val actionText: String = ""

    /**
     * Resolved once at construction, so a later resource change is not picked up.
     */
    override val title: String = resourceProvider.getString(R.string.receiver_empty_view_title)

    override val description: String = resourceProvider.getString(R.string.receiver_empty_view_description)

    override val placeholderImage: Drawable? = resourceProvider.getDrawable(R.drawable.ic_receiver_placeholder)

}
