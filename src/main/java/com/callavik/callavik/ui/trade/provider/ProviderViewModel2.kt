/*
 * Read-only provider display data for a lifecycle-aware view model: an icon as a resource or URL,
 * a title, a subtitle, fee text and availability, plus optional description and limit text.
 */
package com.callavik.callavik.ui.trade.provider

import android.text.Spanned
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface ProviderViewModel2<V : BaseView> : LifecycleViewModel<V> {

    val iconRes: Int

    val iconUrl: String

    val title: String

    val subtitle: String

    val description: Spanned?

    val limitText: String?

    val feeText: String

    val isAvailable: Boolean
}
