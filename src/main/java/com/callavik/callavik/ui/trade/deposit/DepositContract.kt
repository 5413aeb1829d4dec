/*
 * Declares the contract for the SEPA deposit screen. Its view model supplies an icon and a deposit
 * click handler, and the view is a plain marker type.
 */
package com.callavik.callavik.ui.trade.deposit

import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.AdaptableViewModel

interface DepositContract {

    interface DepositSepaViewModelContract : AdaptableViewModel<DepositSepaView> {

        val icon: Drawable

        fun onDepositClick(view: View)
    }

    interface DepositSepaView : BaseView
}
