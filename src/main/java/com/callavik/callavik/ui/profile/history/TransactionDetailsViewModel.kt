/*
 * Bare view model for the transaction details screen; it adds no state or behavior.
 */
package com.callavik.callavik.ui.profile.history

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import javax.inject.Inject

class TransactionDetailsViewModel @Inject
constructor() : BaseViewModel<BaseView>()
