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
import javax.inject.Inject

class VerificationStartViewModel @Inject constructor(private val navigator: Navigator,
                                                     private val resourceProvider: ResourceProvider,
                                                     private val wizard: WizardDataHost,
                                                     private val api: ApiService,
                                                     val alerter: MessageDisplay) : BaseViewModel<VerificationStartContract.VerificationStartView>(), IdentityProviderSheet.ProviderSelectionListener {
    /**
     * Computed once at construction, so later changes to wizard.form.providers do not update it. A
     * null list or a single provider gives false.
     */
    val isMultipleProviders: Boolean = (wizard.form.providers?.size?:0) > 1
    val loading = ObservableBoolean(true)
    private val disposables: c.b.b.a_2 = c.b.b.a_2()

    // transparent placeholder while no provider is selected
    val icon: Drawable
        get() = wizard.form.selectedProvider?.iconResid()?.let {
            resourceProvider.getDrawable(it)
        } ?: ColorDrawable(Color.TRANSPARENT)

    /**
     * Does nothing until a provider has been chosen. The language falls back to "eng" when the
     * form has none.
     */
    fun onStartClicked(v: View) {
        val provider = wizard.form.selectedProvider ?: return

        val language = wizard.form.language ?: "eng"

        loading.set(false)

        // view is read with ?. because the response can arrive after the view has gone. Both
        // callbacks set loading back to true, on success and on failure alike.
        c.b.i.a_2.a(api.getIdentityProvider(provider.name, language).a(c.b.a.b.a_2.a()).a({
            view?.onProviderSelected(it)
            loading.set(true)
        }, {
            e.a.a_2.d(it, "error while starting verification")
            loading.set(true)
            alerter.show(it)
        }), disposables)
    }

    override fun detach() {
        super.detach()
        disposables.a()
    }

    fun onChooseProviderClicked(v: View) {
        // Throws NullPointerException when the form has no provider list.
        view?.showProviders(wizard.form.providers!!)
    }

    /**
     * The choice is stored before the sheet is dismissed. icon reads selectedProvider on every
     * access, so it reflects the new pick.
     */
    override fun onProviderSelected(provider: IdentityProvider) {
        wizard.form.selectedProvider = provider
        dismiss()
    }
}
