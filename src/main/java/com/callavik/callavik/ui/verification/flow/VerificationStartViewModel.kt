/*
 * Drives the start screen: it shows the chosen provider's icon, lets the user pick from the
 * wizard's provider list, and on start asks the API for provider details that the view then
 * launches. The selection lives in wizard.data.provider, which the sheet callback, the icon getter
 * and the start handler all share. The start request is the only subscription. Detach clears it,
 * and results are observed on the main thread because they touch the view and the bindings.
 */
package com.callavik.callavik.ui.verification.flow

import android.databinding.ObservableBoolean
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.model.IdentityProvider
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.verification.WizardDataHost
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class VerificationStartViewModel @Inject constructor(private val navigator: Navigator,
                                                     private val resourceProvider: ResourceProvider,
                                                     private val wizard: WizardDataHost,
                                                     private val api: ApiService,
                                                     val alerter: MessageDisplay) : BaseViewModel<VerificationStartContract.VerificationStartView>(), IdentityProviderSheet.ProviderSelectionListener {
    /**
     * Computed once at construction, so later changes to wizard.data.availableProviders do not
     * update it. A null list or a single provider gives false.
     */
    val isMultipleProviders: Boolean = (wizard.data.availableProviders?.size?:0) > 1
    /**
     * Starts true. onStartClicked sets it to false while the request runs and back to true on
     * either outcome.
     */
    val loading = ObservableBoolean(true)
    private val disposables: CompositeDisposable = CompositeDisposable()

    // transparent placeholder while no provider is selected
    val icon: Drawable
        get() = wizard.data.provider?.iconResid()?.let {
            resourceProvider.getDrawable(it)
        } ?: ColorDrawable(Color.TRANSPARENT)

    fun onStartClicked(v: View) {
        // With no selected provider the click does nothing: no request is sent and loading does
        // not change.
        val provider = wizard.data.provider ?: return

        // A null selectedLanguage falls back to "eng", so the request always carries a language.
        val language = wizard.data.selectedLanguage ?: "eng"

        loading.set(false)

        // If the view has gone by the time the result arrives, view?. skips the launch, but
        // loading is still reset.
        api.getIdentityProvider(provider.name, language).observeOn(AndroidSchedulers.mainThread()).subscribe({
            view?.onProviderSelected(it)
            loading.set(true)
        }, {
            Timber.e(it, "error while starting verification")
            loading.set(true)
            alerter.showError(it)
        }).addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // Clearing disposes an in-flight provider request, so its callbacks do not run after
        // detach.
        disposables.clear()
    }

    fun onChooseProviderClicked(v: View) {
        // availableProviders is force-unwrapped, so this click throws when the wizard has no
        // provider list.
        view?.showProviders(wizard.data.availableProviders!!)
    }

    /**
     * The choice is stored, then the binding is told to read icon again. icon reads the provider
     * on every access, so it reflects the new pick.
     */
    override fun onProviderSelected(provider: IdentityProvider) {
        wizard.data.provider = provider
        notifyChange()
    }
}
