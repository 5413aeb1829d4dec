/*
 * Defines the callback a verification view implements to show a country error.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.ui.base.marker.BaseView

interface CountryContract {
    interface CountryView : BaseView {
        fun showCountryError()
    }
}
