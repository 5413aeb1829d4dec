package com.callavik.callavik.ui.base.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.annotation.IdRes
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

/**
 * Allows to control navigation over the app.
 */
interface Navigator {

    /**
     * Opens up a newly created fragment.
     *
     * @param containerId a resource id of container to open fragment in.
     * @param fragment a fragment to display.
     * @param args an optional args to pass to a newly created fragment.
     * @param tag an optional tag.
     */
    fun replaceFragment(
        containerId: Int,
        fragment: Fragment,
        args: Bundle? = null,
        tag: String? = null,
        transitionType: TransitionType? = null
    )

    /**
     * Opens up a newly created fragment with an option to add it to the back stack
     * of previous fragment.
     *
     * @param containerId a resource id of container to open fragment in.
     * @param fragment a fragment to display.
     * @param args an optional args to pass to a newly created fragment.
     * @param tag an optional tag.
     */
    fun replaceFragmentAndAddToBackStack(
        containerId: Int,
        fragment: Fragment,
        args: Bundle? = null,
        tag: String? = null,
        transitionType: TransitionType? = null
    )

    /**
     * Removes a fragment from the stack.
     */
    fun popBackStack()

    /**
     * Clears the entire stack
     */
    fun clearBackStack()

    /**
     * Go back to the previous activity.
     */
    fun finishActivity()

    /**
     * Sets the result code the starting screen gets when this activity finishes.
     */
    fun setResult(resultCode: Int)

    /**
     * Finishes this activity with the given result code.
     */
    fun finishWithResult(resultCode: Int)

    /**
     * Returns currently used fragment manager.
     */
    fun getFragmentManager(): FragmentManager

    /**
     * Finds a fragment with the provided id.
     *
     * @return null if a fragment with the provided id does not exist.
     */
    fun findFragment(@IdRes fragmentId: Int): Fragment?

    /**
     * Opens an activity.
     */
    fun openActivity(activityClass: Class<out Activity>)

    /**
     * Opens an activity for a result.
     */
    fun openActivityForResult(activityClass: Class<out Activity>, requestCode: Int)

    /**
     * Starts a new activity with an extra data using intent.
     */
    fun startActivity(intent: Intent)

    /**
     * Starts a new activity with an extra data using intent for results.
     */
    fun startActivityForResult(intent: Intent)

    /**
     * Opens an activity with a provided requestCode to get callback results in activity.
     */
    fun openActivityWithRequestCode(activityClass: Class<out Activity>, requestCode: Int)

    /**
     * Opens an activity with a data extras wrapped into a bundle.
     */
    fun openActivityWithExtras(activityClass: Class<out Activity>, extras: Bundle)

    /**
     * Opens an activity with an extra data wrapped into a parcelable.
     */
    fun openActivityWithExtra(activityClass: Class<out Activity>, extra: Parcelable)

    /**
     * Opens an activity with an option.
     */
    fun openActivityWithOptions(
        activityClass: Class<out Activity>,
        options: ActivityOptionsCompat
    )

    /**
     * Opens an activity with the given configuration.
     */
    fun openActivityConfigured(activityClass: Class<out Activity>, configurator: (Intent) -> Unit)

    /**
     * Opens an activity with the given configuration expect result
     */
    fun openActivityConfiguredForResult(activityClass: Class<out Activity>, configurator: (Intent) -> Unit, requestCode: Int)

    /**
     * Opens link in chrome custom tab if available or in simple web view
     */
    fun openUrl(url: String)

    /**
     * Pops top of the back stack.
     */
    fun onBackPressed()

    /**
     * Navigate up.
     */
    fun navigateUp()

    /**
     * Returns an activity on which this navigator is currently operating.
     */
    fun getActivity(): Activity?

    /**
     * Defines a transition between animations when opening fragment.
     */
    enum class TransitionType {

        /** Set slide animation */
        slide,
        /** Set slide in animation */
        slide_in,
    }

    fun setContainerId(@IdRes containerId: Int)

    /**
     * This companion is empty, but it gives Navigator.Companion as a receiver. Extension functions
     * and properties can then be called as Navigator.name without an instance.
     */
    companion object
}
