package com.callavik.callavik.ui.base

import android.databinding.ViewDataBinding
import android.os.Bundle
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import com.ncapdevi.fragnav.FragNavController

/**
 * Base for activities whose fragments are switched and stacked by a FragNavController (one
 * stack per tab) instead of the plain fragment manager; ActivityNavigator goes through it.
 */
abstract class BaseNavControllerActivity<B : ViewDataBinding, VM : LifecycleViewModel<*>> : BaseActivity<B, VM>() {

    lateinit var navController: FragNavController
        private set

    /**
     * Builds the controller; bundle is the saved state it restores its stacks from.
     */
    abstract fun createNavController(bundle: Bundle?): FragNavController

    /**
     * Built once onCreate is done, so the subclass has been injected and has set its layout (the
     * fragment container) by then.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        navController = createNavController(savedInstanceState)
    }

    /**
     * Back pops the selected tab's stack first; only at the tab's root does it leave the activity.
     */
    override fun onBackPressed() {
        if (!navController.popFragment()) {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navController.onSaveInstanceState(outState)
    }
}
