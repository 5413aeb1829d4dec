package com.callavik.callavik.ui.wallets.detail.deposit

import com.callavik.callavik.ui.base.BaseContract

/**
 * View callbacks for the deposit address screen.
 */
interface DepositAddressView : BaseContract.BaseView {
    fun onCopyAddress()
    fun showCheckAddressDialog()
}
