/*
 * Ties the portfolio view model to AdaptableViewModel for a given view type, adding no members of
 * its own.
 */
package com.callavik.callavik.ui.wallets.modules

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel

interface PortfolioViewModelContract<V : BaseView> : AdaptableViewModel<V>
