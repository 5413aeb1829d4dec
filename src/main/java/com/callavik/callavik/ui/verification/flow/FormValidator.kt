package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import javax.inject.Inject

internal class FormValidator @Inject constructor(
        private val resourceProvider: ResourceProvider
) : BaseValidator<PersonalDataViewModel>() {

    /**
     * Checks every field before throwing, so all errors appear together. Each failing field gets
     * its error text and Enabled true; each passing field has its error cleared and Enabled false.
     */
    @Throws(ValidationException::class)
    override fun validateState(state: PersonalDataViewModel) {
        var isValid = true

        // Whitespace-only input counts as missing.
        if (state.forename.b().isNullOrBlank()) {
            state.forenameEnabled.a(true)
            state.forenameError.a(resourceProvider.getString(R.string.forename_is_required))
            isValid = false
        } else {
            state.forenameError.a(null)
            state.forenameEnabled.a(false)
        }
        if (state.surname.b().isNullOrBlank()) {
            state.surnameEnabled.a(true)
            state.surnameError.a(resourceProvider.getString(R.string.surname_is_required))
            isValid = false
        } else {
            state.surnameError.a(null)
            state.surnameEnabled.a(false)
        }

        // The birthday is judged by birthdayIso, not by what is shown; the message goes into
        // birthdayText, which is set to null when a date is present.
        if (state.birthdayIso == null) {
            state.countryEnabled.a(true)
            state.birthdayText.a(resourceProvider.getString(R.string.birthday_is_required))
            isValid = false
        } else {
            state.birthdayText.a(null)
            state.countryEnabled.a(false)
        }

        // The phone must be non-blank and digits only: "06641234" passes, while "+43 664" or
        // "0664-12" get the invalid-entry message.
        if (state.phone.b().isNullOrBlank()) {
            state.phoneEnabled.a(true)
            state.phoneError.a(resourceProvider.getString(R.string.phone_is_required))
            isValid = false
        } else if (state.phone.b()!!.matches("\\d+".toRegex())) {
            state.phoneError.a(null)
            state.phoneEnabled.a(false)
        } else {
            state.phoneEnabled.a(true)
            state.phoneError.a(resourceProvider.getString(R.string.phone_entry_invalid))
            isValid = false
        }

        if (state.street.b().isNullOrBlank()) {
            state.streetEnabled.a(true)
            state.streetError.a(resourceProvider.getString(R.string.street_is_required))
            isValid = false
        } else {
            state.streetError.a(null)
            state.streetEnabled.a(false)
        }

        if (state.zipcode.b().isNullOrBlank()) {
            state.zipcodeEnabled.a(true)
            state.zipcodeError.a(resourceProvider.getString(R.string.zip_is_required))
            isValid = false
        } else {
            state.zipcodeError.a(null)
            state.zipcodeEnabled.a(false)
        }

        if (state.city.b().isNullOrBlank()) {
            state.cityEnabled.a(true)
            state.cityError.a(resourceProvider.getString(R.string.city_is_required))
            isValid = false
        } else {
            state.cityError.a(null)
            state.cityEnabled.a(false)
        }

        // Thrown once, after every field has been marked.
        if (!isValid) {
            throw ValidationException()
        }
    }
}
