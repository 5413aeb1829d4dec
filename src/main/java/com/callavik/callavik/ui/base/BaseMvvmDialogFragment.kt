package com.callavik.callavik.ui.base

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
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import javax.inject.Inject

/**
 * Base for data-bound dialogs whose view model follows the view's lifecycle: the view model is
 * bound to the layout, attached to the dialog and detached with its view.
 */
abstract class BaseMvvmDialogFragment<B : ViewDataBinding, VM : LifecycleViewModel<*>> : DialogFragment(), BaseView {

    protected lateinit var binding: B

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

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** Injects the dialog; called from onCreate. */
    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(BR.viewModel, viewModel)
        // Only EmptyViewModel may be declared for a view type the dialog does not implement.
        try {
            @Suppress("UNCHECKED_CAST") (viewModel as LifecycleViewModel<BaseView>).attach(this, savedInstanceState)
        } catch (ce: ClassCastException) {
            if (viewModel !is EmptyViewModel<*>)
                throw RuntimeException("${this.javaClass.simpleName} must implement the view type declared in ${viewModel.javaClass.simpleName}")
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.detach()
    }
}
