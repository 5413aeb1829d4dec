/*
 * Writes a view model into the viewModel field of a BaseFragment2; the type bounds require it to
 * match the fragment's LifecycleViewModel subtype VM.
 */
package com.callavik.callavik.ui.base;

import android.databinding.ViewDataBinding;

import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

public final class BaseViewHolderInjector<B extends ViewDataBinding, VM extends LifecycleViewModel<?>> {

    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectViewModel(BaseFragment2<B, VM> fragment, VM viewModel) {
        fragment.viewModel = viewModel;
    }
}
