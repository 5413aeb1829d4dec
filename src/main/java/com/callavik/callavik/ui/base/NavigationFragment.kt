/*
 * Adds a FragNavController to BaseFragment2 fragments: the subclass creates it in onCreate from
 * the saved state. On saving, the base class stores the view model's state first and then the
 * controller stores its own. Because navController is lateinit, it cannot be used before onCreate.
 */
package com.callavik.callavik.ui.base

import android.databinding.ViewDataBinding
import android.os.Bundle
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import com.ncapdevi.fragnav.FragNavController

abstract class NavigationFragment<B : ViewDataBinding, VM : LifecycleViewModel<*>> : BaseFragment2<B, VM>() {

    lateinit var navController: FragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController = createNavController(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navController.onSaveInstanceState(outState)
    }

    abstract fun createNavController(savedInstanceState: Bundle?): FragNavController
}
