/*
 * Shows the trade amount screen: an amount field, a list of preset amounts fed by the injected
 * adapter, and a header that hides while the soft keyboard is open. The view model drives the
 * title and decimal limit through TitledView2 callbacks. onViewCreated asks it to refresh amounts
 * only after the list and keyboard listener are in place, and onDestroyView undoes that listener.
 */
package com.callavik.callavik.ui.trade.base

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.TradeAmountBinding
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.DecimalInputFilter
import com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import javax.inject.Inject

abstract class TradeAmountFragment<VM : TradeAmountViewModel> :
    BaseFragment2<TradeAmountBinding, VM>(),
    TitledView2 {

    @Inject
    lateinit var adapter: TradeAmountAdapter

    private lateinit var keyboardListener: Unregistrar

    override fun getLayoutId(): Int = R.layout.fragment_trade_amount

    override fun setMaxDecimalPlaces(maxDecimalPlaces: Int) {
        // Assigns a new filter array, so any filters set earlier on the field are dropped rather
        // than combined.
        binding.tradeAmountEt.filters = arrayOf(DecimalInputFilter(maxDecimalPlaces))
    }

    override fun setTitleRes(res: Int) {
        setToolbarTitle(res)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHomeAsUpEnabled(true)
        binding.tradePresetsRv.setHasFixedSize(true)
        binding.tradePresetsRv.adapter = adapter
        keyboardListener = KeyboardVisibilityEvent.registerEventListener(activity, KeyboardVisibilityEventListener {
            binding.tradeHeaderContainer.visibility = if (it) View.GONE else View.VISIBLE
            // The cursor change is posted to the current thread's looper, so it runs after this
            // callback returns instead of inside it.
            Handler().post { binding.tradeAmountEt.isCursorVisible = it }
        })
        viewModel.refreshAmounts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        UIUtil.hideKeyboard(activity)
        // keyboardListener is lateinit, so this relies on onViewCreated having run for the same
        // view; otherwise it throws.
        keyboardListener.unregister()
    }
}
