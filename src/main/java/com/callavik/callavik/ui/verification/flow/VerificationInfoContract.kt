/*
 * View contract for the permission-info screen, with its two alert dialogs added to BaseView.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.ui.base.marker.BaseView

interface VerificationInfoContract {
    interface View : BaseView {
        fun showOpenSettingsDialog()
        fun showPermissionDeniedDialog()
    }
}
