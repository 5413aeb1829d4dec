/*
 * View contract for the two-factor screen, adding nothing beyond BaseView.
 */
package com.callavik.callavik.ui.onboarding

import com.callavik.callavik.ui.base.marker.BaseView

interface TwoFactorContract {

    interface View2 : BaseView
}
