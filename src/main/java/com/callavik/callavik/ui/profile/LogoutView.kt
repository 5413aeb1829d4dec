/*
 * View contract through which a view model asks its screen to confirm logout.
 */
package com.callavik.callavik.ui.profile

import com.callavik.callavik.ui.base.marker.BaseView

interface LogoutView : BaseView {

    fun showLogoutDialog()
}
