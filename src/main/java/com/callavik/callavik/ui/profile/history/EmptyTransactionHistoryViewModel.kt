package com.callavik.callavik.ui.profile.history

import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.emptyview.EmptyViewHost
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Empty-state content for the history lists. Only the title and description are set here. Every
 * other member but the empty actionText returns the EmptyViewHost.EmptyState default.
 */
class EmptyTransactionHistoryViewModel @Inject constructor(private val resourceProvider : ResourceProvider) : BaseViewModel<BaseView>(), EmptyViewHost.EmptyState {


  /**
   * Both strings are resolved once, at construction, from the resources current at injection time.
   */
  override val title: String =resourceProvider.getString(R.string.no_transaction_history_title)
  override val description: String =resourceProvider.getString(R.string.no_transaction_history_description)
  override val isVerificationRequired: Boolean = false
  /** EmptyState has no default for it; the action stays hidden, so it is empty. */
  override val actionText: String
    get() = ""

  /**
   * The class has two supertypes, so super<EmptyViewHost.EmptyState> names which default is used.
   */
  override val actionIcon: Drawable?
    get() = super<EmptyViewHost.EmptyState>.actionIcon

  override val placeholderImage: Drawable?
    get() = super<EmptyViewHost.EmptyState>.placeholderImage

  override val isActionVisible: Boolean
    get() = super<EmptyViewHost.EmptyState>.isActionVisible

  override fun onActionClick(v: View?) {
    super<EmptyViewHost.EmptyState>.onActionClick(v)
  }


}
