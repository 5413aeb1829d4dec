/*
 * Adds selected and enabled state, and binding to a view, on top of the provider display view
 * model.
 */
package com.callavik.callavik.ui.trade.provider

import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView

interface ProviderItemViewModel<V : BaseView> : ProviderViewModel2<V> {

    val isSelected: Boolean

    val isEnabled: Boolean

    fun bindView(view: View)
}
