/*
 * Implements Navigator over one FragmentActivity. Every activity launch goes through
 * launchActivity, and every fragment swap goes through commitFragment. Each fragment method checks
 * whether the activity is a BaseNavControllerActivity; if it is, the work goes through its
 * navController, and if not, through the support FragmentManager. So the wrapped activity's type
 * decides which path runs. The remaining methods set results, finish the activity, open URLs in a
 * custom tab, start a ZXing scan or restart onboarding.
 */
package com.callavik.callavik.ui.base.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.customtabs.CustomTabsIntent
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.util.Pair
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.ui.base.BaseFragment2
import com.callavik.callavik.ui.base.BaseNavControllerActivity
import com.callavik.callavik.ui.base.chrometabs.CustomTabsLauncher
import com.callavik.callavik.ui.base.chrometabs.WebviewFallback
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.google.zxing.integration.android.IntentIntegrator

open class ActivityNavigator(private val activity: FragmentActivity) : Navigator {

    override fun getActivity(): Activity = activity

    override fun openActivity(activityClass: Class<out Activity>) {
        launchActivity(activityClass)
    }

    /**
     * Puts arg under the "_args" extra and launches with plain startActivity, because no request
     * code reaches launchActivity.
     */
    override fun openActivityForResult(activityClass: Class<out Activity>, arg: Int) {
        launchActivity(activityClass, setArgsAction = {
            it.putExtra("_args", arg)
        })
    }

    override fun openActivityConfiguredForResult(activityClass: Class<out Activity>, setArgsAction: (Intent) -> Unit,
                                                 requestCode: Int) {
        launchActivity(activityClass, setArgsAction, requestCode)
    }

    override fun openActivityWithRequestCode(activityClass: Class<out Activity>, requestCode: Int) {
        launchActivity(activityClass, requestCode = requestCode)
    }

    override fun openActivityConfigured(activityClass: Class<out Activity>, setArgsAction: (Intent) -> Unit) {
        launchActivity(activityClass, setArgsAction)
    }

    /**
     * The Bundle is stored as a single nested extra named "_args" rather than merged into the
     * intent's extras, so the receiver must read it back under that key.
     */
    override fun openActivityWithExtras(activityClass: Class<out Activity>, args: Bundle) {
        launchActivity(activityClass, setArgsAction = {
            it.putExtra("_args", args)
        })
    }

    override fun openActivityWithExtra(activityClass: Class<out Activity>, arg: Parcelable) {
        launchActivity(activityClass, setArgsAction = {
            it.putExtra("_args", arg)
        })
    }

    /**
     * The options Bundle only takes effect on launchActivity's startActivity path, which is the
     * one taken here because no request code is passed.
     */
    override fun openActivityWithOptions(activityClass: Class<out Activity>, optionsCompat: ActivityOptionsCompat) {
        launchActivity(activityClass, options = optionsCompat.toBundle())
    }

    override fun openUrl(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
                .build()
        // Uri.parse does not validate url, so a malformed string still reaches CustomTabsLauncher.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CustomTabsLauncher.launch(activity, customTabsIntent, Uri.parse(url), WebviewFallback())
    }

    /**
     * Passes containerId as the activity's result code and then finishes. For example,
     * setContainerId(5) delivers result code 5 to whoever started this activity for a result.
     */
    override fun setContainerId(containerId: Int) {
        activity.setResult(containerId)
        activity.finish()
    }

    /**
     * Hands data back with RESULT_OK and finishes, so nothing new is started here.
     */
    override fun startActivity(data: Intent) {
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    /**
     * Uses plain startActivity with no request code, so no result comes back to this activity.
     */
    override fun startActivityForResult(intent: Intent) {
        activity.startActivity(intent)
    }

    /**
     * On the navController path containerId is ignored and the controller's current fragment is
     * returned; otherwise the FragmentManager looks the container up and may return null.
     */
    override fun findFragment(containerId: Int): Fragment? {
        return if (activity is BaseNavControllerActivity<*, *>) {
            activity.navController.getCurrentFrag()
        } else {
            activity.supportFragmentManager.findFragmentById(containerId)
        }
    }

    /**
     * tag becomes the fragment's tag and nothing is added to the back stack, so back does not undo
     * this replace.
     */
    override fun replaceFragment(containerId: Int, fragment: Fragment, args: Bundle?, tag: String?,
                                 transitionType: Navigator.TransitionType?) {
        val fm = activity.supportFragmentManager!!
        commitFragment(fm, containerId, fragment, tag, args, false, null, null, null, transitionType)
    }

    /**
     * Here tag names the back-stack entry while the fragment itself gets no tag, the reverse of
     * replaceFragment.
     */
    override fun replaceFragmentAndAddToBackStack(containerId: Int, fragment: Fragment, args: Bundle?, tag: String?,
                                                  transitionType: Navigator.TransitionType?) {
        val fm = activity.supportFragmentManager!!
        commitFragment(fm, containerId, fragment, null, args, true, tag, null, null, transitionType)
    }

    /**
     * Starts a ZXing barcode scan from the wrapped activity with the beep off and the orientation
     * locked; the back stack is left untouched.
     */
    override fun clearBackStack() {
        val intentIntegrator = IntentIntegrator(activity)
        intentIntegrator.setBeepEnabled(false)
        intentIntegrator.setOrientationLocked(true)
        intentIntegrator.initiateScan()
    }

    override fun finishActivity() {
        // Fragment animations stay off while the whole back stack is popped and come back on only
        // afterwards.
        BaseFragment2.setAnimationsDisabled(true)
        if (activity is BaseNavControllerActivity<*, *>) {
            activity.navController.clearStack()
        } else {
            // popBackStackImmediate applies each pop before returning, so backStackEntryCount
            // drops on every pass and the loop stops once the stack is empty; the asynchronous
            // popBackStack would leave the count unchanged and the loop would never end.
            while (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStackImmediate()
            }
        }
        BaseFragment2.setAnimationsDisabled(false)
    }

    override fun onBackPressed() {
        if (activity is BaseNavControllerActivity<*, *>) {
            activity.navController.popFragment()
        } else {
            activity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Finishes the whole activity rather than popping a fragment.
     */
    override fun popBackStack() {
        activity.finish()
    }

    override fun setResult(resultCode: Int) {
        activity.setResult(resultCode)
    }

    override fun finishWithResult(resultCode: Int) {
        activity.setResult(resultCode)
        activity.finish()
    }

    /**
     * CLEAR_TASK together with NEW_TASK ends every activity in the current task, this one
     * included, and makes OnboardingActivity the root of the task.
     */
    override fun navigateUp() {
        val intent = Intent(activity, OnboardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    override fun getFragmentManager(): FragmentManager = activity.supportFragmentManager!!

    /**
     * setArgsAction fills the intent first. A non-null requestCode selects startActivityForResult,
     * and options are dropped in that case; otherwise startActivity runs with options, which may
     * be null.
     */
    private fun launchActivity(activityClass: Class<out Activity>,
                               setArgsAction: ((Intent) -> Unit)? = null,
                               requestCode: Int? = null,
                               options: Bundle? = null) {
        val intent = Intent(activity, activityClass)
        setArgsAction?.invoke(intent)
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent, options)
        }
    }

    /**
     * arguments replace the fragment's own only when non-null. containerId, tag and backStackTag
     * matter only on the FragmentManager path.
     */
    private fun commitFragment(fm: FragmentManager,
                               containerId: Int, fragment: Fragment, tag: String?, arguments: Bundle?,
                               backStack: Boolean, backStackTag: String?,
                               sharedView: View?, sharedElementName: String?,
                               transitionType: Navigator.TransitionType?) {
        if (arguments != null) {
            fragment.arguments = arguments
        }
        // ChangeTransform and ChangeImageTransform inside SharedElementTransition exist only from
        // Lollipop, so shared-element transitions are set only there.
        if (sharedView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment.sharedElementEnterTransition = SharedElementTransition()
            fragment.sharedElementReturnTransition = SharedElementTransition()
        }
        // Builds FragNavTransactionOptions with the same animations as the FragmentManager branch,
        // then either pushes the fragment as a back-stack entry or replaces the current one.
        if (activity is BaseNavControllerActivity<*, *>) {
            val transitionBuilder = FragNavTransactionOptions.newBuilder()
            if (sharedView != null) {
                transitionBuilder.addSharedElement(Pair(sharedView, sharedElementName))
            }
            if (transitionType != null) {
                when (transitionType) {
                    // The four animations are enter, exit, pop-enter and pop-exit in that order.
                    // slide animates all four, while slide_in passes 0 for pop-exit, so the
                    // leaving fragment is not animated on back.
                    Navigator.TransitionType.slide -> transitionBuilder.customAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    Navigator.TransitionType.slide_in -> transitionBuilder.customAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, 0)
                    else -> {
                    }
                }
            }
            val transitions = transitionBuilder.build()

            if (backStack) {
                activity.navController.pushFragment(fragment, transitions)
            } else {
                activity.navController.replaceFragment(fragment, transitions)
            }
        } else {
            val transaction = fm.beginTransaction()
            if (sharedView != null) {
                // The !! makes sharedElementName required whenever sharedView is given; a null
                // throws before anything is committed.
                transaction.addSharedElement(sharedView, sharedElementName!!)
            }

            if (transitionType != null) {
                when (transitionType) {
                    Navigator.TransitionType.slide -> transaction.setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    Navigator.TransitionType.slide_in -> transaction.setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, 0)
                    else -> {
                    }
                }
            }

            transaction.replace(containerId, fragment, tag)
            // commitNow cannot be combined with addToBackStack, so this case commits
            // asynchronously and then executePendingTransactions forces the commit through. Either
            // way, the replace has run by the time this method returns.
            if (backStack) {
                transaction.addToBackStack(backStackTag).commit()
                fm.executePendingTransactions()
            } else {
                transaction.commitNow()
            }
        }
    }

    /**
     * Runs ChangeBounds, ChangeTransform and ChangeImageTransform at the same time, so the shared
     * element's bounds, transform and image matrix all animate together.
     */
    inner class SharedElementTransition : TransitionSet() {
        init {
            ordering = ORDERING_TOGETHER
            addTransition(ChangeBounds()).addTransition(ChangeTransform()).addTransition(ChangeImageTransform())
        }
    }
}
