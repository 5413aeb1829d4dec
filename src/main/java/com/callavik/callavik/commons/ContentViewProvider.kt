package com.callavik.callavik.commons

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Gives the container that an activity's layout is inflated into.
 */
interface ContentViewProvider {

    fun forActivity(activity: Activity): ViewGroup

    companion object {
        /** The activity's own content frame (android.R.id.content). */
        @JvmField
        val DEFAULT: ContentViewProvider = object : ContentViewProvider {
            override fun forActivity(activity: Activity): ViewGroup = activity.findViewById<View>(android.R.id.content) as ViewGroup
        }
    }
}
