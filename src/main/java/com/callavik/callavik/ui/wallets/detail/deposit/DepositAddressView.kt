/*
 * Screen callbacks a deposit address view adds to BaseView.
 */
package com.callavik.callavik.ui.wallets.detail.deposit

import com.callavik.callavik.ui.base.marker.BaseView

interface DepositAddressView : BaseView {
    fun onCopyAddress()
    fun showCheckAddressDialog()
}
