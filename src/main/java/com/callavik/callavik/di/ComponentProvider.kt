package com.callavik.callavik.di

import com.callavik.callavik.di.components.ActivityComponent

/**
 * Implemented by the activities that hold an activity component, so that their fragments and view
 * holders can build their own components on top of it.
 */
interface ComponentProvider {

    val activityComponent: ActivityComponent

    /**
     * The activity component in the role the fragment and view-holder components take it.
     */
    fun getActivityComponent2(): AppDependencies = activityComponent
}
