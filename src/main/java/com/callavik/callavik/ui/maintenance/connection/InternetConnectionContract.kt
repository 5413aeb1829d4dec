/*
 * Defines the no-connection screen's view, whose only callback is openSplashScreen, and a
 * presenter typed on that view.
 */
package com.callavik.callavik.ui.maintenance.connection

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface InternetConnectionContract {
    interface View : BaseView {
        fun openSplashScreen()
    }

    interface Presenter : LifecycleViewModel<View>
}
