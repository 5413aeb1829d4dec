/*
 * Writes a view model into a BaseMvvmDialogFragment's viewModel field; the generic VM ties the
 * value to the fragment's own view model type.
 */
package com.callavik.callavik.ui.base;

import android.databinding.ViewDataBinding;

import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel;

public final class BaseViewInjector<B extends ViewDataBinding, VM extends LifecycleViewModel<?>> {

    public static <B extends ViewDataBinding, VM extends LifecycleViewModel<?>> void injectViewModel(BaseMvvmDialogFragment<B, VM> fragment, VM viewModel) {
        fragment.viewModel = viewModel;
    }
}
