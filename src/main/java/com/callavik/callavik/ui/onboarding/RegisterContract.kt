package com.callavik.callavik.ui.onboarding

import com.callavik.callavik.ui.base.marker.BaseView

interface RegisterContract {
    /**
     * A password form that shows the strength of the entered password.
     */
    interface View2 : BaseView {
        /**
         * Despite its name, this receives the password strength level, 0 to 4.
         */
        fun selectCountry(colorId: Int)
    }
}
