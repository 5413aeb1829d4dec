/*
 * View calls for legal screens: show a message by resource id, and show or hide progress.
 */
package com.callavik.callavik.ui.onboarding

import com.callavik.callavik.ui.base.marker.BaseView

interface LegalContract {
    interface LegalView : BaseView {
        fun showMessage(messageRes: Int)

        fun showProgress()

        fun hideProgress()
    }
}
