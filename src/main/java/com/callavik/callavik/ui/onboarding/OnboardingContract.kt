/*
 * Declares the onboarding view, which adds no calls beyond BaseView.
 */
package com.callavik.callavik.ui.onboarding

import com.callavik.callavik.ui.base.marker.BaseView

interface OnboardingContract {
    interface OnboardingView : BaseView {

    }
}
