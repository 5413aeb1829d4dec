/*
 * Shows the generic success screen after a swap, with the action bar hidden from onCreate onward.
 * The SwapData stored under the ARGS_SWAP argument is handed to the view model once the view
 * exists, so callers building the arguments should use getArgsKey() for that key.
 */
package com.callavik.callavik.ui.trade.swap

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding
import com.callavik.callavik.ui.base.BaseFragment

class SwapSuccessFragment : BaseFragment<ScreenSuccessBinding, SwapSuccessViewModel>() {

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, the view model receives null.
        viewModel.setSwapData(arguments?.getParcelable<SwapData>(argsKey))
    }

    override fun getLayoutId() = R.layout.generic_success_screen


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private val argsKey = "ARGS_SWAP"

        fun getArgsKey() = argsKey
    }

}
