/*
 * Base for data-bound dialogs: onCreate has the subclass inject the view model, then onCreateView
 * inflates the subclass's layout and binds that view model to the layout's viewModel variable.
 * Subclasses supply the layout id and the injection, usually through fragmentComponent.
 */
package com.callavik.callavik.ui.base

import android.arch.lifecycle.ViewModelProvider
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.DialogFragment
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
 * Base for data-bound dialogs whose view model is an arch ViewModel (see BaseFragment).
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : BaseAndroidViewModel> : DialogFragment() {

    /**
     * Set in onCreateView; as it is lateinit, reading it before the view exists throws.
     */
    protected lateinit var binding: B

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Must be set by injectDependencies, since onCreateView binds it and an unset value throws
     * there.
     */
    @Inject
    lateinit var viewModel: VM

    /**
     * Built on first access from the host activity's component; the host must implement
     * ComponentProvider.
     */
    val fragmentComponent: FragmentComponent by lazy {
        // Casting activity means the first access must come after the dialog is attached to a host
        // that implements ComponentProvider; otherwise the cast throws.
        DaggerFragmentComponent.builder().setLegacyModule(FragmentModule(this))
            .setAppComponentDependencies((activity as ComponentProvider).getActivityComponent2()).build()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** Injects the dialog; called from onCreate. */
    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so the view model is in place before the view is ever created.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(BR.viewModel, viewModel)
        // Lets LiveData bound in the layout update with this dialog's lifecycle.
        binding.setLifecycleOwner(this)
        return binding.root
    }
}
