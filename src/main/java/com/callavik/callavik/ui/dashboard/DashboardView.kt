/*
 * Contract for a dashboard screen that can display an announcement.
 */
package com.callavik.callavik.ui.dashboard

import com.callavik.callavik.data.model.Announcement
import com.callavik.callavik.ui.base.marker.BaseView

interface DashboardView : BaseView {

    fun showAnnouncement(announcement: Announcement)
}
