/*
 * Drives the screen where the user picks a country, a language and an identity document before
 * identity providers are fetched. On attach it subscribes to the selected country index, the
 * profile, the per-country document map and the country and language lists. Each result updates
 * cached state and calls updateDocumentFlags again, which acts only once both the countries and
 * the document map are present. The profile and the country list together preselect the user's own
 * country. onNextClicked combines document, country and language into a provider request whose
 * sorted result goes into the wizard's shared data.
 */
package com.callavik.callavik.ui.verification.flow

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.toIntObservable
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Country
import com.callavik.callavik.data.model.Language
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.model.enums.VerificationDocument
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.verification.WizardDataHost
import com.squareup.moshi.Json
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * [BaseViewModel] loading the verification documents supported for the selected [Country]
 * and the identity providers for the chosen document.
 */
class VerificationSetupViewModel @Inject constructor(
    private val dataRepo: DataRepository,
    private val api: ApiService, private val resourceProvider: ResourceProvider,
    private val alerter: MessageDisplay, private val wizard: WizardDataHost,
    private val profileRepo: ProfileRepository
) : BaseViewModel<CountryContract.CountryView>() {

    /**
     * Holds every subscription from attach and onNextClicked; clear on detach disposes them but
     * keeps the container usable for a later attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Rebuilt in the same order as countries, so a list position is also an index into that list.
     */
    val countryNames = ObservableArrayList<CharSequence>()

    val languageNames = ObservableArrayList<CharSequence>()

    /**
     * Index into countries; each change clears the document choices and recomputes availability
     * through the subscription made in attach.
     */
    val selectedCountryIndex = ObservableInt()

    /**
     * Index into languages, read only when Next is clicked.
     */
    val selectedLanguageIndex = ObservableInt()

    /**
     * Set from the document map for the selected country; false when that country has no entry.
     */
    val idCardAvailable = ObservableBoolean()

    val idCardSelected = ObservableBoolean()

    val passportAvailable = ObservableBoolean()

    val passportSelected = ObservableBoolean()

    val showLoading = ObservableBoolean()

    val showEmpty = ObservableBoolean()

    /**
     * Turned off while a provider request runs and back on after an empty or failed result, or on
     * a new attach.
     */
    val buttonEnabled = ObservableBoolean(true)

    private var countries: List<Country>? = null

    private var languages: List<Language>? = null

    /**
     * Country id to the documents offered for that country, as returned by the API.
     */
    private var documentsByCountry: Map<String, List<VerificationDocument>>? = null

    private var profile: Profile? = null

    override fun attach(view: CountryContract.CountryView, bundle: Bundle?) {
        super.attach(view, bundle)
        buttonEnabled.set(true)
        // Changing country clears both document selections, so a document chosen for one country
        // cannot carry over to another.
        selectedCountryIndex.toIntObservable().subscribe(
            {
                passportSelected.set(false)
                showEmpty.set(false)
                idCardSelected.set(false)
                updateDocumentFlags()
            }, CountrySelectionErrorHandler
        ).addTo(disposables)
        // Loads start after the index subscription exists, so index changes made by
        // selectCountryFromProfile reach it.
        observeProfile()
        loadVerificationDocs()
        loadCountries()
        loadLanguages()
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    /**
     * Each profile is cached and matched against the current country list; if countries are not
     * loaded yet, loadCountries repeats the match later.
     */
    private fun observeProfile() {
        profileRepo.observeProfile().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("got new profile")
                profile = it
                selectCountryFromProfile()
            }, ProfileErrorHandler)
            .addTo(disposables)
    }

    /**
     * On failure the map stays null, so updateDocumentFlags keeps returning early and the
     * availability flags keep their previous values.
     */
    private fun loadVerificationDocs() {
        api.getVerificationDocuments()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    documentsByCountry = it
                    updateDocumentFlags()
                }, {
                    Timber.e(it, "error loading verification docs")
                    alerter.showError(it)
                }
            ).addTo(disposables)
    }

    private fun loadCountries() {
        dataRepo.observeCountries()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Cleared first so the names stay aligned index for index with the new country
                    // list.
                    countryNames.clear()
                    countries = it
                    countries?.let { countries -> countryNames.addAll(countries.map { it.name }.toList()) }
                    updateDocumentFlags()
                    // Called again here because the profile may have arrived before the country
                    // list.
                    selectCountryFromProfile()
                }, CountriesErrorHandler
            ).addTo(disposables)
    }

    private fun loadLanguages() {
        dataRepo.observeLanguages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    languageNames.clear()
                    languages = it
                    languages?.let { languages -> languageNames.addAll(languages.map { it.name }) }
                    updateDocumentFlags()
                }, LanguagesErrorHandler
            ).addTo(disposables)
    }

    /**
     * Sets the index only when the profile and countries are both present and the profile's
     * countryId matches; no match gives -1, which takeIf drops, leaving the current selection.
     * Example: country ids [A, B, C] and profile countryId B set index 1.
     */
    private fun selectCountryFromProfile() {
        val selectCountryIndex = profile?.let { profile ->
            countries?.indexOfFirst { it.id == profile.countryId }?.takeIf { it >= 0 }
        }
        selectCountryIndex?.let { selectedCountryIndex.set(it) }
    }

    private fun updateDocumentFlags() {
        // Returns until both inputs are loaded; every load calls this again, so whichever arrives
        // last does the work.
        val countries = this.countries ?: return
        val documentsByCountry = this.documentsByCountry ?: return
        val documentForCountry =
            documentsByCountry[countries[selectedCountryIndex.get()].id]
        // A country missing from the map offers no documents. The country error is shown and both
        // availability flags become false.
        if (documentForCountry == null) {
            view?.showCountryError()
        }
        // Example: a document list of [PASSPORT] makes the passport available and the ID card not.
        passportAvailable.set(
            documentForCountry?.contains(VerificationDocument.PASSPORT) ?: false
        )
        idCardAvailable.set(
            documentForCountry?.contains(VerificationDocument.ID_CARD) ?: false
        )
    }

    fun onNextClicked(@Suppress("UNUSED_PARAMETER") v: View?) {
        // The ID card wins when both flags are set; with neither set, the click does nothing.
        when {
            idCardSelected.get() -> VerificationDocument.ID_CARD
            passportSelected.get() -> VerificationDocument.PASSPORT
            else -> return
        }.let {
            // With no country list yet or an index past its end, the pair holds a null id and the
            // next step returns.
            it to (countries ?: return).takeIf { selectedCountryIndex.get() < it.size }
                ?.get(selectedCountryIndex.get())?.id
        }.let {
            // Builds ((document, countryId), languageId); a null country id, no languages or a
            // null language id ends the click without any message.
            it.first to (it.second
                ?: return) to ((languages ?: return)[selectedLanguageIndex.get()].id ?: return)
        }.apply {
            val (document, countryId) = first
            val language = second
            // Kept off while the request runs; the success path leaves it off because it moves on
            // to the next wizard step.
            buttonEnabled.set(false)

            // the document's serialized name from its annotation, falling back to the enum name
            val identifier = VerificationDocument::class.java.getField(document.name).getAnnotation(Json::class.java)?.name
                ?: document.name
            val forCountry = api.getIdentityProviders(countryId, identifier, language)
            // Sorting sits before observeOn, so it runs on the thread the request delivers on, not
            // the main thread.
            forCountry.map(IdentityProviderSorter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty list shows a message and turns the button back on so the user can
                    // pick again.
                    if (it.isEmpty()) {
                        alerter.showMessage(resourceProvider.getString(R.string.verification_no_verification_provider))
                        buttonEnabled.set(true)
                    } else {
                        // Every sorted provider is stored, and the first one in sort order with a
                        // token is preselected. Example: [X without token, Y with token, Z with
                        // token] preselects Y.
                        wizard.data.availableProviders = it
                        wizard.data.provider =
                            it.filter { provider -> provider.token != null }.firstOrNull()
                        // With no provider holding a token, the list is stored again as a copy and
                        // the chosen language is recorded; only this case records the language.
                        if (wizard.data.provider == null) {
                            wizard.data.availableProviders = it.toList()
                            wizard.data.selectedLanguage = language
                        }
                        wizard.navigateTo(this@VerificationSetupViewModel)
                    }
                }, {
                    // Errors turn the button back on, show the error to the user and log it.
                    buttonEnabled.set(true)
                    alerter.showError(it)
                    Timber.e(it, "error loading identity providers")
                })
                .addTo(disposables)
        }
    }
}
