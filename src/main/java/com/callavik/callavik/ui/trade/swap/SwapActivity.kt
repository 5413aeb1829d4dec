/*
 * Hosts the swap wizard. It seeds the wizard view model with the wallet and coin from the
 * launching intent and shows the fragment that view model picks. When a swap is selected, it
 * replaces that fragment with a success screen that carries the swap data.
 */
package com.callavik.callavik.ui.trade.swap

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.BaseWallet
import com.callavik.callavik.data.model.interfaces.Asset
import com.callavik.callavik.databinding.SwapWizardBinding
import com.callavik.callavik.ui.base.BaseAndroidViewModelActivity
import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject

class SwapActivity : BaseAndroidViewModelActivity<SwapWizardBinding, SwapWizardViewModel>(), SwapDataListener {

    override val layoutXmlId = R.layout.activity_swap

    @Inject lateinit var navigator: Navigator
    /**
     * JvmName keeps this property's getter from clashing with Activity.getResources().
     */
    @get:JvmName("getResourceProvider") @Inject lateinit var resources: ResourceProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so navigator and resources are set before anything
        // later in onCreate reads them.
        activityComponent.inject(this)

        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.swap_screen_title)
        viewModel.initSelection(
            intent.getParcelableExtra<BaseWallet>("wallet"),
            intent.getParcelableExtra<Asset>("coin"))

        // This runs only on first creation. After recreation the fragment manager restores the
        // shown fragment itself, and replacing it again would swap in a fresh one.
        if (savedInstanceState == null) {
            navigator.replaceFragment(R.id.swap_wizard_fragment_container, viewModel.getFragment(), viewModel.arguments)
        }
    }

    override fun onSwapSelected(swapData: SwapData) {

        val bundle = Bundle()
        bundle.putParcelable(SwapSuccessFragment.getArgsKey(), swapData)

        navigator.replaceFragment(
            R.id.swap_wizard_fragment_container,
            SwapSuccessFragment(),
            bundle,
            transitionType = Navigator.TransitionType.slide
        )
    }

    companion object {

    }
}
