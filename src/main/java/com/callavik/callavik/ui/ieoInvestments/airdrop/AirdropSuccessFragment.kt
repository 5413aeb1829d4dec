/*
 * Shows the airdrop success screen using the generic success layout. It injects itself through
 * fragmentComponent, and AirdropSuccessViewModel supplies the content and the back navigation.
 */
package com.callavik.callavik.ui.ieoInvestments.airdrop

import com.callavik.callavik.R
import com.callavik.callavik.databinding.ScreenSuccessBinding
import com.callavik.callavik.ui.base.BaseFragment

class AirdropSuccessFragment : BaseFragment<ScreenSuccessBinding, AirdropSuccessViewModel>() {

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId() = R.layout.generic_success_screen
}
