/*
 * Defines the maintenance screen's view, whose only callback is close(), and a presenter typed on
 * that view.
 */
package com.callavik.callavik.ui.maintenance

import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel

interface MaintenanceContract {
    interface View : BaseView {
        fun close()
    }

    interface Presenter : LifecycleViewModel<View>
}
