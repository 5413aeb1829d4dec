/*
 * Fetches the user's settings and keeps only the terms that are not yet accepted in LiveData for
 * the dialog screen. It tracks two pending flags and sends a settings update that marks each
 * loaded term key as true. The ProfileToggles fields are backed by private ObservableFields. Every
 * Rx subscription is added to one CompositeDisposable.
 */
package com.callavik.callavik.ui.profile

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.model.Term
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.SettingsRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class PrivacyPolicyViewModel @Inject constructor(callavikApi: ApiService,
                                                 val alerter: MessageDisplay,
                                                 private val userManager: PreferencesStore,
                                                 private val toaster: Toaster,
                                                 private val resourceProvider: ResourceProvider,
                                                 val navigator: Navigator) : BaseAndroidViewModel(), ProfileToggles {

    private val api = callavikApi
    /**
     * Private backing field exposed to callers as termsAccepted.
     */
    private val termsAvailable = ObservableField<Boolean>()
    override val termsAccepted: ObservableField<Boolean>
        get() = termsAvailable


    /**
     * Deliberately empty, so calls to clear keep all loaded state.
     */
    override fun clear() {
        // ignore
    }

    /**
     * Private backing field exposed to callers as marketingAccepted.
     */
    private val policyAvailable = ObservableField<Boolean>()
    override val marketingAccepted: ObservableField<Boolean>
        get() = policyAvailable

    val terms = MutableLiveData<List<Term>>()
    /**
     * Both flags start true, and only the mark methods set them to false.
     */
    val policyPending = ObservableBoolean(true)
    val termsPending = ObservableBoolean(true)


    private val disposables = CompositeDisposable()

    fun markTermsAccepted() {
        termsAccepted.set(true)
        termsPending.set(false)
    }

    fun markPolicyAccepted() {
        marketingAccepted.set(true)
        policyPending.set(false)
    }

    /**
     * Both flags start true, so this is true until either markTermsAccepted or markPolicyAccepted
     * has run.
     */
    fun areAllAccepted() = policyPending.get() && termsPending.get()

    /**
     * Each loaded term key maps to true, and a key repeated across terms keeps a single entry.
     * With no loaded terms the map is empty.
     */
    private fun buildSettingsMap(): Map<String, Boolean> {
        val map = mutableMapOf<String, Boolean>()
        terms.value?.forEach { term -> map[term.key] = true }
        terms.value?.forEach { term -> map[term.key] = true }
        return map
    }

    /**
     * filterNot keeps only the terms that are not yet accepted. observeOn the main thread is
     * needed because setValue must run there. Errors are logged and shown to the user.
     */
    fun loadTerms() {
        api.getSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settings ->
                    terms.setValue(settings.terms.filterNot { it.isAccepted() })
                }, { error ->
                    Timber.d(error)
                    alerter
                            .showError(error)
                })

                .addTo(disposables)
    }

    /**
     * The map is built from the terms loaded at call time, and the other request fields are sent
     * as null. The back stack is popped only after the server accepts the update.
     */
    fun updateSettings() {
        api.updateSettings(SettingsRequest(null, buildSettingsMap(), null))
                .subscribe({
                    navigator.popBackStack()
                }, { error ->
                    Timber.d(error)
                    alerter
                            .showError(error)
                })
                .addTo(disposables)
    }

    fun showPrivacyWarning() {
        toaster.showText(resourceProvider.getString(R.string.privacy_warning))
    }

}
