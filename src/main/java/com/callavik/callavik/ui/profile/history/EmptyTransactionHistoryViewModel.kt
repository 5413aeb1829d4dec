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
 * other member returns the EmptyViewHost.EmptyState default.
 */
class EmptyTransactionHistoryViewModel @Inject constructor(private val resourceProvider : ResourceProvider) : BaseViewModel<BaseView>(), EmptyViewHost.EmptyState {


  /**
   * Both strings are resolved once, at construction, from the resources current at injection time.
   */
  override val title: String =resourceProvider.getString(R.string.no_transaction_history_title)
  override val description: String? =resourceProvider.getString(R.string.no_transaction_history_description)
  override val isVerificationRequired: Boolean = false
  /**
   * The class has two supertypes, so super<EmptyViewHost.EmptyState> names which default is used.
   */
  override fun getActionText(): String? {
    return super<EmptyViewHost.EmptyState>.getActionText()
  }

  override fun getActionIcon(): Drawable? {
    return super<EmptyViewHost.EmptyState>.getActionIcon()
  }

  override fun getPlaceholderImage(): Drawable? {
    return super<EmptyViewHost.EmptyState>.getPlaceholderImage()
  }

  override fun isActionVisible(): Boolean {
    return super<EmptyViewHost.EmptyState>.isActionVisible()
  }

  override fun onActionClick(v: View?) {
    super<EmptyViewHost.EmptyState>.onActionClick(v)
  }


}
