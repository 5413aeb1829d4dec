/*
 * Launches third-party identity verification from the start screen. The view model calls
 * onProviderSelected with the provider fetched from the API, and the provider's name picks the
 * path. One SDK is configured through static setters and started with the transaction token. The
 * other is initialised, themed and started on the hosting activity. Any other name only shows a
 * toast. showProviders opens a bottom sheet whose selections go straight back to the view model.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.showFragmentToast
import com.callavik.callavik.data.model.IdentityProvider
import com.callavik.callavik.databinding.VerificationStartBinding
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.verification.WizardDataHost
import de.dallavex.identityvideo.config.AppConfig
import de.dallavex.identityvideo.config.ThemeConfig
import de.idnow.sdk.IDnowSDK
import timber.log.Timber
import javax.inject.Inject

class VerificationStartFragment : BaseFragment2<VerificationStartBinding, VerificationStartViewModel>(), VerificationStartContract.VerificationStartView {
    override fun getLayoutId() = R.layout.fragment_verification_start

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var wizard: WizardDataHost

    /**
     * Injection happens here, so navigator and wizard can be used only after initViews has run.
     */
    override fun initViews() {
        fragmentComponent.inject(this)
    }

    override fun onProviderSelected(provider: IdentityProvider) {
        // The token is force-unwrapped, so a supported provider with a null token throws a
        // NullPointerException here before any SDK call.
        when (provider.name) {
            "idnow" -> startIdnow(provider.token!!)
            "identitytm" -> startIdentityVideo(provider.token!!)
            else -> showFragmentToast("Provider not supported on mobile")
        }
    }

    /**
     * Any exception during setup or start is caught and handed to Timber.e with a message. Nothing
     * is rethrown, so the screen stays as it is.
     */
    private fun startIdnow(token: String) {
        try {
            val idnowSDK = IDnowSDK.getInstance()
            idnowSDK.initialize(activity, "IDNOW_COMPANY_ID")

            // The token is stored through the SDK with the context. getTransactionToken below
            // reads it back, and that value is what start receives.
            IDnowSDK.setTransactionToken(token, context)
            IDnowSDK.setShowVideoOverviewCheck(false, context)
            IDnowSDK.setShowErrorSuccessScreen(false, context)

            if ("production" == "staging") {
                IDnowSDK.setEnvironment(IDnowSDK.Server.TEST)
            } else {
                IDnowSDK.disableLogging()
                IDnowSDK.setEnvironment(IDnowSDK.Server.LIVE)
            }

            val tx = IDnowSDK.getTransactionToken(context)
            IDnowSDK.getInstance().start(tx)
        } catch (e: Exception) {
            Timber.e(e, "error setting up idnow")
        }
    }

    private fun startIdentityVideo(token: String) {
        try {
            // An IllegalStateException from init is logged as a warning and setup continues, so a
            // repeated start still reaches the theme and launch steps.
            AppConfig.init(context)
        } catch (e: IllegalStateException) {
            Timber.w(e, "identity sdk was already initialized")
        }

        // A new theme is built and set on the shared instance on every launch.
        val builder = ThemeConfig.Builder()
        builder.setSecondaryButtonText(R.color.primary)
        builder.setTimeoutSeconds(1000)

        AppConfig.getInstance().setTheme(builder.build())

        if ("production" == "staging") {
            AppConfig.setEnvironment(AppConfig.Environment.TEST)
        } else {
            AppConfig.setEnvironment(AppConfig.Environment.PRODUCTION)
        }

        // 3512 is the request code of the identification result
        val intent = AppConfig.getInstance(false)
        intent.start(activity, 3512, token)
    }

    /**
     * Each call creates a new sheet. The view model becomes its listener, so a pick updates the
     * wizard data and the icon without passing through this fragment.
     */
    override fun showProviders(providers: List<IdentityProvider>) {
        val bottomSheet = IdentityProviderSheet()
        bottomSheet.providers.addAll(providers)
        bottomSheet.listener = viewModel
        bottomSheet.show(navigator.getFragmentManager(), "provider_bottom_sheet")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
