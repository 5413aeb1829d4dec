package com.callavik.callavik.ui.base.emptyview

import android.graphics.drawable.Drawable
import android.view.View

interface EmptyViewHost {

    /**
     * Only actionText and description lack defaults; implementers must supply them.
     */
    interface EmptyState {

        /**
         * Handles a click on the action button.
         */
        fun onActionClick(view: View?) {}

        /**
         * Empty state placeholder image.
         */
        val placeholderImage: Drawable?
            get() = null

        /**
         * Empty state action title.
         */
        val actionText: String

        /**
         * Empty state action icon.
         */
        val actionIcon: Drawable?
            get() = null

        /**
         * Defaults to an empty title.
         */
        val title: String
            get() = ""

        /**
         * Empty state description.
         */
        val description: String

        /**
         * Defines whether or not an action button should be displayed.
         *
         * @return true if button is visible and false otherwise.
         */
        val isActionVisible: Boolean
            get() = false

        /**
         * Defaults to true, so implementers must override it to report that no verification is
         * needed.
         */
        val isVerificationRequired: Boolean
            get() = true
    }
}
