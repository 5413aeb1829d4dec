/*
 * Gives RecyclerView view holders the same binding and view model wiring as BaseFragment2. A
 * Dagger ScreenInjector is built from the activity component found through the item view's
 * context. bindView then binds an already inflated view to the injected view model and attaches it
 * with no saved state. The subclass must set viewModel before calling bindView, otherwise the
 * lateinit access throws.
 */
package com.callavik.callavik.ui.base

import android.content.Context
import android.content.ContextWrapper
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.View
import com.callavik.callavik.BR
import com.callavik.callavik.di.ComponentProvider
import com.callavik.callavik.di.components.DaggerScreenInjector
import com.callavik.callavik.di.ScreenInjector
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import javax.inject.Inject

/**
 * Added to every view holder in order to have the functionality of all fields from BaseViewHolder
 */
@Suppress("ANNOTATION_TARGET_MISMATCH")
abstract class BaseViewHolder<B : ViewDataBinding, VM : LifecycleViewModel<*>>(itemView: View) : RecyclerView.ViewHolder(itemView), BaseView {

    lateinit var binding: B

    @Inject
    lateinit var viewModel: VM
        protected set

    /**
     * Each holder builds its own injector at construction. Context wrappers are unwrapped through
     * baseContext until one is a ComponentProvider; if a non-wrapper context is reached first,
     * null is passed as the dependency.
     */
    protected val component: ScreenInjector = let {
        val builder = DaggerScreenInjector.builder()
        // walk up the context wrappers until one provides the activity component
        var context: Context? = itemView.context
        while (context !is ComponentProvider) {
            if (context !is ContextWrapper) {
                context = null
                break
            }
            context = context.baseContext
        }
        return@let builder.moduleDependencies((context as ComponentProvider?)?.getActivityComponent2()).build()
    }

    internal fun executePendingBindings() {
        binding.executePendingBindings()
    }

    protected fun bindView(v: View) {
        // bind returns null when the view has no binding layout, and the !! turns that into a
        // NullPointerException.
        binding = DataBindingUtil.bind(v)!!
        binding.setVariable(BR.viewModel, viewModel)

        try {
            // As in BaseFragment2, a view type mismatch fails inside attach; an EmptyViewModel is
            // left unattached.
            @Suppress("UNCHECKED_CAST") (viewModel as LifecycleViewModel<BaseView>).attach(this@BaseViewHolder, null)
        } catch (ce: ClassCastException) {
            if (viewModel !is EmptyViewModel<*>)
                throw RuntimeException("${this.javaClass.simpleName} must implement MvvmView subclass as declared in ${viewModel.javaClass.simpleName}")
        }
    }
}
