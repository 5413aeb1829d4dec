/*
 * Backs a personal-data form: on attach it subscribes to the country list and the stored profile,
 * and each emission is copied into observable fields that data binding reads and writes. Both
 * streams end by calling selectPhoneCountry, updatePhoneText and selectCountryById, which return
 * early until countries and profile are both set, so the spinner selections resolve whichever
 * stream arrives last. Submitting runs the validator and on success asks the view for a save
 * dialog; submitProfile then builds an UpdateProfileRequest from the fields and spinner indices,
 * sends it, stores the returned profile and advances the wizard. Every subscription goes into one
 * CompositeDisposable that detach clears.
 */
package com.callavik.callavik.ui.verification.flow

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.view.View
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Country
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.UpdateProfileRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.verification.WizardDataHost
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PersonalDataViewModel @Inject constructor(
        private val dataRepo: DataRepository,
        private val profileRepo: ProfileRepository,
        private val callavikApi: ApiService,
        private val resourceProvider: ResourceProvider,
        private val phoneFormatter: PhoneNumberFormatter,
        private val validator: FormValidator,
        private val wizard: WizardDataHost,
        private val alerter: MessageDisplay
) : BaseViewModel<PersonalContract.View>(), PersonalContract.PersonalDataListener {

    /**
     * The order of SUPPORTED_ISO_CODES is the order sortByPriority places those countries at the
     * head of the list.
     */
    companion object {
        // the countries which are shown at the top of the list
        @JvmField
        val SUPPORTED_ISO_CODES = listOf("DE", "AT", "GB", "CH", "ES", "NO", "IT", "MA", "FR", "LU")
    }

    /**
     * Kept in sortByPriority order; countryIdSelection and phonecodeSelection are indices into
     * this list, not country ids.
     */
    private var countries: List<Country>? = null
    /**
     * Latest profile from observeProfile, null until the first emission.
     */
    private var profile: Profile? = null
    /**
     * Written only by setBirthday; submitProfile dereferences it with !!, so a birthday must be
     * set before submitting.
     */
    var birthdayIso: String? = null // format yyyy-MM-dd
        private set

    // DATA BINDINGS
    val isLoading = ObservableBoolean(true)

    val forename = ObservableField<String>()
    val forenameError = ObservableField<String>()
    val forenameEnabled = ObservableBoolean()

    val surname = ObservableField<String>()
    val surnameError = ObservableField<String>()
    val surnameEnabled = ObservableBoolean()

    val phone = ObservableField<String>()
    val phoneError = ObservableField<String>()
    val phoneEnabled = ObservableBoolean()

    val street = ObservableField<String>()
    val streetEnabled = ObservableBoolean()
    val streetError = ObservableField<String>()

    val zipcode = ObservableField<String>()
    val zipcodeEnabled = ObservableBoolean()
    val zipcodeError = ObservableField<String>()

    val city = ObservableField<String>()
    val cityEnabled = ObservableBoolean()
    val cityError = ObservableField<String>()

    val birthdayText = ObservableField<String>()
    val countryEnabled = ObservableBoolean()

    val countryError = ObservableField<String>()

    /**
     * Index into countries for the phone-code spinner; it is -1 when indexOfFirst finds no match.
     */
    val phonecodeSelection = ObservableInt()
    /**
     * Index into countries for the country spinner, also -1 when the profile's countryId is not in
     * the list.
     */
    val countryIdSelection = ObservableInt()

    /**
     * countryNames and phonecodeNames are filled from the same list in the same order, so a
     * spinner position maps straight to countries.
     */
    val countryNames = ObservableArrayList<CharSequence>()
    val phonecodeNames = ObservableArrayList<CharSequence>()

    private val disposables = CompositeDisposable()

    override fun attach(view: PersonalContract.View, savedState: Bundle?) {
        super.attach(view, savedState)
        isLoading.set(true)
        // Countries are requested before the profile subscription, but either may emit first; the
        // selection helpers cope with both orders.
        loadCountries()

        val disposable = profileRepo.observeProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    profile = it
                    forename.set(it.forname)
                    surname.set(it.surname)
                    street.set(it.street)
                    zipcode.set(it.zipcode)
                    city.set(it.city)
                    // Without a birthday the previous birthdayIso and birthdayText are left as
                    // they were.
                    it.birthday?.let {
                        setBirthday(it.date_iso8601)
                    }
                    // These return immediately while countries is still null; loadCountries
                    // repeats the same three calls once the list arrives.
                    selectPhoneCountry()
                    updatePhoneText()
                    selectCountryById()
                }, ProfileErrorHandler)
        disposable.addTo(disposables)
    }

    override fun detach() {
        super.detach()
        // clear disposes the subscriptions but keeps the container usable, so a later attach can
        // add new ones.
        disposables.clear()
    }

    private fun selectPhoneCountry() {
        val currentProfile = profile ?: return
        val countries = countries ?: return

        // No mobile number means there is nothing to guess from, so the phone country defaults to
        // the profile's home country.
        if (currentProfile.mobile.isNullOrBlank()) {
            // set user's home country as initial phone country
            val myPhonecode = phonecodeSelection
            val index = countries.indexOfFirst { it.id == currentProfile.countryId }
            myPhonecode.set(index)
        } else {
            // guess phone country from phone number
            val phonecode = phoneFormatter.findPhoneCode(currentProfile.mobile!!, countries)
            if (phonecode != null) {
                val myPhonecode = phonecodeSelection
                val myPhonecodeIndex = countries.indexOfFirst { it.phonecode == phonecode }
                myPhonecode.set(myPhonecodeIndex)
            } else {
                val myPhonecode = phonecodeSelection
                val myPhonecodeIndex = countries.indexOfFirst { it.id == currentProfile.countryId }
                myPhonecode.set(myPhonecodeIndex)
            }
        }
    }

    private fun updatePhoneText() {
        val currentProfile = profile ?: return
        val countries = countries ?: return

        // A blank mobile shows an empty field; otherwise the country code is stripped if
        // stripCountryCode recognises one, else the raw number is shown.
        if (currentProfile.mobile.isNullOrBlank()) {
            phone.set("")
        } else {
            val formatted = phoneFormatter.stripCountryCode(currentProfile.mobile!!, countries)
            if (formatted != null) {
                phone.set(formatted)
            } else {
                phone.set(currentProfile.mobile)
            }
        }
    }

    private fun selectCountryById() {
        val currentProfile = profile ?: return
        val countries = countries ?: return
        val myCountryId = countryIdSelection
        val myCountryIndex = countries.indexOfFirst { it.id == currentProfile.countryId }
        myCountryId.set(myCountryIndex)
    }

    private fun loadCountries() {
        val disposable = dataRepo.observeCountries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    countries = sortByPriority(data)

                    countries?.let {
                        // Cleared before refilling so a repeated emission replaces the entries
                        // instead of appending duplicates.
                        countryNames.clear()
                        countryNames.addAll(it.map { it.name })
                        phonecodeNames.clear()
                        // The phone-code spinner lists country names too, not the dialling codes.
                        phonecodeNames.addAll(it.map { it.name })
                    }
                    selectPhoneCountry()
                    updatePhoneText()
                    selectCountryById()
                }, {
                    // On failure countries keeps its previous value and the spinners keep their
                    // last contents.
                    alerter.showError(it)
                    Timber.e(it, "Could not load countries")
                })
        disposable.addTo(disposables)
    }

    // puts some items at the top of the list
    private fun sortByPriority(items: List<Country>): List<Country> {
        // Moves the first country matching each ISO code in SUPPORTED_ISO_CODES to the front, in
        // that list's order, then appends the rest in their original order; e.g. [FR, US, DE]
        // becomes [DE, FR, US], since DE precedes FR in SUPPORTED_ISO_CODES.
        val temp = items.toMutableList()
        val sortedList = mutableListOf<Country>()

        for (iso in SUPPORTED_ISO_CODES) {
            // Only the first match per ISO code is moved; a second country with the same code
            // stays in the tail.
            val sortedListIndex = temp.indexOfFirst { it.iso == iso }
            if (sortedListIndex != -1) {
                temp.removeAt(sortedListIndex)
                        .also { sortedList.add(sortedList.size, it) }
            }
        }
        sortedList.addAll(sortedList.size, temp)
        return sortedList.toList()
    }

    fun setBirthday(date: Date) {
        val cal = Calendar.getInstance()
        cal.time = date
        // Locale.US keeps the digits and pattern output ASCII whatever the device locale, matching
        // the yyyy-MM-dd form noted on birthdayIso.
        val localeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        birthdayIso = localeFormat.format(cal.time)
        birthdayText.set(birthdayIso)
    }

    fun onBirthdayClicked(view: View) {
        // Passes the current ISO string, which is null until a birthday has been set, so the
        // picker can preselect it.
        this.view?.showDatePicker(birthdayIso)
    }

    fun onSubmitClicked(view: View) {
        // The validator receives the whole view model; only a successful completion leads to the
        // save dialog, and a failure is just logged by FormInvalidHandler.
        val disposable = validator.validate(this)
                .subscribe({
                    Timber.d("validation success")
                    this.view?.showSaveDataDialog()
                }, FormInvalidHandler)
        disposable.addTo(disposables)
    }

    // submit the data to server
    fun submitProfile() {
        isLoading.set(false)
        // Empty text fields are sent as empty strings rather than null.
        val profileRequest = UpdateProfileRequest(
                forename = forename.get() ?: "",
                surname = surname.get() ?: "",
                birthday = birthdayIso!!,
                street = street.get() ?: "",
                zipcode = zipcode.get() ?: "",
                city = city.get() ?: "",
                country_id = countries?.get(countryIdSelection.get())?.id ?: "",
                mobile = phoneFormatter.fullNumber(countries?.get(phonecodeSelection.get())?.phonecode, phone.get())
        )

        val disposable = callavikApi.updateProfile(profileRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("updated profile")
                    // The server's returned profile, not the request, is stored, and its surname
                    // is copied into the wizard data before navigating on.
                    profileRepo.updateProfile(it)
                    wizard.data.surname = it.surname
                    wizard.navigateTo(this@PersonalDataViewModel)
                }, {
                    alerter.showError(it)
                    // Resets isLoading to true after the error is shown.
                    isLoading.set(true)
                    Timber.e(it, "error updating profile")
                })
        disposable.addTo(disposables)
    }

    /**
     * Only logs at debug level; an RxJava error ends the profile stream, so the form keeps the
     * values it last received.
     */
    private object ProfileErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.d(error, "error in profile subscription")
        }
    }

    /**
     * Ignores the error itself and logs only that validation failed.
     */
    private object FormInvalidHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.d("form input not valid")
        }
    }

}
