/*
 * Lets the view model close the announcement dialog it drives.
 */
package com.callavik.callavik.ui.announcement

import com.callavik.callavik.ui.base.marker.BaseView

interface AnnouncementView : BaseView {
    fun dismiss()
}
