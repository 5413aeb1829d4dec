/*
 * Transfer summary screen backed by TransferPresenter; it injects its dependencies in initViews
 * and hides the soft keyboard through UIUtil.
 */
package com.callavik.callavik.ui.trade.transfer

import com.callavik.callavik.ui.trade.base.TradeSummaryFragment
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class TransferFragment : TradeSummaryFragment<TransferPresenter>(), TransferContract.View {

    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun hideKeyboard() = UIUtil.hideKeyboard(activity)
}
