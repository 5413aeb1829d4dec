/*
 * Gives fragments a data binding inflated from the subclass layout, a view model injected through
 * a per-fragment Dagger component, and helpers for the host activity's action bar. In onCreateView
 * the subclass's initViews runs first. The layout is then inflated, the view model is set as the
 * binding's viewModel variable, and it is attached to this fragment with the saved state. Later,
 * onSaveInstanceState and onDestroyView forward to that same view model's saveState and detach.
 * Nothing here performs the injection, so viewModel must be set before inflateBinding reads it;
 * otherwise the lateinit access throws.
 */
package com.callavik.callavik.ui.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.callavik.callavik.BR
import com.callavik.callavik.di.ComponentProvider
import com.callavik.callavik.di.components.DaggerFragmentComponent
import com.callavik.callavik.di.components.FragmentComponent
import com.callavik.callavik.di2.FragmentModule
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import timber.log.Timber
import javax.inject.Inject

/**
 * Populate base variables and providers into fragments
 */

abstract class BaseFragment2<B : ViewDataBinding, VM : LifecycleViewModel<*>> : Fragment(), BaseView {

    /**
     * Resolves the string resource and delegates to the String overload, which does nothing when
     * the host is not an AppCompatActivity or has no action bar.
     */
    fun setToolbarTitle(titleResId: Int, displayHomeAsUpEnabled: Boolean = false) {
        setToolbarTitle(getString(titleResId), displayHomeAsUpEnabled)
    }

    fun setToolbarTitle(title: String, displayHomeAsUpEnabled: Boolean = false) {
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
            supportActionBar?.title = title
        }
    }

    fun setHomeAsUpEnabled(enabled: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    fun setHomeAsUpIndicator(resId: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(resId)
    }

    protected lateinit var binding: B

    @Inject
    protected lateinit var viewModel: VM

    /**
     * Built on first access from the host activity cast to ComponentProvider, so reading it before
     * the fragment is attached, or from a host that is not a ComponentProvider, throws.
     */
    internal val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder().setLegacyModule(FragmentModule(this)
        ).setAppComponentDependencies((activity as ComponentProvider).getActivityComponent2()).build()
    }

    abstract fun initViews()

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initViews()
        return inflateBinding(inflater, container, savedInstanceState, getLayoutId())
    }


    /**
     * The flag is global, so while it is set every transition of every BaseFragment2 gets a
     * zero-length animation instead of the default one.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (disableAnimations)
            ZeroDurationAnimation().apply { duration = 0L }
        else
            super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model may never have been injected if the state is saved before the view is
        // created, so the missing lateinit is only logged instead of crashing.
        try {
            viewModel.saveState(outState)
        } catch (e: UninitializedPropertyAccessException) {
            Timber.i("uninitialized viewmodel")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Same guard as in onSaveInstanceState, for a view destroyed before its view model was
        // set.
        try {
            viewModel.detach()
        } catch (e: UninitializedPropertyAccessException) {
            Timber.i("uninitialized viewmodel")
        }
    }

    @Suppress("ANNOTATION_TARGET_MISMATCH")
    protected fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, @LayoutRes layoutRes: Int): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        // The cast is unchecked because of erasure, so a ClassCastException surfaces only when
        // attach receives this fragment as a view type it does not implement.
        try {
            @Suppress("UNCHECKED_CAST") (viewModel as LifecycleViewModel<BaseView>).attach(this@BaseFragment2, savedInstanceState)
        } catch (ce: ClassCastException) {
            // An EmptyViewModel is tolerated and stays unattached; any other mismatch becomes a
            // RuntimeException naming both classes.
            if (viewModel !is EmptyViewModel<*>)
                throw RuntimeException("${this.javaClass.simpleName} must implement MvvmView subclass as declared in ${viewModel.javaClass.simpleName}")
        }
        return binding.root
    }

    fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    }

    companion object {
        private var disableAnimations = false

        fun setAnimationsDisabled(disabled: Boolean) {
            disableAnimations = disabled
        }
    }

    /**
     * Plain Animation subclass with no transformation; onCreateAnimation gives it zero duration.
     */
    class ZeroDurationAnimation : Animation()
}
