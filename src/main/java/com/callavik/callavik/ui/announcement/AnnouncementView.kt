package com.callavik.callavik.ui.announcement

import com.callavik.callavik.ui.base.view.MvvmView

/**
 * Implemented by the dialog so the view model can close it.
 */
interface AnnouncementView : MvvmView {
    /**
     * Called after the link is opened or close is clicked.
     */
    fun dismiss()
}
