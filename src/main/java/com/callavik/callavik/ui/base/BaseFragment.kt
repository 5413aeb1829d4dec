package com.callavik.callavik.ui.base

import android.arch.lifecycle.ViewModelProvider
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
import com.callavik.callavik.BR
import com.callavik.callavik.di.ComponentProvider
import com.callavik.callavik.di.components.DaggerFragmentComponent
import com.callavik.callavik.di.components.FragmentComponent
import com.callavik.callavik.di2.FragmentModule
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import javax.inject.Inject

/**
 * Base for data-bound fragments whose view model is an arch ViewModel: the subclass injects
 * itself (injectDependencies or initViews), then the layout is inflated with the view model bound
 * to it.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseAndroidViewModel> : Fragment() {

    protected lateinit var binding: B

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: VM

    /**
     * Built on first access from the host activity's component; the host must implement
     * ComponentProvider.
     */
    val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder().setLegacyModule(FragmentModule(this))
            .setAppComponentDependencies((activity as ComponentProvider).getActivityComponent2()).build()
    }

    /** Same as fragmentComponent. */
    val component: FragmentComponent
        get() = fragmentComponent

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** Injects the fragment; called from onCreate. */
    open fun injectDependencies() {
        // no op
    }

    /** Called before the layout is inflated; fragments that inject here do so instead of injectDependencies. */
    open fun initViews() {
        // no op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initViews()
        // Not attached to the container; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(BR.viewModel, viewModel)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    /** Starts the view model once the subclass has handed it what it set up in its own onViewCreated. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.clear()
    }

    fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    }

    fun setToolbarTitle(title: String, displayHomeAsUpEnabled: Boolean = false) {
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
            this.title = title
        }
    }

    fun setToolbarTitle(titleResId: Int, displayHomeAsUpEnabled: Boolean = false) {
        setToolbarTitle(getString(titleResId), displayHomeAsUpEnabled)
    }

    fun setHomeAsUpEnabled(enabled: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }
}
