/*
 * Groups the InfoView interface, which adds nothing to BaseView.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.ui.base.marker.BaseView

interface InfoContract {

    interface InfoView : BaseView {

    }

}
