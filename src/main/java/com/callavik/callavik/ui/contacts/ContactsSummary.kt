/*
 * Declares the view-model contract for a contacts summary with a title and subtitle.
 */
package com.callavik.callavik.ui.contacts

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface ContactsSummary<V : BaseView> : LifecycleViewModel<V> {

  fun getTitle(): CharSequence

  fun getSubtitle(): CharSequence
}
