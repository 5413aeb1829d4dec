/*
 * Exposes a menu view through an interface that extends BaseView.
 */
package com.callavik.callavik.ui.profile

import android.view.View
import com.callavik.callavik.ui.base.marker.BaseView

interface ProfileMenu : BaseView {
    val menuView : View
}
