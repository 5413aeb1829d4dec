/*
 * Checks the personal-data form in PersonalDataViewModel and writes the results back into its
 * observable fields. Each field is tested even after another has failed. A failing field gets an
 * error text and its Enabled flag set to true; a passing one has its error cleared and the flag
 * set to false. Only after all checks does it throw a single ValidationException if anything
 * failed, so the messages are already on the state when callers catch it.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.validation.BaseValidator
import com.callavik.callavik.ui.base.validation.ValidationException
import javax.inject.Inject

class FormValidator @Inject constructor(
        private val resourceProvider: ResourceProvider
) : BaseValidator<PersonalDataViewModel>() {

    @Throws(ValidationException::class)
    override fun validateState(state: PersonalDataViewModel) {
        // Stays true only if no check below fails, and is read once at the end.
        var isValid = true

        // isNullOrBlank treats null, empty and whitespace-only text such as "  " as missing.
        if (state.forename.get().isNullOrBlank()) {
            state.forenameEnabled.set(true)
            state.forenameError.set(resourceProvider.getString(R.string.forename_is_required))
            isValid = false
        } else {
            state.forenameError.set(null)
            state.forenameEnabled.set(false)
        }
        if (state.surname.get().isNullOrBlank()) {
            state.surnameEnabled.set(true)
            state.surnameError.set(resourceProvider.getString(R.string.surname_is_required))
            isValid = false
        } else {
            state.surnameError.set(null)
            state.surnameEnabled.set(false)
        }

        // The birthday is judged by birthdayIso alone, and its message goes into birthdayText
        // rather than a separate error field.
        if (state.birthdayIso == null) {
            state.countryEnabled.set(true)
            state.birthdayText.set(resourceProvider.getString(R.string.birthday_is_required))
            isValid = false
        } else {
            state.birthdayText.set(null)
            state.countryEnabled.set(false)
        }

        if (state.phone.get().isNullOrBlank()) {
            state.phoneEnabled.set(true)
            state.phoneError.set(resourceProvider.getString(R.string.phone_is_required))
            isValid = false
        } else if (state.phone.get()!!.matches("\\d+".toRegex())) {
            state.phoneError.set(null)
            state.phoneEnabled.set(false)
        } else {
            state.phoneEnabled.set(true)
            state.phoneError.set(resourceProvider.getString(R.string.phone_entry_invalid))
            isValid = false
        }

        if (state.street.get().isNullOrBlank()) {
            state.streetEnabled.set(true)
            state.streetError.set(resourceProvider.getString(R.string.street_is_required))
            isValid = false
        } else {
            state.streetError.set(null)
            state.streetEnabled.set(false)
        }

        if (state.zipcode.get().isNullOrBlank()) {
            state.zipcodeEnabled.set(true)
            state.zipcodeError.set(resourceProvider.getString(R.string.zip_is_required))
            isValid = false
        } else {
            state.zipcodeError.set(null)
            state.zipcodeEnabled.set(false)
        }

        if (state.city.get().isNullOrBlank()) {
            state.cityEnabled.set(true)
            state.cityError.set(resourceProvider.getString(R.string.city_is_required))
            isValid = false
        } else {
            state.cityError.set(null)
            state.cityEnabled.set(false)
        }

        if (!isValid) {
            throw ValidationException()
        }
    }
}
